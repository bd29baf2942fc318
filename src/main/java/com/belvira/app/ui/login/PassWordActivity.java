/*
 * Drives one shared password form through modes chosen by the source number in the
 * RegistIntentMode carried by the launching intent. Source 0 registers an account, 1 and 2 show
 * recover and change password titles, 3 sets a fund password and 4 changes one. initView reads the
 * mode and adapts the titles, hints, visible rows and button watcher. onClick then validates the
 * trimmed inputs in a fixed order and sends one RequestAPI call chosen by mode. The callback from
 * getCallback closes the submit dialog, and on success posts 1000 on RxBus and finishes the
 * screen.
 */
package com.belvira.app.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.belvira.app.util.AppLog;
import com.belvira.app.util.EditTextButtonUtils;
import com.belvira.app.util.StringUtils;
import com.gyf.immersionbar.ImmersionBar;

import gorden.rxbus2.RxBus;

public class PassWordActivity extends BaseActivity {

    @BindView(R.id.username_et)
    ClearEditText usernameEt;
    @BindView(R.id.username_ll)
    LinearLayout usernameLl;
    @BindView(R.id.password_et)
    EditText passwordEt;
    @BindView(R.id.password_show_iv)
    ImageView passwordShowIv;
    @BindView(R.id.new_password_et)
    EditText newPasswordEt;
    @BindView(R.id.new_password_show_iv)
    ImageView newPasswordShowIv;
    @BindView(R.id.new_pay_password_et)
    EditText new_pay_password_et;
    @BindView(R.id.new_pay_password_show_iv)
    ImageView new_pay_password_show_iv;
    @BindView(R.id.pay_passwrod_ll)
    LinearLayout pay_passwrod_ll;
    @BindView(R.id.title_1_tv)
    TextView title1Tv;
    @BindView(R.id.title_2_tv)
    TextView title2Tv;
    @BindView(R.id.top_line_view)
    View topLineView;
    @BindView(R.id.login_bt)
    Button loginBt;
    /**
     * Show/hide state of the three password fields. False means masked, and each click on the
     * matching eye icon flips it.
     */
    private boolean isShowPassWord = false;
    private boolean isShowPassWordNew = false;
    private boolean isShowPayPassWordNew = false;
    /**
     * Only initView assigns this, and both onClick and the result callback read its source number.
     */
    private RegistIntentMode mRegistIntentMode;

    /**
     * The extra key must match the one read in initView. The mode object travels as a
     * Serializable.
     */
    public static void nav(Activity activity, RegistIntentMode registIntentMode) {
        Intent intent = new Intent(activity, PassWordActivity.class);
        intent.putExtra("registIntentMode", registIntentMode);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        mRegistIntentMode = (RegistIntentMode) getIntent().getSerializableExtra("registIntentMode");
        AppLog.e(mRegistIntentMode.toString());
        // Sources 3 and 4 reuse the two password rows for fund passwords by relabelling titles and
        // hints. Only source 4 shows the third row, for confirming the new fund password. A source
        // outside 0 to 4 gets none of these text changes.
        if (mRegistIntentMode.getSource() == 0) {
            setTitleStr("注册");
            setTitleRightStr("");
            loginBt.setText("确认注册");
        } else if (mRegistIntentMode.getSource() == 1) {
            setTitleStr("找回密码");
            setTitleRightStr("登录");
            loginBt.setText("确认修改");
        } else if (mRegistIntentMode.getSource() == 2) {
            setTitleStr("修改密码");
            setTitleRightStr("");
            loginBt.setText("确认修改");
        } else if (mRegistIntentMode.getSource() == 3) {
            setTitleStr("设置资金密码");
            setTitleRightStr("");
            loginBt.setText("确认设置");
            title1Tv.setText("设置资金密码");
            title2Tv.setText("确认资金密码");
            passwordEt.setHint("请输入资金密码");
            newPasswordEt.setHint("请再次输入资金密码");
        } else if (mRegistIntentMode.getSource() == 4) {
            setTitleStr("修改资金密码");
            setTitleRightStr("");
            loginBt.setText("确认修改");
            title1Tv.setText("旧资金密码");
            title2Tv.setText("新资金密码");
            passwordEt.setHint("请输入旧资金密码");
            newPasswordEt.setHint("请输入新资金密码");
            pay_passwrod_ll.setVisibility(View.VISIBLE);
        }
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .titleBarMarginTop(titleLl)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white)
                .init();
        // The number passed equals how many fields get a watcher below: three for source 0 (both
        // passwords plus username), three for source 4 (both passwords plus the confirm field),
        // and two otherwise.
        EditTextButtonUtils editTextButtonUtils = new EditTextButtonUtils(loginBt, mRegistIntentMode.getSource() == 0 || mRegistIntentMode.getSource() == 4 ? 3 : 2);
        editTextButtonUtils.setEditTextWatcher(passwordEt);
        editTextButtonUtils.setEditTextWatcher(newPasswordEt);
        if (mRegistIntentMode.getSource() == 0) {
            editTextButtonUtils.setEditTextWatcher(usernameEt);

        }
        if (mRegistIntentMode.getSource() == 4) {
            editTextButtonUtils.setEditTextWatcher(new_pay_password_et);

        }
        // The username row shows only when registering, and the top line shows in every other
        // mode.
        usernameLl.setVisibility(mRegistIntentMode.getSource() == 0 ? View.VISIBLE : View.GONE);
        topLineView.setVisibility(mRegistIntentMode.getSource() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_password;
    }

