/*
 * Binds NewPhoneActivity's two input fields and its submit button to the activity's fields. It
 * also routes clicks on the submit button and the get-code text to onClick through debouncing
 * listeners. The submit button is both a field and a click target, so it is found once, cast to
 * Button and kept for unbinding. unbind clears the fields, detaches both listeners and then lets
 * the parent binding release its own views.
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

public class NewPhoneActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewPhoneActivity target;

  private View loginBtView;

  private View getCodeTvView;

  @UiThread
  public NewPhoneActivity_ViewBinding(NewPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPhoneActivity_ViewBinding(final NewPhoneActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.usernameEt = Utils.findRequiredViewAsType(source, R.id.username_et, "field 'usernameEt'", ClearEditText.class);
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'passwordEt'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.login_bt, "field 'loginBt' and method 'onClick'");
    // castView checks that the found view is a Button and fails with the field description if the
    // layout holds another type.
    target.loginBt = Utils.castView(view, R.id.login_bt, "field 'loginBt'", Button.class);
    loginBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_code_tv, "method 'onClick'");
    getCodeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    NewPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.usernameEt = null;
    target.passwordEt = null;
    target.loginBt = null;

    // Each listener holds the activity, so removing them stops these views from keeping it alive
    // after unbind.
    loginBtView.setOnClickListener(null);
    loginBtView = null;
    getCodeTvView.setOnClickListener(null);
    getCodeTvView = null;

    super.unbind();
  }
}
