/*
 * Binds SettingActivity's phone number text and its six tappable rows. Each row gets its own
 * debounced listener that forwards the clicked view to the activity's onClick, which tells the
 * rows apart by id. Row views are kept in fields only so that unbind can remove each listener.
 * unbind also clears homeNumberTv and throws if the binding was already released.
 */
package com.belvira.app.ui.my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvira.app.R;
import com.belvira.app.ui.base.BaseActivity_ViewBinding;

public class SettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind, which checks it to reject a second release.
   */
  private SettingActivity target;

  private View loginPasswrodLlView;

  private View payPasswrodLlView;

  private View bankLlView;

  private View certificationLlView;

  private View phoneLlView;

  private View memberLlView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches from the window's decor view, so the activity's layout must be in place; a missing
    // id makes findRequiredView throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    super(target, source);

    this.target = target;

    target.homeNumberTv = Utils.findRequiredViewAsType(source, R.id.home_number_tv, "field 'homeNumberTv'", TextView.class);
    // Only the click is bound for these rows, and the activity holds no field for them, so the
    // description used in error messages names just onClick.
    loginPasswrodLlView = Utils.findRequiredView(source, R.id.login_passwrod_ll, "method 'onClick'");
    loginPasswrodLlView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    payPasswrodLlView = Utils.findRequiredView(source, R.id.pay_passwrod_ll, "method 'onClick'");
    payPasswrodLlView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    bankLlView = Utils.findRequiredView(source, R.id.bank_ll, "method 'onClick'");
    bankLlView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    certificationLlView = Utils.findRequiredView(source, R.id.certification_ll, "method 'onClick'");
    certificationLlView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    phoneLlView = Utils.findRequiredView(source, R.id.phone_ll, "method 'onClick'");
    phoneLlView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    memberLlView = Utils.findRequiredView(source, R.id.member_ll, "method 'onClick'");
    memberLlView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeNumberTv = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listeners, which capture the activity.
    loginPasswrodLlView.setOnClickListener(null);
    loginPasswrodLlView = null;
    payPasswrodLlView.setOnClickListener(null);
    payPasswrodLlView = null;
    bankLlView.setOnClickListener(null);
    bankLlView = null;
    certificationLlView.setOnClickListener(null);
    certificationLlView = null;
    phoneLlView.setOnClickListener(null);
    phoneLlView = null;
    memberLlView.setOnClickListener(null);
    memberLlView = null;

    super.unbind();
  }
}
