/*
 * Connects a BTSubmitDailog to its inflated layout. The constructor finds each required view by
 * id, stores it in the dialog's package-visible fields, and routes clicks on the close, pay and
 * card-row views to the dialog's single onClick. unbind undoes all of this and can succeed only
 * once.
 */
package com.belvira.app.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvira.app.R;

public class BTSubmitDailog_ViewBinding implements Unbinder {
  private BTSubmitDailog target;

  private View closeIvView;
  private View payTvView;
  private View bankCodeLlView;

  @UiThread
  public BTSubmitDailog_ViewBinding(BTSubmitDailog target) {
    // With no explicit root, views are searched under the dialog window's decor view, so content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BTSubmitDailog_ViewBinding(final BTSubmitDailog target, View source) {
    this.target = target;

    View view;
    // The description string only labels the exception thrown when the id is missing or the view
    // has another type.
    target.bankCodeTv = Utils.findRequiredViewAsType(source, R.id.bank_code_tv, "field 'bankCodeTv'", TextView.class);
    target.payPasswrodEt = Utils.findRequiredViewAsType(source, R.id.pay_passwrod_et, "field 'payPasswrodEt'", EditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.bankListLl = Utils.findRequiredViewAsType(source, R.id.bank_list_ll, "field 'bankListLl'", LinearLayout.class);
    target.bank_content_ll = Utils.findRequiredViewAsType(source, R.id.bank_content_ll, "field 'bank_content_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'onClick'");
    closeIvView = view;
    // DebouncingOnClickListener drops further clicks until the main thread resets it, guarding pay
    // against a quick double tap.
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
    view = Utils.findRequiredView(source, R.id.bank_code_ll, "method 'onClick'");
    bankCodeLlView = view;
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
    // Clearing target first makes a second unbind throw IllegalStateException.
    BTSubmitDailog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same five fields the constructor filled.
    target.bankCodeTv = null;
    target.payPasswrodEt = null;
    target.recyclerview = null;
    target.bankListLl = null;
    target.bank_content_ll = null;

    // Each listener is removed before its view reference is dropped, so the views stop pointing
    // back at the dialog.
    closeIvView.setOnClickListener(null);
    closeIvView = null;
    payTvView.setOnClickListener(null);
    payTvView = null;
    bankCodeLlView.setOnClickListener(null);
    bankCodeLlView = null;
  }
}
