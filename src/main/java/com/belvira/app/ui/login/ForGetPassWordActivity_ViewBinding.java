/*
 * Binds ForGetPassWordActivity's four view fields and routes clicks on the login button and on the
 * title's right text to its onClick through debouncing listeners. unbind clears the fields,
 * detaches both listeners and then lets the base class release its bindings.
 */
package com.belvira.app.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvira.app.R;
import com.belvira.app.ui.base.BaseActivity_ViewBinding;
import com.belvira.app.ui.view.ClearEditText;

public class ForGetPassWordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ForGetPassWordActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners. The title's right text
   * has no field on the target.
   */
  private View loginBtView;

  private View titleRightTvView;

  @UiThread
  public ForGetPassWordActivity_ViewBinding(ForGetPassWordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForGetPassWordActivity_ViewBinding(final ForGetPassWordActivity target, View source) {
    super(target, source);

    this.target = target;

    target.usernameEt = Utils.findRequiredViewAsType(source, R.id.username_et, "field 'usernameEt'", ClearEditText.class);
    View view;
    // One lookup serves both the loginBt field and the click binding. The cast fails if the view
    // is not a Button.
    view = Utils.findRequiredView(source, R.id.login_bt, "field 'loginBt' and method 'onClick'");
    target.loginBt = Utils.castView(view, R.id.login_bt, "field 'loginBt'", Button.class);
    loginBtView = view;
    // A DebouncingOnClickListener turns rapid repeat taps into one onClick call, which avoids
    // sending duplicate code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.username_tv = Utils.findRequiredViewAsType(source, R.id.username_tv, "field 'username_tv'", TextView.class);
    target.username_title_tv = Utils.findRequiredViewAsType(source, R.id.username_title_tv, "field 'username_title_tv'", TextView.class);
    // This view is bound only for its click, so the lookup's description names just the method.
    view = Utils.findRequiredView(source, R.id.title_right_tv, "method 'onClick'");
    titleRightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ForGetPassWordActivity target = this.target;
    // Unbinding works only once, because the target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.usernameEt = null;
    target.loginBt = null;
    target.username_tv = null;
    target.username_title_tv = null;

    // Detaching the listeners drops the views' references to the activity, whose onClick they
    // call.
    loginBtView.setOnClickListener(null);
    loginBtView = null;
    titleRightTvView.setOnClickListener(null);
    titleRightTvView = null;

    super.unbind();
  }
}
