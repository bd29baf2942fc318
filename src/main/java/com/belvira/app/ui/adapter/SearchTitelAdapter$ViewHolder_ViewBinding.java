/*
 * Looks up the single content_tv TextView for a SearchTitelAdapter.ViewHolder and clears it on
 * unbind. A missing or wrongly typed view fails in the constructor. A second unbind throws because
 * target is already null.
 */
package com.belvira.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvira.app.R;

public class SearchTitelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchTitelAdapter.ViewHolder target;

  @UiThread
  public SearchTitelAdapter$ViewHolder_ViewBinding(SearchTitelAdapter.ViewHolder target, View source) {
    this.target = target;

    target.content_tv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTitelAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content_tv = null;
  }
}
