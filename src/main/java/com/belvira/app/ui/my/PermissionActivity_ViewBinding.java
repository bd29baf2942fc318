/*
 * Binds PermissionActivity's three views by id and sends debounced taps on pay_tv to the
 * activity's onClick, which takes no arguments. unbind nulls the fields, detaches the listener,
 * and throws IllegalStateException on a second call.
 */
package com.belvira.app.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvira.app.R;
import com.belvira.app.ui.base.BaseActivity_ViewBinding;

public class PermissionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PermissionActivity target;

  private View payTvView;

  @UiThread
  public PermissionActivity_ViewBinding(PermissionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PermissionActivity_ViewBinding(final PermissionActivity target, View source) {
    super(target, source);

    this.target = target;

    // pay_tv is fetched once as a plain View, so the same reference fills the payTv field through
    // castView and keeps the click listener removable in unbind.
    payTvView = Utils.findRequiredView(source, R.id.pay_tv, "field 'payTv' and method 'onClick'");
    target.payTv = Utils.castView(payTvView, R.id.pay_tv, "field 'payTv'", TextView.class);
    payTvView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is dropped because the target onClick takes no arguments; pay_tv is the
        // only view routed here.
        target.onClick();
      }
    });
    target.content_title_tv = Utils.findRequiredViewAsType(source, R.id.content_title_tv, "field 'content_title_tv'", TextView.class);
    target.ewm_iv = Utils.findRequiredViewAsType(source, R.id.ewm_iv, "field 'ewm_iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    PermissionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payTv = null;
    target.content_title_tv = null;
    target.ewm_iv = null;

    payTvView.setOnClickListener(null);
    payTvView = null;

    super.unbind();
  }
}
