/*
 * Connects AuthenticateActivity's annotated fields to the views in its layout and forwards clicks
 * on the three photo slots, their close buttons and the submit button to its onClick. The
 * constructor looks up each required view by id, casts it to the field's type and keeps the
 * clickable ones in its own fields. unbind later clears both the activity's fields and those
 * listeners, and may run only once, after which the activity's view fields are null.
 */
package com.belvira.app.ui.my;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvira.app.R;
import com.belvira.app.ui.base.BaseActivity_ViewBinding;
import com.belvira.app.ui.view.ClearEditText;

public class AuthenticateActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null after unbind; used to detect a second unbind.
   */
  private AuthenticateActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners.
   */
  private View identity1LlView;
  private View closeIdentity1View;
  private View identity2LlView;
  private View closeIdentity2View;
  private View identity3LlView;
  private View closeIdentity3View;
  private View loginBtView;

  @UiThread
  public AuthenticateActivity_ViewBinding(AuthenticateActivity target) {
    // Binds against the window's decor view, so every id in the activity's content is reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticateActivity_ViewBinding(final AuthenticateActivity target, View source) {
    // The parent binds the base activity's views first.
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, with the quoted text
    // naming the field in the error.
    target.usernameEt = Utils.findRequiredViewAsType(source, R.id.username_et, "field 'usernameEt'", ClearEditText.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", ClearEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.identity1_ll, "field 'identity1Ll' and method 'onClick'");
    target.identity1Ll = Utils.castView(view, R.id.identity1_ll, "field 'identity1Ll'", LinearLayout.class);
    identity1LlView = view;
    // The debouncing listener drops a click that comes right after one it already forwarded, then
    // calls the activity's shared onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.identity1IV = Utils.findRequiredViewAsType(source, R.id.identity1IV, "field 'identity1IV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.closeidentity1IV, "field 'closeidentity1IV' and method 'onClick'");
    target.closeidentity1IV = Utils.castView(view, R.id.closeidentity1IV, "field 'closeidentity1IV'", ImageView.class);
    closeIdentity1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.identity1Rl = Utils.findRequiredViewAsType(source, R.id.identity1_rl, "field 'identity1Rl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.identity2_ll, "field 'identity2Ll' and method 'onClick'");
    target.identity2Ll = Utils.castView(view, R.id.identity2_ll, "field 'identity2Ll'", LinearLayout.class);
    identity2LlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.identity2IV = Utils.findRequiredViewAsType(source, R.id.identity2IV, "field 'identity2IV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.closeidentity2IV, "field 'closeidentity2IV' and method 'onClick'");
    target.closeidentity2IV = Utils.castView(view, R.id.closeidentity2IV, "field 'closeidentity2IV'", ImageView.class);
    closeIdentity2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.identity2Rl = Utils.findRequiredViewAsType(source, R.id.identity2_rl, "field 'identity2Rl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.identity3_ll, "field 'identity3Ll' and method 'onClick'");
    target.identity3Ll = Utils.castView(view, R.id.identity3_ll, "field 'identity3Ll'", LinearLayout.class);
    identity3LlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.identity3IV = Utils.findRequiredViewAsType(source, R.id.identity3IV, "field 'identity3IV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.closeidentity3IV, "field 'closeidentity3IV' and method 'onClick'");
    target.closeidentity3IV = Utils.castView(view, R.id.closeidentity3IV, "field 'closeidentity3IV'", ImageView.class);
    closeIdentity3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.identity3Rl = Utils.findRequiredViewAsType(source, R.id.identity3_rl, "field 'identity3Rl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.login_bt, "field 'loginBt' and method 'onClick'");
    target.loginBt = Utils.castView(view, R.id.login_bt, "field 'loginBt'", Button.class);
    loginBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AuthenticateActivity target = this.target;
    // A second unbind fails here rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the view tree.
    target.usernameEt = null;
    target.codeEt = null;
    target.identity1Ll = null;
    target.identity1IV = null;
    target.closeidentity1IV = null;
    target.identity1Rl = null;
    target.identity2Ll = null;
    target.identity2IV = null;
    target.closeidentity2IV = null;
    target.identity2Rl = null;
    target.identity3Ll = null;
    target.identity3IV = null;
    target.closeidentity3IV = null;
    target.identity3Rl = null;
    target.loginBt = null;

    // Listeners are removed before the kept views are dropped, so the views no longer call back
    // into the activity.
    identity1LlView.setOnClickListener(null);
    identity1LlView = null;
    closeIdentity1View.setOnClickListener(null);
    closeIdentity1View = null;
    identity2LlView.setOnClickListener(null);
    identity2LlView = null;
    closeIdentity2View.setOnClickListener(null);
    closeIdentity2View = null;
    identity3LlView.setOnClickListener(null);
    identity3LlView = null;
    closeIdentity3View.setOnClickListener(null);
    closeIdentity3View = null;
    loginBtView.setOnClickListener(null);
    loginBtView = null;

    // The parent clears the base views last.
    super.unbind();
  }
}
