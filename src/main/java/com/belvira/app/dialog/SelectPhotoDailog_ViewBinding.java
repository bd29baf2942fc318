package com.belvira.app.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvira.app.R;

/**
 * Wires the three buttons of SelectPhotoDailog to its onClick; no fields are bound.
 */
public class SelectPhotoDailog_ViewBinding implements Unbinder {
  private SelectPhotoDailog target;

  private View view2131296398;

  private View view2131296717;

  private View view2131296706;

  @UiThread
  public SelectPhotoDailog_ViewBinding(SelectPhotoDailog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPhotoDailog_ViewBinding(final SelectPhotoDailog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.camera_tv, "method 'onClick'");
    view2131296398 = view;
    // Debouncing keeps a double tap from calling camera or photo twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.onClick(p_view);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_tv, "method 'onClick'");
    view2131296717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.onClick(p_view);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_tv, "method 'onClick'");
    view2131296706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.onClick(p_view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws. Clearing the listeners drops their references to the dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296398.setOnClickListener(null);
    view2131296398 = null;
    view2131296717.setOnClickListener(null);
    view2131296717 = null;
    view2131296706.setOnClickListener(null);
    view2131296706 = null;
  }
}
