/*
 * Binds `ShopCarSelectNumberDailog`'s number view field and routes clicks on the close and submit
 * views to `onViewClicked` through debouncing listeners. `unbind` clears the field and listeners,
 * and it may be called only once.
 */
package com.belvira.app.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvira.app.R;
import com.belvira.app.ui.view.ShopCommonityNumberView;

public class ShopCarSelectNumberDailog_ViewBinding implements Unbinder {
  private ShopCarSelectNumberDailog target;

  private View closeTvView;

  private View submitTvView;

  @UiThread
  public ShopCarSelectNumberDailog_ViewBinding(ShopCarSelectNumberDailog target) {
    // Searches under the dialog window's decor view when no root is supplied.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCarSelectNumberDailog_ViewBinding(final ShopCarSelectNumberDailog target,
      View source) {
    this.target = target;

    View view;
    // Throws if `number_view` is missing or is not a `ShopCommonityNumberView`.
    target.numberView = Utils.findRequiredViewAsType(source, R.id.number_view, "field 'numberView'", ShopCommonityNumberView.class);
    view = Utils.findRequiredView(source, R.id.close_tv, "method 'onViewClicked'");
    closeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_tv, "method 'onViewClicked'");
    submitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the reference locally so the dialog's field can still be cleared after `this.target`
    // is set to null.
    ShopCarSelectNumberDailog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numberView = null;

    // Removing the listeners releases the dialog captured by each anonymous listener.
    closeTvView.setOnClickListener(null);
    closeTvView = null;
    submitTvView.setOnClickListener(null);
    submitTvView = null;
  }
}