    @Override
    protected void loadData() {

    }

    @OnClick({R.id.password_show_iv, R.id.login_bt,R.id.new_password_show_iv,R.id.new_pay_password_show_iv
    ,R.id.title_right_tv})
    @Override
    public void onClick(View view) {
        // The base class receives every click before the cases below run.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.password_show_iv:
                // HideReturnsTransformationMethod shows the text in clear and
                // PasswordTransformationMethod masks it. The icon is swapped to match the new
                // state.
                if (!isShowPassWord) {
                    passwordEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    passwordShowIv.setImageResource(R.drawable.ic_password_open);
                } else {
                    passwordEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    passwordShowIv.setImageResource(R.drawable.ic_password_close);
                }
                isShowPassWord = !isShowPassWord;
                // Setting the selection to the text length keeps the cursor at the end after the
                // transformation change. The same pattern repeats for the other two fields.
                passwordEt.requestFocus();
                passwordEt.setSelection(passwordEt.getText().length());
                break;
            case R.id.new_password_show_iv:
                if (!isShowPassWordNew) {
                    newPasswordEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    newPasswordShowIv.setImageResource(R.drawable.ic_password_open);
                } else {
                    newPasswordEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    newPasswordShowIv.setImageResource(R.drawable.ic_password_close);
                }
                isShowPassWordNew = !isShowPassWordNew;
                newPasswordEt.requestFocus();
                newPasswordEt.setSelection(newPasswordEt.getText().length());
                break;
            case R.id.new_pay_password_show_iv:
                if (!isShowPayPassWordNew) {
                    new_pay_password_et.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    new_pay_password_show_iv.setImageResource(R.drawable.ic_password_open);
                } else {
                    new_pay_password_et.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    new_pay_password_show_iv.setImageResource(R.drawable.ic_password_close);
                }
                isShowPayPassWordNew = !isShowPayPassWordNew;
                new_pay_password_et.requestFocus();
                new_pay_password_et.setSelection(new_pay_password_et.getText().length());
                break;
            case R.id.login_bt:
                // The trimmed values are what get checked and sent, so leading or trailing spaces
                // never reach the request.
                String username = usernameEt.getText().toString().trim();
                String password = passwordEt.getText().toString().trim();
                String newPassword = newPasswordEt.getText().toString().trim();
                String newPayPassword = new_pay_password_et.getText().toString().trim();
                // Checks run in order and stop at the first failure with a toast, so the user sees
                // one message at a time. The username checks apply only to source 0.
                if (mRegistIntentMode.getSource() == 0 && TextUtils.isEmpty(username)) {
                    showToast("请输入用户名！");
                    return;
                }
                if (mRegistIntentMode.getSource() == 0 && !StringUtils.isSize6And20(username)) {
                    showToast("请输入6-20位的用户名！");
                    return;
                }
                if (mRegistIntentMode.getSource() == 0 && !StringUtils.checkAccountMark(username)) {
                    showToast("请输入字母数字汉字的用户名！");
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    if (mRegistIntentMode.getSource() == 3) {
                        showToast("请输入资金密码！");
                    } else if (mRegistIntentMode.getSource() == 4) {
                        showToast("请输入旧资金密码！");
                    } else {
                        showToast("请输入密码！");
                    }
                    return;
                }
                if (TextUtils.isEmpty(newPassword)) {
                    if (mRegistIntentMode.getSource() == 3) {
                        showToast("请再次输入资金密码！");
                    } else if (mRegistIntentMode.getSource() == 4) {
                        showToast("请输入新资金密码！");
                    } else {
                        showToast("请输入确认密码！");
                    }
                    return;
                }
                if (mRegistIntentMode.getSource() == 4 && TextUtils.isEmpty(newPayPassword)) {
                    showToast("请输入确认新资金密码！");
                    return;
                }
                // Both fields go through the same 6 to 20 check. In source 4 this includes the old
                // fund password.
                if (!StringUtils.isSize6And20(password) || !StringUtils.isSize6And20(newPassword)) {
                    showToast("请输入6-20位的密码！");
                    return;
                }
                // Outside source 4, the second field is a confirmation and must equal the first.
                // In source 4, the new fund password is compared with the third field instead.
                // Example: source 4 with old abc123, new xyz789 and confirm xyz789 passes both
                // checks and sends member_resetpaypwd(xyz789, abc123).
                if (mRegistIntentMode.getSource() != 4 && !password.equals(newPassword)) {
                    showToast("输入的两次密码不一致！");
                    return;
                }
                if (mRegistIntentMode.getSource() == 4 && !newPassword.equals(newPayPassword)) {
                    showToast("输入的两次资金密码不一致！");
                    return;
                }
                // The dialog opened here is closed by either branch of the callback.
                showCommitDialog();
                if (mRegistIntentMode.getSource() == 0) {
                    RequestAPI.sms_register(mRegistIntentMode.getPhoneNumber(), mRegistIntentMode.getCode(),
                            username, password, mRegistIntentMode.getRecommender(), getCallback());
                } else if (mRegistIntentMode.getSource() == 3) {
                    // Setting a fund password passes an empty string as the second argument, while
                    // changing one passes the old fund password there.
                    RequestAPI.member_resetpaypwd(password, "", getCallback());
                } else if (mRegistIntentMode.getSource() == 4) {
                    RequestAPI.member_resetpaypwd(newPassword, password, getCallback());
                } else {
                    RequestAPI.find_password(mRegistIntentMode.getUsername(), mRegistIntentMode.getCode(),
                            password, getCallback());
                }
                break;
            case R.id.title_right_tv:
                // Leaving through the title's right text posts the same 1000 event as a successful
                // submit, then closes.
                RxBus.get().send(1000);
                finish();
                break;
        }
    }

    /**
     * Builds a fresh callback for each request. Both branches dismiss the submit dialog first.
     */
    private ResultCallback<Object, ResultEntity<Object>> getCallback() {
        return new ResultCallback<Object, ResultEntity<Object>>() {
            @Override
            public void reqBackSuccess(Object info) {
                dismissCommitDialog();
                // The toast reuses the current title, so the message matches the mode set in
                // initView.
                showToast(getTitleStr() + "成功！");
                // Only setting a fund password marks the cached user as having one. The other
                // modes leave that flag unchanged.
                if (mRegistIntentMode.getSource() == 3) {
                    UserServer.getInstance().getUser().setHas_paypwd(1);
                }
                RxBus.get().send(1000);
                finish();
            }

            @Override
            public void backFailure(BackError e) {
                dismissCommitDialog();
                showToast(e.getError());
            }
        };
    }
}
