/*
 * Login screen. A valid username and password go to the server, and on success the returned user
 * is stored, login and cart-refresh events are broadcast, the cart count is fetched and the screen
 * closes. Registration begins with a QR scan: the camera and storage permissions are checked, the
 * scanner result is cut down to an invite code, and the server checks that code before
 * RegistActivity opens with source 0 and the code attached. Forgot-password opens
 * ForGetPassWordActivity with source 1, and the eye icon toggles password masking.
 */
package com.belvira.app.ui.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvira.app.R;
import com.belvira.app.model.login.User;
import com.belvira.app.net.RequestAPI;
import com.belvira.app.net.ResultEntity;
import com.belvira.app.net.callback.ResultCallback;
import com.belvira.app.server.ShopCarNumberServer;
import com.belvira.app.server.UserServer;
import com.belvira.app.ui.base.BaseActivity;
import com.belvira.app.ui.view.ClearEditText;
import com.belvira.app.util.AppLog;
import com.belvira.app.util.EditTextButtonUtils;
import com.belvira.app.util.RxBusCode;
import com.gyf.immersionbar.ImmersionBar;
import com.yzq.zxinglibrary.android.CaptureActivity;

import gorden.rxbus2.RxBus;

import pub.devrel.easypermissions.EasyPermissions;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.username_et)
    ClearEditText usernameEt;
    @BindView(R.id.login_bt)
    Button loginBt;
    @BindView(R.id.password_et)
    EditText passwordEt;
    @BindView(R.id.password_show_iv)
    ImageView passwordShowIv;

    /**
     * False means the password is masked. Each tap on the eye icon flips it after swapping the
     * transformation and icon.
     */
    private boolean isShowPassWord = false;

    public static void nav(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // NEW_TASK lets a Context that is not an Activity start this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        setTitleStr("登录");
        ImmersionBar.with(this).keyboardEnable(true).titleBarMarginTop(titleLl).statusBarDarkFont(true, 0.2f).statusBarColor(R.color.white).init();
        // The same helper instance is given both input fields along with the login button.
        EditTextButtonUtils editTextButtonUtils = new EditTextButtonUtils(loginBt, 2);
        editTextButtonUtils.setEditTextWatcher(usernameEt);
        editTextButtonUtils.setEditTextWatcher(passwordEt);
    }

    @Override
    protected void loadData() {

    }


    @Override
    @OnClick({R.id.login_bt, R.id.regist_tv, R.id.forget_password_tv, R.id.password_show_iv})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.login_bt:
                String username = usernameEt.getText().toString().trim();
                String password = passwordEt.getText().toString().trim();
                // The username is checked before the password. Both are trimmed, so whitespace
                // alone is rejected, and the password is sent without its leading and trailing
                // spaces.
                if (TextUtils.isEmpty(username)) {
                    showToast("请输入用户名/手机号！");
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    showToast("请输入密码！");
                    return;
                }
                login(username, password);
                break;
            case R.id.regist_tv:
                // Both permissions must be held. The scanner then starts with request code 111,
                // which onActivityResult matches, and otherwise the permissions are requested with
                // code 300.
                if (EasyPermissions.hasPermissions(this, "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE")) {
                    // 已经申请过权限，做想做的事
                    startActivityForResult(new Intent(this, CaptureActivity.class), 111);
                    return;
                }
                // 没有申请过权限，现在去申请
                EasyPermissions.requestPermissions(this, "请打开相机权限", 300, "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE");
                break;
            case R.id.forget_password_tv:
                RegistIntentMode registIntentMode = new RegistIntentMode();
                registIntentMode.setSource(1);
                ForGetPassWordActivity.nav(this, registIntentMode);
                break;
            case R.id.password_show_iv:
                if (!isShowPassWord) {
                    // 显示为普通文本
                    passwordEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    passwordShowIv.setImageResource(R.drawable.ic_password_open);
                } else {
                    // 显示为密码输入框
                    passwordEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    passwordShowIv.setImageResource(R.drawable.ic_password_close);
                }
                isShowPassWord = !isShowPassWord;
                // Focus comes back to the password field so typing continues after the toggle.
                passwordEt.requestFocus();
                // 将光标设至内容末尾
                passwordEt.setSelection(passwordEt.getText().length());
                break;
        }
    }

    private void login(String username, String password) {
        // Both callbacks dismiss the dialog before doing anything else.
        showCommitDialog();
        RequestAPI.login(username, password, new ResultCallback<User, ResultEntity<User>>() {
            @Override
            public void reqBackSuccess(User user) {
                dismissCommitDialog();
                AppLog.e(user.toString());
                // The user is stored before the bus events are sent, so subscribers that read
                // UserServer on LOGIN_IN already see it.
                UserServer.getInstance().setUser(user);
                showToast("登录成功!");
                RxBus.get().send(RxBusCode.LOGIN_IN);
                RxBus.get().send(RxBusCode.REFRESH_SHOP_CAR);
                ShopCarNumberServer.getShopCarNuber();
                finish();
            }

            @Override
            public void backFailure(BackError e) {
                dismissCommitDialog();
                showToast(e.getError());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan that returned data is handled, and any other result is ignored.
        if (requestCode == 111 && resultCode == RESULT_OK && data != null) {
            String result = data.getStringExtra("codedContent");
            AppLog.e(result);
            // Slashes become underscores so one split covers both separators. For example,
            // "a/b_XYZ9" becomes "a_b_XYZ9" and splits into [a, b, XYZ9], giving the code XYZ9.
            // Text with no separator, or only a trailing one like "abc/", yields one element and
            // is rejected.
            String normalizedResult = result.replaceAll("/", "_");
            AppLog.e(result + "  -----  " + normalizedResult);
            String[] split = normalizedResult.split("_");
            if (split.length < 2) {
                showToast("请扫描正确的二维码!");
                return;
            }
            public_checkrecommender(split[split.length - 1]);
        }
    }

    /**
     * The server validates the invite code. On success it becomes the recommender for
     * registration, and on failure its error text is shown.
     */
    private void public_checkrecommender(String invite_code) {
        showCommitDialog();
        RequestAPI.public_checkrecommender(invite_code, new ResultCallback<Object, ResultEntity<Object>>() {
            @Override
            public void reqBackSuccess(Object o) {
                dismissCommitDialog();
                RegistIntentMode registIntentMode = new RegistIntentMode();
                registIntentMode.setSource(0);
                registIntentMode.setRecommender(invite_code);
                RegistActivity.nav(LoginActivity.this, registIntentMode);
            }

            @Override
            public void backFailure(BackError e) {
                dismissCommitDialog();
                showToast(e.getError());
            }
        });
    }

    /**
     * Fetches a default invite code from the server and passes it through the same check as a
     * scanned one, showing the dialog again for the second request.
     */
    private void default_inviter() {
        showCommitDialog();
        RequestAPI.default_inviter(new ResultCallback<String, ResultEntity<String>>() {
            @Override
            public void reqBackSuccess(String o) {
                dismissCommitDialog();
                AppLog.e(o);
                public_checkrecommender(o);
            }

            @Override
            public void backFailure(BackError e) {
                dismissCommitDialog();
                showToast(e.getError());
            }
        });
    }

    @Override
    protected int bindLayout() {
        // The layout resource for the base activity to inflate.
        return R.layout.activity_login;
    }
}
