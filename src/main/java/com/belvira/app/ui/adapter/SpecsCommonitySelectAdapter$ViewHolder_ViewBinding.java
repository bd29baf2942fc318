/*
 * Binds SpecsCommonitySelectAdapter.ViewHolder's title text and labels view from a row, and
 * ButterKnife.bind in that holder finds this class by name. unbind clears both fields, and a
 * second call throws IllegalStateException.
 */
package com.belvira.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvira.app.R;
import com.donkingliang.labels.LabelsView;

public class SpecsCommonitySelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SpecsCommonitySelectAdapter.ViewHolder target;

  @UiThread
  public SpecsCommonitySelectAdapter$ViewHolder_ViewBinding(
      SpecsCommonitySelectAdapter.ViewHolder target, View source) {
    this.target = target;

    // If the id is missing or the view has the wrong type, the lookup throws an error that names
    // the field given in this string.
    target.specsTitleTv = Utils.findRequiredViewAsType(source, R.id.specs_title_tv, "field 'specsTitleTv'", TextView.class);
    target.labels = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labels'", LabelsView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecsCommonitySelectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.specsTitleTv = null;
    target.labels = null;
  }
}
