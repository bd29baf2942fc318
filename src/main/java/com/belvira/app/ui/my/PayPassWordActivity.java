/*
 * Screen that asks for the fund password before bank card binding. The source extra, read in
 * initView, selects the mode. Only source 0 sets the title and hint and sends the password to the
 * server when the button is tapped. On success the same password is handed to BankListActivity and
 * this screen closes; on failure the server's error is shown as a toast. The activity also
 * registers with RxBus and closes itself when an event with code 1000 arrives, unregistering in
 * onDestroy.
 */
package com.belvira.app.ui.my;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvira.app.R;
import com.belvira.app.net.RequestAPI;
import com.belvira.app.net.ResultEntity;
import com.belvira.app.net.callback.ResultCallback;
import com.belvira.app.ui.base.BaseActivity;
import com.belvira.app.ui.view.ClearEditText;
import com.belvira.app.util.EditTextButtonUtils;
import com.gyf.immersionbar.ImmersionBar;

import gorden.rxbus2.RxBus;
import gorden.rxbus2.Subscribe;
import gorden.rxbus2.ThreadMode;

public class PayPassWordActivity extends BaseActivity {

    @BindView(R.id.username_et)
    ClearEditText usernameEt;
    @BindView(R.id.login_bt)
    Button loginBt;

    /**
     * Mode read from the launching intent; it defaults to 0 when the extra is absent.
     */
    private int source;

    /**
     * Stores the mode under the "source" key, which initView reads back with the same name.
     */
    public static void nav(Activity context, int source) {
        Intent intent = new Intent(context, PayPassWordActivity.class);
        intent.putExtra("source", source);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_pay_password_put_code;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initView() {
        source = getIntent().getIntExtra("source", 0);
        // This registration is paired with unRegister in onDestroy; without it the regist
        // subscriber is never called.
        RxBus.get().register(this);
        if (source == 0) {
            setTitleStr("\u94f6\u884c\u5361\u7ed1\u5b9a");  //银行卡绑定
            setTitleRightStr("");
            usernameEt.setHint("\u8bf7\u8f93\u5165\u8d44\u91d1\u5bc6\u7801");  //请输入资金密码
        }
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .titleBarMarginTop(titleLl)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white)
                .init();
        new EditTextButtonUtils(loginBt, 1).setEditTextWatcher(usernameEt);
    }

    @OnClick({R.id.login_bt})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.login_bt:
                // Leading and trailing spaces are trimmed, so a field of only spaces counts as
                // empty and shows the prompt instead of sending a request.
                final String payPassword = usernameEt.getText().toString().trim();
                if (TextUtils.isEmpty(payPassword)) {
                    showToast("\u8bf7\u8f93\u5165\u8d44\u91d1\u5bc6\u7801\uff01"); //请输入资金密码！
                    return;
                } else {
                    // Both callback branches close the progress dialog opened here.
                    showCommitDialog();
                    if (source == 0) {
                        RequestAPI.bank_pay_passwrod(payPassword, getCallback(payPassword));
                    }
                }
                break;
        }
    }

    /**
     * Captures payPassword so the success branch passes exactly the value the server accepted on
     * to the bank list screen.
     */
    private ResultCallback<Object, ResultEntity<Object>> getCallback(final String payPassword) {
        return new ResultCallback<Object, ResultEntity<Object>>() {
            @Override
            public void reqBackSuccess(Object result) {
                dismissCommitDialog();
                if (source == 0) {
                    BankListActivity.nav(PayPassWordActivity.this,payPassword);
                    finish();
                }
            }

            @Override
            public void backFailure(BackError e) {
                dismissCommitDialog();
                showToast(e.getError());
            }
        };
    }

    /**
     * Runs on the main thread for any RxBus event posted with code 1000 and closes this screen.
     */
    @Subscribe(code = 1000, threadMode = ThreadMode.MAIN)
    public void regist() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unRegister(this);
    }

}
