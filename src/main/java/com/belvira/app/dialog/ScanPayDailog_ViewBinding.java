/*
 * Connects `ScanPayDailog`'s annotated fields and click handler to its views. The constructor
 * looks up each required view by id, writes it into the dialog's package-visible field, and sends
 * clicks on `close_iv` and `pay_tv` to `onClick` through debouncing listeners. `unbind` undoes all
 * of this and throws if called a second time.
 */
package com.belvira.app.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvira.app.R;

public class ScanPayDailog_ViewBinding implements Unbinder {
  private ScanPayDailog target;

  private View payTvView;

  private View closeIvView;

  @UiThread
  public ScanPayDailog_ViewBinding(ScanPayDailog target) {
    // Uses the window's decor view as the root that every id is searched under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanPayDailog_ViewBinding(final ScanPayDailog target, View source) {
    this.target = target;

    View view;
    // `findRequiredViewAsType` throws if the id is missing or the view has the wrong type. The
    // quoted text names the field in that error.
    target.payPasswrodEt = Utils.findRequiredViewAsType(source, R.id.pay_passwrod_et, "field 'payPasswrodEt'", EditText.class);
    target.person_et = Utils.findRequiredViewAsType(source, R.id.person_et, "field 'person_et'", EditText.class);
    target.pay_price_et = Utils.findRequiredViewAsType(source, R.id.pay_price_et, "field 'pay_price_et'", EditText.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.pay_coupon_tv = Utils.findRequiredViewAsType(source, R.id.pay_coupon_tv, "field 'pay_coupon_tv'", TextView.class);
    target.price_number_tv = Utils.findRequiredViewAsType(source, R.id.price_number_tv, "field 'price_number_tv'", TextView.class);
    target.person_ll = Utils.findRequiredViewAsType(source, R.id.person_ll, "field 'person_ll'", LinearLayout.class);
    target.pay_passwrod_ll = Utils.findRequiredViewAsType(source, R.id.pay_passwrod_ll, "field 'pay_passwrod_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'onClick'");
    closeIvView = view;
    // `DebouncingOnClickListener` drops clicks that come in quick succession, so a double tap on
    // pay reaches `onClick` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_tv, "method 'onClick'");
    payTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanPayDailog target = this.target;
    // `target` becomes null after the first `unbind`, so a second call fails here instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payPasswrodEt = null;
    target.person_et = null;
    target.pay_price_et = null;
    target.title_tv = null;
    target.pay_coupon_tv = null;
    target.price_number_tv = null;
    target.person_ll = null;
    target.pay_passwrod_ll = null;

    // Detaching the listeners stops the views from holding the dialog through their anonymous
    // listener objects.
    closeIvView.setOnClickListener(null);
    closeIvView = null;
    payTvView.setOnClickListener(null);
    payTvView = null;
  }
}
