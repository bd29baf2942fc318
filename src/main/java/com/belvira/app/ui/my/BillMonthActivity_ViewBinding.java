/*
 * Connects BillMonthActivity's view fields and its two toggle clicks to a layout root, and later
 * releases them. The one-argument constructor uses the window's decor view as that root. The
 * two-argument one runs the base binding, looks up each required view by id, failing if it is
 * missing or of the wrong type, and routes clicks on both toggles to onClick through debouncing
 * listeners. unbind clears the fields and listeners and may run only once.
 */
package com.belvira.app.ui.my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvira.app.R;
import com.belvira.app.ui.base.BaseActivity_ViewBinding;
import com.github.mikephil.charting.charts.LineChart;

public class BillMonthActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BillMonthActivity target;

  /**
   * Kept so unbind can detach the listener after the activity's own field is cleared.
   */
  private View monthOutView;

  private View monthInView;

  @UiThread
  public BillMonthActivity_ViewBinding(BillMonthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillMonthActivity_ViewBinding(final BillMonthActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'mLineChart'", LineChart.class);
    target.monthTitleTv = Utils.findRequiredViewAsType(source, R.id.month_title_tv, "field 'monthTitleTv'", TextView.class);
    target.monthTitlePriceTv = Utils.findRequiredViewAsType(source, R.id.month_title_price_tv, "field 'monthTitlePriceTv'", TextView.class);
    target.monthTypeTv = Utils.findRequiredViewAsType(source, R.id.month_type_tv, "field 'monthTypeTv'", TextView.class);
    View view;
    // Looked up as a plain View first so the same reference can both fill the field and receive
    // the click listener.
    view = Utils.findRequiredView(source, R.id.month_out_tv, "field 'month_out_tv' and method 'onClick'");
    target.month_out_tv = Utils.castView(view, R.id.month_out_tv, "field 'month_out_tv'", TextView.class);
    monthOutView = view;
    // Both toggles share the activity's onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.month_in_tv, "field 'month_in_tv' and method 'onClick'");
    target.month_in_tv = Utils.castView(view, R.id.month_in_tv, "field 'month_in_tv'", TextView.class);
    monthInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BillMonthActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLineChart = null;
    target.monthTitleTv = null;
    target.monthTitlePriceTv = null;
    target.monthTypeTv = null;
    target.month_out_tv = null;
    target.month_in_tv = null;

    // Removes the listeners, which hold the activity, before dropping the view references.
    monthOutView.setOnClickListener(null);
    monthOutView = null;
    monthInView.setOnClickListener(null);
    monthInView = null;

    super.unbind();
  }
}
