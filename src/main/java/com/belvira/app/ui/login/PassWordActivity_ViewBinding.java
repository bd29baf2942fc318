/*
 * Attaches PassWordActivity's fields and click handling to its layout using ButterKnife helpers.
 * The constructor fills thirteen activity fields from views under a root and gives five views a
 * listener that forwards to the activity's onClick. Those five listener views are kept here so
 * unbind can detach them after nulling the activity's fields. unbind works once and throws if
 * called again.
 */
package com.belvira.app.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvira.app.R;
import com.belvira.app.ui.base.BaseActivity_ViewBinding;
import com.belvira.app.ui.view.ClearEditText;

public class PassWordActivity_ViewBinding extends BaseActivity_ViewBinding {

	private PassWordActivity target;

	private View loginBtView;

	private View passwordShowIvView;

	private View newPasswordShowIvView;

	private View newPayPasswordShowIvView;

	private View titleRightTvView;

	@UiThread
	public PassWordActivity_ViewBinding(PassWordActivity target) {
		// Uses the window's decor view so every id in the activity's layout can be reached.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public PassWordActivity_ViewBinding(final PassWordActivity target, View source) {
		super(target, source);

		this.target = target;

		View view;
		target.passwordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'passwordEt'", EditText.class
				);
		view = Utils.findRequiredView(source, R.id.login_bt, "field 'loginBt' and method 'onClick'");
		target.loginBt = Utils.castView(view, R.id.login_bt, "field 'loginBt'", Button.class);
		loginBtView = view;
		// The debouncing listener drops a repeat click that arrives before it re-enables, so a
		// quick double tap does not call onClick twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.password_show_iv, "field 'passwordShowIv' and method 'onClick'");
		target.passwordShowIv = Utils.castView(view, R.id.password_show_iv, "field 'passwordShowIv'", ImageView.class);
		passwordShowIvView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		target.newPasswordEt = Utils.findRequiredViewAsType(source, R.id.new_password_et, "field 'newPasswordEt'", EditText.class
				);
		view = Utils.findRequiredView(source, R.id.new_password_show_iv, "field 'newPasswordShowIv' and method 'onClick'");
		target.newPasswordShowIv = Utils.castView(view, R.id.new_password_show_iv, "field 'newPasswordShowIv'", ImageView.class);
		newPasswordShowIvView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.new_pay_password_show_iv, "field 'new_pay_password_show_iv' and method 'onClick'");
		target.new_pay_password_show_iv = Utils.castView(view, R.id.new_pay_password_show_iv, "field 'new_pay_password_show_iv'", ImageView.class);
		newPayPasswordShowIvView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		target.usernameEt = Utils.findRequiredViewAsType(source, R.id.username_et, "field 'usernameEt'", ClearEditText.class
				);
		target.usernameLl = Utils.findRequiredViewAsType(source, R.id.username_ll, "field 'usernameLl'", LinearLayout.class
				);
		// topLineView is a plain View field, so no type cast is needed.
		target.topLineView = Utils.findRequiredView(source, R.id.top_line_view, "field 'topLineView'");
		target.title1Tv = Utils.findRequiredViewAsType(source, R.id.title_1_tv, "field 'title1Tv'", TextView.class);
		target.title2Tv = Utils.findRequiredViewAsType(source, R.id.title_2_tv, "field 'title2Tv'", TextView.class);
		target.new_pay_password_et = Utils.findRequiredViewAsType(source, R.id.new_pay_password_et, "field 'new_pay_password_et'", EditText.class
				);
		target.pay_passwrod_ll = Utils.findRequiredViewAsType(source, R.id.pay_passwrod_ll, "field 'pay_passwrod_ll'", LinearLayout.class
				);
		// title_right_tv has no activity field, so only its view is kept, for detaching the
		// listener.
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
		PassWordActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Nulling the target first makes a second unbind fail at the check above.
		this.target = null;

		target.passwordEt = null;
		target.loginBt = null;
		target.passwordShowIv = null;
		target.newPasswordEt = null;
		target.newPasswordShowIv = null;
		target.new_pay_password_show_iv = null;
		target.usernameEt = null;
		target.usernameLl = null;
		target.topLineView = null;
		target.title1Tv = null;
		target.title2Tv = null;
		target.new_pay_password_et = null;
		target.pay_passwrod_ll = null;

		// Removing the listeners stops these views from calling into the activity after unbinding.
		loginBtView.setOnClickListener(null);
		loginBtView = null;
		passwordShowIvView.setOnClickListener(null);
		passwordShowIvView = null;
		newPasswordShowIvView.setOnClickListener(null);
		newPasswordShowIvView = null;
		newPayPasswordShowIvView.setOnClickListener(null);
		newPayPasswordShowIvView = null;
		titleRightTvView.setOnClickListener(null);
		titleRightTvView = null;

		// The parent binding's unbind runs last, after this class has cleared its own fields and
		// listeners.
		super.unbind();
	}
}
