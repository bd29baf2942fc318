/*
 * Binds PayPassWordActivity's text field and button from the layout and routes debounced button
 * taps to the activity's onClick, which switches on the view id. unbind clears both fields and the
 * listener, and throws if it is called twice.
 */
package com.belvira.app.ui.my;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvira.app.R;
import com.belvira.app.ui.base.BaseActivity_ViewBinding;
import com.belvira.app.ui.view.ClearEditText;

public class PayPassWordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PayPassWordActivity target;

  private View loginBtView;

  @UiThread
  public PayPassWordActivity_ViewBinding(PayPassWordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayPassWordActivity_ViewBinding(final PayPassWordActivity target, View source) {
    super(target, source);

    this.target = target;

    target.usernameEt = Utils.findRequiredViewAsType(source, R.id.username_et, "field 'usernameEt'", ClearEditText.class);
    // The button is looked up once and used both for the loginBt field, through castView, and for
    // the click listener. Because of this, unbind detaches the listener from the same instance the
    // activity held.
    loginBtView = Utils.findRequiredView(source, R.id.login_bt, "field 'loginBt' and method 'onClick'");
    target.loginBt = Utils.castView(loginBtView, R.id.login_bt, "field 'loginBt'", Button.class);
    loginBtView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PayPassWordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.usernameEt = null;
    target.loginBt = null;

    loginBtView.setOnClickListener(null);
    loginBtView = null;

    super.unbind();
  }
}
