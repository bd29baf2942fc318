package com.belvira.app.ui.my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvira.app.R;
import com.belvira.app.ui.base.BaseActivity_ViewBinding;

/**
 * Wires six rows to SettingActivity.onClick. Each row's view is kept in its own field so unbind
 * can detach it.
 */
public class SettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SettingActivity target;

  private View view2131296702;

  private View view2131296371;

  private View view2131296407;

  private View view2131296713;

  private View view2131296632;

  private View view2131296591;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    super(target, source);

    this.target = target;

    // Only home_number_tv becomes a field. The rows are bound for clicks only.
    target.homeNumberTv = Utils.findRequiredViewAsType(source, R.id.home_number_tv, "field 'homeNumberTv'", TextView.class);
    view2131296702 = Utils.findRequiredView(source, R.id.login_passwrod_ll, "method 'onClick'");
    // The clicked view is passed on so onClick can switch on its id. DebouncingOnClickListener
    // drops rapid repeat taps.
    view2131296702.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2131296371 = Utils.findRequiredView(source, R.id.pay_passwrod_ll, "method 'onClick'");
    view2131296371.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2131296407 = Utils.findRequiredView(source, R.id.bank_ll, "method 'onClick'");
    view2131296407.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2131296713 = Utils.findRequiredView(source, R.id.certification_ll, "method 'onClick'");
    view2131296713.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2131296632 = Utils.findRequiredView(source, R.id.phone_ll, "method 'onClick'");
    view2131296632.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2131296591 = Utils.findRequiredView(source, R.id.member_ll, "method 'onClick'");
    view2131296591.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Throws if unbind is called a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeNumberTv = null;

    // Each listener is cleared before its field is nulled, so no row keeps a reference to the
    // activity.
    view2131296702.setOnClickListener(null);
    view2131296702 = null;
    view2131296371.setOnClickListener(null);
    view2131296371 = null;
    view2131296407.setOnClickListener(null);
    view2131296407 = null;
    view2131296713.setOnClickListener(null);
    view2131296713 = null;
    view2131296632.setOnClickListener(null);
    view2131296632 = null;
    view2131296591.setOnClickListener(null);
    view2131296591 = null;

    // The base bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}
