/*
 * Binds RegistActivity's three annotated fields and its four click targets to views in its layout,
 * and releases all of them in unbind.
 */
package com.belvira.app.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvira.app.R;
import com.belvira.app.ui.base.BaseActivity_ViewBinding;
import com.belvira.app.ui.view.ClearEditText;

public class RegistActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RegistActivity target;

  private View loginBtView;

  private View titleRightTvView;

  private View agreeLlView;

  private View agreementTvView;

  @UiThread
  public RegistActivity_ViewBinding(RegistActivity target) {
    // Searches from the window's decor view, so any view in the activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistActivity_ViewBinding(final RegistActivity target, View source) {
    super(target, source);

    this.target = target;

    // A required lookup throws when the id is missing or the view has another type, with the
    // quoted field name in the message.
    target.usernameEt = Utils.findRequiredViewAsType(source, R.id.username_et, "field 'usernameEt'", ClearEditText.class);
    View view;
    // The login button is both a field and a click target, so one lookup feeds both the cast and
    // the listener.
    view = Utils.findRequiredView(source, R.id.login_bt, "field 'loginBt' and method 'onClick'");
    target.loginBt = Utils.castView(view, R.id.login_bt, "field 'loginBt'", Button.class);
    loginBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // agreeIv is only a field. Taps are received by its row, agree_ll, which is bound below.
    target.agreeIv = Utils.findRequiredViewAsType(source, R.id.agree_iv, "field 'agreeIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.title_right_tv, "method 'onClick'");
    titleRightTvView = view;
    // All four listeners forward to the same onClick, which switches on the view id. Debouncing
    // drops a tap that follows another too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.agree_ll, "method 'onClick'");
    agreeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement_tv, "method 'onClick'");
    agreementTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RegistActivity target = this.target;
    // Guards against a second unbind, which would otherwise act on references that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.usernameEt = null;
    target.loginBt = null;
    target.agreeIv = null;

    // Each stored view has its listener cleared so it no longer keeps the activity reachable after
    // unbinding.
    loginBtView.setOnClickListener(null);
    loginBtView = null;
    titleRightTvView.setOnClickListener(null);
    titleRightTvView = null;
    agreeLlView.setOnClickListener(null);
    agreeLlView = null;
    agreementTvView.setOnClickListener(null);
    agreementTvView = null;

    // The base class then releases its own bindings.
    super.unbind();
  }
}
