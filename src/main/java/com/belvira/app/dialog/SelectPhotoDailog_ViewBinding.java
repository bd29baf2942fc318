/*
 * Attaches `SelectPhotoDailog.onClick` to the camera, photo and cancel views under the given root,
 * each through a debouncing listener. `unbind` removes those listeners. Calling `unbind` a second
 * time throws, because `target` is already null.
 */
package com.belvira.app.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvira.app.R;

public class SelectPhotoDailog_ViewBinding implements Unbinder {
  private SelectPhotoDailog target;

  private View cameraTvView;

  private View photoTvView;

  private View payTvView;

  @UiThread
  public SelectPhotoDailog_ViewBinding(SelectPhotoDailog target) {
    // The one-argument form searches the dialog window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPhotoDailog_ViewBinding(final SelectPhotoDailog target, View source) {
    this.target = target;

    View view;
    // `findRequiredView` throws if the id is not present under `source`. No fields are bound; only
    // click handlers are attached.
    view = Utils.findRequiredView(source, R.id.camera_tv, "method 'onClick'");
    cameraTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_tv, "method 'onClick'");
    photoTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_tv, "method 'onClick'");
    payTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Only this binding's own reference is cleared; the dialog has no bound fields to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing each listener releases the dialog, which the anonymous listeners capture as
    // `target`.
    cameraTvView.setOnClickListener(null);
    cameraTvView = null;
    photoTvView.setOnClickListener(null);
    photoTvView = null;
    payTvView.setOnClickListener(null);
    payTvView = null;
  }
}
