/*
 * Binds MainActivity's four tab layouts and cart badge from the view tree and releases them. The
 * one-argument constructor searches the window's decor view. The two-argument constructor runs the
 * base binding first, then fills each field with findRequiredViewAsType, which fails if an id is
 * missing or has the wrong type. unbind clears these fields before the base bindings.
 */
package com.belvira.app.ui.main;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.belvira.app.R;
import com.belvira.app.ui.base.BaseActivity_ViewBinding;
import com.belvira.app.ui.view.MessageNumberView;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    super(target, source);

    this.target = target;

    target.main_home_ll = Utils.findRequiredViewAsType(source, R.id.main_home_ll, "field 'main_home_ll'", LinearLayout.class);
    target.main_classfy_ll = Utils.findRequiredViewAsType(source, R.id.main_classfy_ll, "field 'main_classfy_ll'", LinearLayout.class);
    target.main_car_ll = Utils.findRequiredViewAsType(source, R.id.main_car_ll, "field 'main_car_ll'", LinearLayout.class);
    target.main_my_ll = Utils.findRequiredViewAsType(source, R.id.main_my_ll, "field 'main_my_ll'", LinearLayout.class);
    target.shopCarNumberMnv = Utils.findRequiredViewAsType(source, R.id.shop_car_number_mnv, "field 'shopCarNumberMnv'", MessageNumberView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Because target is nulled right after this check, a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_home_ll = null;
    target.main_classfy_ll = null;
    target.main_car_ll = null;
    target.main_my_ll = null;
    target.shopCarNumberMnv = null;

    super.unbind();
  }
}
