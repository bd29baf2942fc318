/*
 * Binds the payment result views of WXPayEntryActivity by id on top of the base class bindings,
 * and routes clicks on completeTV to complete through a DebouncingOnClickListener. unbind clears
 * the fields and the click listener, then the base bindings; a second unbind throws
 * IllegalStateException.
 */
package com.belvira.app.wxapi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvira.app.R;
import com.belvira.app.ui.base.BaseActivity_ViewBinding;

public class WXPayEntryActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WXPayEntryActivity target;

  private View completeTVView;

  @UiThread
  public WXPayEntryActivity_ViewBinding(WXPayEntryActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WXPayEntryActivity_ViewBinding(final WXPayEntryActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.payResultTip = Utils.findRequiredViewAsType(source, R.id.payResultTip, "field 'payResultTip'", TextView.class);
    // The view is looked up once and kept in completeTVView, so unbind can remove its click
    // listener later.
    view = Utils.findRequiredView(source, R.id.completeTV, "field 'completeTV' and method 'complete'");
    target.completeTV = Utils.castView(view, R.id.completeTV, "field 'completeTV'", TextView.class);
    completeTVView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so
    // quick taps do not run complete twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.complete(clicked);
      }
    });
    target.payStatusIV = Utils.findRequiredViewAsType(source, R.id.payStatusIV, "field 'payStatusIV'", ImageView.class);
  }

  @Override
  public void unbind() {
    WXPayEntryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind fails the null check above and throws.
    this.target = null;

    target.payResultTip = null;
    target.completeTV = null;
    target.payStatusIV = null;

    completeTVView.setOnClickListener(null);
    completeTVView = null;

    super.unbind();
  }
}
