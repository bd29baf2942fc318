/*
 * Changes or binds the user's phone number through SMS verification. The launch source picks the
 * title: 0 for changing, anything else for binding. That title is reused in the success message.
 * The get-code text requests an SMS for the entered number, and the submit button sends the number
 * with the code. On success it posts an RxBus event, fetches the user info again and closes the
 * screen.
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
import com.belvira.app.server.UserServer;
import com.belvira.app.ui.base.BaseActivity;
import com.belvira.app.ui.view.ClearEditText;
import com.belvira.app.util.EditTextButtonUtils;
import com.gyf.immersionbar.ImmersionBar;

import gorden.rxbus2.RxBus;

public class NewPhoneActivity extends BaseActivity {

    @BindView(R.id.username_et)
    ClearEditText usernameEt;
    @BindView(R.id.password_et)
    ClearEditText passwordEt;
    @BindView(R.id.login_bt)
    Button loginBt;

    /**
     * Read from the intent in initView and defaults to 0, the change mode, when the extra is
     * missing.
     */
    private int source;

    public static void nav(final Activity context,int source) {
        final Intent intent = new Intent(context, NewPhoneActivity.class);
        intent.putExtra("source", source);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_new_phone;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .titleBarMarginTop(titleLl)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white)
                .init();

        source = getIntent().getIntExtra("source", 0);
        setTitleStr(source == 0 ? "修改手机号码" :"绑定手机号码");

        //按钮可点击输入框有内容处理
        final EditTextButtonUtils editTextButtonUtils = new EditTextButtonUtils(loginBt, 2);
        // Both fields are registered with one helper built around loginBt, so the button's state
        // follows changes in either field.
        editTextButtonUtils.setEditTextWatcher(passwordEt);
        editTextButtonUtils.setEditTextWatcher(usernameEt);
    }

    @Override
    protected void loadData() {

    }

    @OnClick({R.id.login_bt, R.id.get_code_tv})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.get_code_tv:
                // Only emptiness is checked; trimming makes a number of spaces alone count as
                // empty, and no format check is made before the request.
                String phone = usernameEt.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入新手机号码!");
                    return;
                }
                member_sms(phone);
                break;
            case R.id.login_bt:
                // Both values are trimmed and tested only for being empty, with the phone checked
                // first so its message wins when both are blank.
                String phone_login = usernameEt.getText().toString().trim();
                String code_login = passwordEt.getText().toString().trim();
                if (TextUtils.isEmpty(phone_login)) {
                    showToast("请输入新手机号码!");
                    return;
                }
                if (TextUtils.isEmpty(code_login)) {
                    showToast("请输入短信验证码!");
                    return;
                }
                member_rebindmobile(phone_login, code_login);
                break;
        }
    }

    //获取短信
    private void member_sms(String phone) {
        showCommitDialog();
        RequestAPI.member_sms(2, phone, new ResultCallback<Object, ResultEntity<Object>>() {
            @Override
            public void reqBackSuccess(Object result) {
                dismissCommitDialog();
                showToast("获取验证码成功!");
            }

            @Override
            public void backFailure(BackError error) {
                dismissCommitDialog();
                showToast(error.getError());
            }
        });
    }

    //更改手机号
    private void member_rebindmobile(String phone, String code) {
        showCommitDialog();
        RequestAPI.member_rebindmobile(phone, code, new ResultCallback<Object, ResultEntity<Object>>() {
            @Override
            public void reqBackSuccess(Object result) {
                dismissCommitDialog();
                // getTitleStr returns the title set in initView, so the message names the mode
                // chosen by source.
                showToast(getTitleStr() + "成功!");
                RxBus.get().send(1000);
                // The user details are fetched again after the change, before the screen closes.
                UserServer.netUserInfo();
                finish();
            }

            @Override
            public void backFailure(BackError error) {
                dismissCommitDialog();
                showToast(error.getError());
            }
        });
    }
}
