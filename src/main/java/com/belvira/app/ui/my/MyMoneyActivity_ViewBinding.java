/*
 * Attaches MyMoneyActivity's views: it looks up the price label and routes the withdraw and detail
 * buttons to the activity's onClick through debouncing listeners. unbind undoes all of this. When
 * no source view is given, lookups run against the activity's decor view, and a missing id fails
 * during construction.
 */
package com.belvira.app.ui.my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvira.app.R;
import com.belvira.app.ui.base.BaseActivity_ViewBinding;

public class MyMoneyActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyMoneyActivity target;

  /**
   * Kept so unbind can detach the listener, which holds a reference to the activity.
   */
  private View payTvView;

  private View titleRightTvView;

  @UiThread
  public MyMoneyActivity_ViewBinding(MyMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMoneyActivity_ViewBinding(final MyMoneyActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_tv, "method 'onClick'");
    payTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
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
    MyMoneyActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.priceTv = null;

    payTvView.setOnClickListener(null);
    payTvView = null;
    titleRightTvView.setOnClickListener(null);
    titleRightTvView = null;

    super.unbind();
  }
}
