/*
 * Binds OrderActivity's tab indicator and pager fields to views found by id, and nulls them on
 * unbind after the base binding's own setup.
 */
package com.belvira.app.ui.order;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.belvira.app.R;
import com.belvira.app.ui.base.BaseActivity_ViewBinding;
import com.belvira.app.ui.view.ViewPagerIndicator.ViewPagerIndicator;

public class OrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OrderActivity target;

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target) {
    // Uses the decor view as the root, so the lookup covers the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target, View source) {
    super(target, source);

    this.target = target;

    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", ViewPagerIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OrderActivity target = this.target;
    // Unbinding twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.viewpager = null;

    // The base binding is released after this class's fields.
    super.unbind();
  }
}
