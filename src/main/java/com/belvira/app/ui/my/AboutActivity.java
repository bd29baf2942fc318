/*
 * Shows the about screen: a layout with the app's version name and a row that opens the privacy
 * policy page in the in-app web view. BaseActivity runs the lifecycle by calling bindLayout for
 * the layout and then initView to fill it. loadData has nothing to fetch here.
 */
package com.belvira.app.ui.my;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvira.app.R;
import com.belvira.app.ui.WebViewActivity;
import com.belvira.app.ui.base.BaseActivity;
import com.belvira.app.util.APKVersionCodeUtils;
import com.gyf.immersionbar.ImmersionBar;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.version_name_tv)
    TextView versionNameTv;

    /**
     * Static entry point, so callers only pass a Context and never build the Intent themselves.
     */
    public static void nav(Context context) {
        context.startActivity(new Intent(context, AboutActivity.class));
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        setTitleStr("关于我们");
        // ImmersionBar pushes the title bar down by the status bar's height and uses dark
        // status-bar icons on the white bar, so the title stays readable.
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .titleBarMarginTop(titleLl)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white)
                .init();
        versionNameTv.setText(APKVersionCodeUtils.getVerName(this));
    }

    @Override
    protected void loadData() {

    }

    @OnClick({R.id.ys_ll})
    @Override
    public void onClick(View v) {
        // BaseActivity's onClick gets the event first; the local switch then reacts only to the
        // privacy row.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ys_ll:
                WebViewActivity.nav(this, "隐私政策", "http://www.mall.example/shop/templates/default/home/conceal.html");
                break;
        }
    }
}
