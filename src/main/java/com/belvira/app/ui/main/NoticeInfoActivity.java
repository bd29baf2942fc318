/*
 * Shows one notice in detail. nav packs a serializable BulletinHome and a source label into the
 * intent, and initView sets the status bar and title and reads both extras back under the same
 * keys. loadData then writes the title, source, formatted time and content into four text views.
 */
package com.belvira.app.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.belvira.app.R;
import com.belvira.app.model.main.BulletinHome;
import com.belvira.app.ui.base.BaseActivity;
import com.belvira.app.util.TimeUtils;
import com.gyf.immersionbar.ImmersionBar;

public class NoticeInfoActivity extends BaseActivity{
    @BindView(R.id.notice_tv)
    TextView noticeTv;
    @BindView(R.id.sources_tv)
    TextView sourcesTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.notice_content_tv)
    TextView noticeContentTv;

    private String sourcesStr;
    private BulletinHome bulletinHome;
    public static void nav(Activity activity, BulletinHome bulletinHome, String sourcesStr){
        Intent intent = new Intent(activity,NoticeInfoActivity.class);
        intent.putExtra("bulletinHome",bulletinHome);
        intent.putExtra("sourcesStr",sourcesStr);
        activity.startActivity(intent);
    }
    @Override
    protected int bindLayout() {
        return R.layout.activity_notice_info;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .titleBarMarginTop(titleLl)
                .statusBarDarkFont(true,0.2f)
                .statusBarColor(R.color.white)
                .init();
        setTitleStr("公告详情");
        // The keys must match those written in nav. loadData calls getters on this object, so it
        // requires initView to have run on an intent that carries a "bulletinHome" extra.
        bulletinHome = (BulletinHome) getIntent().getSerializableExtra("bulletinHome");
        sourcesStr = getIntent().getStringExtra("sourcesStr");
    }

    @Override
    protected void loadData() {
        noticeTv.setText(bulletinHome.getArticle_title());
        // If the sourcesStr extra is missing, this value is null, and string concatenation prints
        // "null" after the label.
        sourcesTv.setText("来源: "+sourcesStr);
        timeTv.setText(TimeUtils.timeStamp2Date(bulletinHome.getArticle_time(),null));
        noticeContentTv.setText(bulletinHome.getArticle_content());
    }
}
