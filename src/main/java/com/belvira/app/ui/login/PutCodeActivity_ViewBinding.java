/*
 * Connects PutCodeActivity's annotated fields and its click handler to views in its layout, and
 * undoes those links in unbind.
 */
package com.belvira.app.ui.login;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvira.app.R;
import com.belvira.app.ui.base.BaseActivity_ViewBinding;
import com.belvira.app.ui.view.ClearEditText;

public class PutCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PutCodeActivity target;

  private View loginBtView;

  private View titleRightTvView;

  @UiThread
  public PutCodeActivity_ViewBinding(PutCodeActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PutCodeActivity_ViewBinding(final PutCodeActivity target, View source) {
    super(target, source);

    this.target = target;

    // A view that is missing or of the wrong type fails here at bind time, with the quoted field
    // name in the error.
    target.usernameEt = Utils.findRequiredViewAsType(source, R.id.username_et, "field 'usernameEt'", ClearEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.login_bt, "field 'loginBt' and method 'onClick'");
    target.loginBt = Utils.castView(view, R.id.login_bt, "field 'loginBt'", Button.class);
    loginBtView = view;
    // The debouncing listener drops a tap that follows another too closely, which limits repeated
    // submits of the code.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The title-right view gets a listener but no field, so its View is kept here to be cleared
    // later.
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
    PutCodeActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.usernameEt = null;
    target.loginBt = null;

    // Listeners are removed so the views no longer reach back to the activity.
    loginBtView.setOnClickListener(null);
    loginBtView = null;
    titleRightTvView.setOnClickListener(null);
    titleRightTvView = null;

    super.unbind();
  }
}
