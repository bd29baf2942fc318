/*
 * Shows the member-privilege screen and lets an eligible user request VIP status. initView reads
 * the cached user from UserServer to choose the button background and text, and to decide whether
 * the image or the content title is visible. A tap checks member_rank and user_vip locally before
 * calling member_vip. On success it asks UserServer.netUserInfo to reload the user and closes the
 * screen.
 */
package com.belvira.app.ui.my;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvira.app.R;
import com.belvira.app.net.RequestAPI;
import com.belvira.app.net.ResultEntity;
import com.belvira.app.net.callback.ResultCallback;
import com.belvira.app.server.UserServer;
import com.belvira.app.ui.base.BaseActivity;
import com.belvira.app.util.ImageLoderUtils;
import com.gyf.immersionbar.ImmersionBar;

public class PermissionActivity extends BaseActivity {
    @BindView(R.id.pay_tv)
    TextView payTv;
    @BindView(R.id.content_title_tv)
    TextView content_title_tv;
    @BindView(R.id.ewm_iv)
    ImageView ewm_iv;

    public static void nav(Context context) {
        context.startActivity(new Intent(context, PermissionActivity.class));
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_permission;
    }

    @Override
    protected void loadData() {}

    @Override
    protected void initView() {
        setTitleStr("\u4f1a\u5458\u6743\u9650");
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .titleBarMarginTop(titleLl)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white)
                .init();

        // The ic_bt_red_s background is used only when member_rank is 1 and user_vip is 0; every
        // other combination, including rank 0, gets ic_bt_red_n.
        if (UserServer.getInstance().getUser().getMember_rank() == 1 && UserServer.getInstance().getUser().getUser_vip() == 0) {
            payTv.setBackgroundResource(R.drawable.ic_bt_red_s);
        } else {
            payTv.setBackgroundResource(R.drawable.ic_bt_red_n);
        }
        payTv.setText(UserServer.getInstance().getUser().getUser_vip() == 0 ? "\u7533\u8bf7\u6210\u4e3a\u9ad8\u7ea7\u4f1a\u5458" : "\u60a8\u5df2\u7ecf\u662f\u9ad8\u7ea7\u4f1a\u5458");
        // The image view and content_title_tv are shown as opposites: user_vip 0 shows the title
        // and hides the image, and any other value does the reverse.
        ewm_iv.setVisibility(UserServer.getInstance().getUser().getUser_vip() == 0 ? View.GONE : View.VISIBLE);
        content_title_tv.setVisibility(UserServer.getInstance().getUser().getUser_vip() == 0 ? View.VISIBLE : View.GONE);
        ImageLoderUtils.load(this, UserServer.getInstance().getUser().getUser_vip() == 0 ? "" : UserServer.getInstance().getUser().getMyurl_src(), ewm_iv);
    }

    @OnClick(R.id.pay_tv)
    public void onClick() {
        // Rank 0 users get a toast and no request. This check comes before the VIP flag, so a rank
        // 0 user never reaches the network call.
        if (UserServer.getInstance().getUser().getMember_rank() == 0) {
            showToast("\u6df7\u5408\u652f\u4ed8\u8ba2\u5355\u5df2\u7d2f\u8ba1\u6d88\u8d39\u2265200\u5143\u53ef\u7533\u8bf7\u6210\u4e3a\u9ad8\u7ea7\u4f1a\u5458\uff01");
            return;
        }
        // Only a user_vip of exactly 1 stops here; any other value continues to the request.
        if (UserServer.getInstance().getUser().getUser_vip() == 1) {
            return;
        }
        showCommitDialog();
        RequestAPI.member_vip(new ResultCallback<Object, ResultEntity<Object>>() {
            @Override
            public void reqBackSuccess(Object result) {
                dismissCommitDialog();
                showToast("\u7533\u8bf7\u6210\u4e3a\u9ad8\u7ea7\u4f1a\u5458\u6210\u529f!");
                // Called before finish so that the cached user read by other screens can change
                // after the request succeeds.
                UserServer.netUserInfo();
                finish();
            }

            @Override
            public void backFailure(BackError e) {
                dismissCommitDialog();
                showToast(e.getError());
            }
        });
    }

}
