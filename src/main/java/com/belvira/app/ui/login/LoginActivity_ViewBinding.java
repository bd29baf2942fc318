/*
 * Wires a LoginActivity to its layout using ButterKnife helpers. The constructor finds two input
 * fields and four clickable views under a root view, stores the widgets in the activity's fields,
 * and sends every click on the four clickable views to the activity's onClick. unbind reverses
 * this by nulling the activity's fields and detaching the listeners. It must run only once after
 * construction, because a second call throws.
 */
package com.belvira.app.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvira.app.R;
import com.belvira.app.ui.base.BaseActivity_ViewBinding;
import com.belvira.app.ui.view.ClearEditText;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {

	/**
	 * Held so unbind can clear the activity's fields. It is null after unbind, which is how a
	 * repeated unbind is detected.
	 */
	private LoginActivity target;

	private View loginBtView;

	private View passwordShowIvView;

	private View forgetPasswordTvView;

	private View registTvView;

	@UiThread
	public LoginActivity_ViewBinding(LoginActivity target) {
		// The decor view is the window's top view, so the lookups cover the whole activity layout.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public LoginActivity_ViewBinding(final LoginActivity target, View source) {
		super(target, source);

		this.target = target;

		View view;
		target.usernameEt = Utils.findRequiredViewAsType(source, R.id.username_et, "field 'usernameEt'", ClearEditText.class
				);
		target.passwordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'passwordEt'", EditText.class
				);
		// One lookup serves both the field and the click listener. The description string only
		// appears in the exception thrown when the id is missing from the layout.
		view = Utils.findRequiredView(source, R.id.login_bt, "field 'loginBt' and method 'onClick'");
		target.loginBt = Utils.castView(view, R.id.login_bt, "field 'loginBt'", Button.class);
		loginBtView = view;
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
		// This view gets only a listener and no activity field, so it is kept here just so unbind
		// can detach it.
		view = Utils.findRequiredView(source, R.id.forget_password_tv, "method 'onClick'");
		forgetPasswordTvView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.regist_tv, "method 'onClick'");
		registTvView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
	}

	@Override
	public void unbind() {
		LoginActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared first so any later unbind call reaches the check above and throws.
		this.target = null;

		target.usernameEt = null;
		target.passwordEt = null;
		target.loginBt = null;
		target.passwordShowIv = null;

		loginBtView.setOnClickListener(null);
		loginBtView = null;
		passwordShowIvView.setOnClickListener(null);
		passwordShowIvView = null;
		forgetPasswordTvView.setOnClickListener(null);
		forgetPasswordTvView = null;
		registTvView.setOnClickListener(null);
		registTvView = null;

		super.unbind();
	}
}
