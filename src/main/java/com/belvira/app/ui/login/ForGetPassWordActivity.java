/*
 * Requests an SMS verification code for one of several flows selected by RegistIntentMode's
 * source: 1 recovers a password, 3 sets a fund password, 5 changes and 6 binds a mobile number,
 * and any other source changes the password. initView reads the mode from the intent and chooses
 * between the editable field and a read-only label. onClick reads the name from whichever one is
 * visible, sends the matching request, and on success stores the name in the mode and hands it to
 * PutCodeActivity. The activity is registered on RxBus from initView until onDestroy, and bus code
 * 1000 closes it.
 */
package com.belvira.app.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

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
import gorden.rxbus2.Subscribe;
import gorden.rxbus2.ThreadMode;

public class ForGetPassWordActivity extends BaseActivity {
    @BindView(R.id.username_et)
    ClearEditText usernameEt;
    @BindView(R.id.login_bt)
    Button loginBt;
    @BindView(R.id.username_tv)
    TextView username_tv;
    @BindView(R.id.username_title_tv)
    TextView username_title_tv;
    /**
     * Read from the intent in initView and dereferenced without a null check, so the screen must
     * be started with a mode extra, as nav does.
     */
    private RegistIntentMode mRegistIntentMode;

    /**
     * The key "registIntentMode" must match the one initView reads back with getSerializableExtra.
     */
    public static void nav(Activity activity, RegistIntentMode registIntentMode) {
        Intent intent = new Intent(activity, ForGetPassWordActivity.class);
        intent.putExtra("registIntentMode", registIntentMode);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Registration lets regist() receive code 1000, and onDestroy balances it with unRegister.
        RxBus.get().register(this);
        mRegistIntentMode = (RegistIntentMode) getIntent().getSerializableExtra("registIntentMode");
        ImmersionBar.with(this).keyboardEnable(true).titleBarMarginTop(titleLl) .statusBarDarkFont(true, 0.2f).statusBarColor(R.color.white).init();
        // Sources 1 and 6 show the editable field and attach the button watcher to it. Sources 3,
        // 5 and the fallback show a read-only label filled from the logged-in user and give the
        // button the red background. Source 5 shows the stored mobile and relabels the row as a
        // phone number.
        if (mRegistIntentMode.getSource() == 1) {
            setTitleStr("找回密码");
            setTitleRightStr("登录");
            username_tv.setVisibility(View.GONE);
            usernameEt.setVisibility(View.VISIBLE);
            new EditTextButtonUtils(loginBt, 1).setEditTextWatcher(usernameEt);
        } else if (mRegistIntentMode.getSource() == 3) {
            setTitleStr("设置资金密码");
            setTitleRightStr("");
            username_tv.setVisibility(View.VISIBLE);
            usernameEt.setVisibility(View.GONE);
            loginBt.setBackgroundResource(R.drawable.ic_bt_red_s);
            // Calls getUser() without a null check, so sources other than 1 and 6 need a user
            // already stored in UserServer.
            username_tv.setText(UserServer.getInstance().getUser().getUser_name());
        } else if (mRegistIntentMode.getSource() == 5) {
            setTitleStr("修改手机号码");
            setTitleRightStr("");
            username_title_tv.setText("手机号码：");
            username_tv.setVisibility(View.VISIBLE);
            usernameEt.setVisibility(View.GONE);
            loginBt.setBackgroundResource(R.drawable.ic_bt_red_s);
            username_tv.setText(UserServer.getInstance().getUser().getUser_mobile());
        } else if (mRegistIntentMode.getSource() == 6) {
            setTitleStr("绑定手机号码");
            setTitleRightStr("");
            username_tv.setVisibility(View.GONE);
            usernameEt.setVisibility(View.VISIBLE);
            new EditTextButtonUtils(loginBt, 1).setEditTextWatcher(usernameEt);
        } else {
            setTitleStr("修改密码");
            setTitleRightStr("");
            username_tv.setVisibility(View.VISIBLE);
            usernameEt.setVisibility(View.GONE);
            loginBt.setBackgroundResource(R.drawable.ic_bt_red_s);
            username_tv.setText(UserServer.getInstance().getUser().getUser_name());
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    @OnClick({R.id.login_bt, R.id.title_right_tv})
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.login_bt) {
            String userName;
            // Reads from the same view that initView made visible for the source: the label,
            // except for sources 1 and 6.
            if (mRegistIntentMode.getSource() != 1&&mRegistIntentMode.getSource() != 6)
                userName = username_tv.getText().toString().trim();
            else
                userName = usernameEt.getText().toString().trim();
            // The text is trimmed, so whitespace alone counts as empty and no dialog or request
            // follows.
            if (TextUtils.isEmpty(userName)) {
                showToast("请输入用户名/手机号！");
                return;
            }
            // The dialog is dismissed only by the callback from getCallback.
            showCommitDialog();

            // Sources 3 and 5 send the code to the logged-in user's stored mobile with type 1, and
            // source 6 to the entered number with type 2. All others send it to the entered or
            // shown name with type 3.
            if (mRegistIntentMode.getSource() == 3) {
                if (UserServer.getInstance().isLogined())
                    RequestAPI.member_sms(1, UserServer.getInstance().getUser().getUser_mobile(), getCallback(userName));
            }else if (mRegistIntentMode.getSource() == 5) {
                if (UserServer.getInstance().isLogined())
                    RequestAPI.member_sms(1, UserServer.getInstance().getUser().getUser_mobile(), getCallback(userName));
            }else if (mRegistIntentMode.getSource() == 6) {
                if (UserServer.getInstance().isLogined())
                    RequestAPI.member_sms(2, userName, getCallback(userName));
            }  else
                RequestAPI.get_sms_captcha(3, userName, getCallback(userName));
        } else if (id == R.id.title_right_tv) {
            // Code 1000 also reaches other screens subscribed to it through the bus before this
            // one finishes.
            RxBus.get().send(1000);
            finish();
        }
    }

    /**
     * Captures userName so that on success it is written into the shared mode before
     * PutCodeActivity receives that same object. Failure shows the server's error text and stays
     * on this screen.
     */
    private ResultCallback<Object, ResultEntity<Object>> getCallback(String userName) {
        return new ResultCallback<Object, ResultEntity<Object>>() {
            @Override
            public void reqBackSuccess(Object object) {
                dismissCommitDialog();
                mRegistIntentMode.setUsername(userName);
                PutCodeActivity.nav(ForGetPassWordActivity.this, mRegistIntentMode);
                showToast("获取验证码成功!");
            }

            @Override
            public void backFailure(BackError e) {
                dismissCommitDialog();
                showToast(e.getError());
            }
        };
    }

    /**
     * Runs on the main thread, which finish() needs.
     */
    @Subscribe(code = 1000, threadMode = ThreadMode.MAIN)
    public void regist() {
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops the bus from calling regist() on a destroyed activity.
        RxBus.get().unRegister(this);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_get_code;
    }
}
