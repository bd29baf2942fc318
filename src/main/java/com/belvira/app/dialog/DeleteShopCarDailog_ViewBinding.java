/*
 * Connects a DeleteShopCarDailog to its inflated layout. It stores the message text view in the
 * dialog's contentTv field and routes clicks on the close and submit views to onViewClicked.
 * unbind reverses both and works only once.
 */
package com.belvira.app.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvira.app.R;

public class DeleteShopCarDailog_ViewBinding implements Unbinder {
  private DeleteShopCarDailog target;

  private View closeTvView;
  private View submitTvView;

  @UiThread
  public DeleteShopCarDailog_ViewBinding(DeleteShopCarDailog target) {
    // With no explicit root, views are searched under the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeleteShopCarDailog_ViewBinding(final DeleteShopCarDailog target, View source) {
    this.target = target;

    View view;
    // The description string only labels the exception thrown when the id is missing or is not a
    // TextView.
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_tv, "method 'onViewClicked'");
    closeTvView = view;
    // The debouncing listener ignores a rapid second tap, so submit cannot trigger delete twice in
    // quick succession.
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
    DeleteShopCarDailog target = this.target;
    // Clearing target first makes a second unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTv = null;

    // Listeners are removed before the view references are dropped, so the views stop pointing
    // back at the dialog.
    closeTvView.setOnClickListener(null);
    closeTvView = null;
    submitTvView.setOnClickListener(null);
    submitTvView = null;
  }
}
