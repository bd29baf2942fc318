/*
 * Connects ClassfyFragment's annotated fields to the views of its inflated layout and routes
 * title-bar clicks to onClick. The constructor looks up each id in source and fails when a
 * required view is missing or has another type. It keeps the title view so that unbind can later
 * remove its listener. unbind can succeed only once: it clears target first, so a second call
 * throws IllegalStateException.
 */
package com.belvira.app.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvira.app.R;
import com.belvira.app.ui.view.ClearEditText;
import com.belvira.app.ui.view.MyLoadingLayoutView;

public class ClassfyFragment_ViewBinding implements Unbinder {
  private ClassfyFragment target;

  private View titleLlView;

  @UiThread
  public ClassfyFragment_ViewBinding(final ClassfyFragment target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.searchRl = Utils.findRequiredViewAsType(source, R.id.search_rl, "field 'searchRl'", LinearLayout.class);
    target.leftRecycler = Utils.findRequiredViewAsType(source, R.id.rush_recycler, "field 'leftRecycler'", RecyclerView.class);
    target.rightRecycler = Utils.findRequiredViewAsType(source, R.id.heat_recycler, "field 'rightRecycler'", RecyclerView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", ClearEditText.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", MyLoadingLayoutView.class);
    // title_ll is used both by a field and by the click method, so it is found once and then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.title_ll, "field 'titleLl' and method 'onClick'");
    target.titleLl = Utils.castView(view, R.id.title_ll, "field 'titleLl'", LinearLayout.class);
    titleLlView = view;
    // The debouncing listener drops rapid repeat taps before it calls onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassfyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.searchRl = null;
    target.leftRecycler = null;
    target.rightRecycler = null;
    target.titleTv = null;
    target.searchEt = null;
    target.loadingLayout = null;
    target.titleLl = null;

    // The listener is removed through the kept view because the target's field has already been
    // set to null above.
    titleLlView.setOnClickListener(null);
    titleLlView = null;
  }
}
