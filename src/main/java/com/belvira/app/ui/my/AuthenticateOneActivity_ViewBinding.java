/*
 * Looks up the four display views of AuthenticateOneActivity by id, assigns them to its fields and
 * clears them again on unbind; there are no click handlers.
 */
package com.belvira.app.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.belvira.app.R;
import com.belvira.app.ui.base.BaseActivity_ViewBinding;

public class AuthenticateOneActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AuthenticateOneActivity target;

  @UiThread
  public AuthenticateOneActivity_ViewBinding(AuthenticateOneActivity target) {
    // The decor view is the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticateOneActivity_ViewBinding(AuthenticateOneActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type.
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.typeIv = Utils.findRequiredViewAsType(source, R.id.type_iv, "field 'typeIv'", ImageView.class);
    target.usernameTv = Utils.findRequiredViewAsType(source, R.id.username_tv, "field 'usernameTv'", TextView.class);
    target.codeTv = Utils.findRequiredViewAsType(source, R.id.code_tv, "field 'codeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    AuthenticateOneActivity target = this.target;
    // Throws on a second unbind instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeTv = null;
    target.typeIv = null;
    target.usernameTv = null;
    target.codeTv = null;

    super.unbind();
  }
}
