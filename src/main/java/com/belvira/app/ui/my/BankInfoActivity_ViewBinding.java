/*
 * Binds BankInfoActivity's input fields, bank-name label and pick-list views, and routes clicks on
 * the bank selector row and the submit button to the activity's onClick. It keeps those two
 * clickable views so their listeners can be removed on unbind.
 */
package com.belvira.app.ui.my;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvira.app.R;
import com.belvira.app.ui.base.BaseActivity_ViewBinding;

public class BankInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BankInfoActivity target;

  /**
   * Held only so unbind can detach the click listener; the local variable view is reused for both
   * clickable views.
   */
  private View bankCodeLlView;

  private View loginBtView;

  @UiThread
  public BankInfoActivity_ViewBinding(BankInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankInfoActivity_ViewBinding(final BankInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.numberEt = Utils.findRequiredViewAsType(source, R.id.number_et, "field 'numberEt'", EditText.class);
    target.bankNameTv = Utils.findRequiredViewAsType(source, R.id.bank_name_tv, "field 'bankNameTv'", TextView.class);
    target.kfhEt = Utils.findRequiredViewAsType(source, R.id.kfh_et, "field 'kfhEt'", EditText.class);
    target.userNameEt = Utils.findRequiredViewAsType(source, R.id.user_name_et, "field 'userNameEt'", EditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.bankListLl = Utils.findRequiredViewAsType(source, R.id.bank_list_ll, "field 'bankListLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bank_code_ll, "method 'onClick'");
    bankCodeLlView = view;
    // The debouncing listener ignores a click that follows another too quickly, so a double tap on
    // submit is not handled twice. Both views call the same onClick, which switches on the view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_bt, "method 'onClick'");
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
    BankInfoActivity target = this.target;
    // A second call throws here. Fields are nulled and listeners removed so the views no longer
    // reach the activity after it is torn down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numberEt = null;
    target.bankNameTv = null;
    target.kfhEt = null;
    target.userNameEt = null;
    target.recyclerview = null;
    target.bankListLl = null;

    bankCodeLlView.setOnClickListener(null);
    bankCodeLlView = null;
    loginBtView.setOnClickListener(null);
    loginBtView = null;

    super.unbind();
  }
}
