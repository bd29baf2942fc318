/*
 * Shows a vertical list of notices. initView styles the status bar, sets the title and attaches an
 * empty NoticeAdapter to the recycler. loadData then requests the article list and hands the
 * result to that adapter. nav is the entry point from another activity and passes no extras.
 */
package com.belvira.app.ui.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belvira.app.R;
import com.belvira.app.model.main.Notice;
import com.belvira.app.net.RequestAPI;
import com.belvira.app.net.ResultEntity;
import com.belvira.app.net.callback.ResultCallback;
import com.belvira.app.ui.adapter.NoticeAdapter;
import com.belvira.app.ui.base.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

public class NoticeActivity extends BaseActivity {
    @BindView(R.id.heat_recycler)
    RecyclerView heatRecycler;

    private NoticeAdapter mNoticeAdapter;

    public static void nav(Activity activity){
        activity.startActivity(new Intent(activity,NoticeActivity.class));
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_notice;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .titleBarMarginTop(titleLl)
                .statusBarDarkFont(true,0.2f)
                .statusBarColor(R.color.white)
                .init();
        setTitleStr("最新公告");

        initRecyclerView();
    }

    @SuppressLint("WrongConstant")
    private void initRecyclerView() {

        // The adapter starts with an empty list, and only a successful request below fills it;
        // nothing here refills it after a failure.
        ArrayList list=new ArrayList<>();
        mNoticeAdapter = new NoticeAdapter(NoticeActivity.this, list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        heatRecycler.setLayoutManager(layoutManager);
        heatRecycler.setAdapter(mNoticeAdapter);


    }

    @Override
    protected void loadData() {
        // Assumes initView has already created mNoticeAdapter. On success the type name is set
        // before the list is supplied; on failure only a toast shows the error text.
        RequestAPI.article_list(new ResultCallback<Notice, ResultEntity<Notice>>() {
            @Override
            public void reqBackSuccess(Notice notice) {
                mNoticeAdapter.setSourcesStr(notice.getArticle_type_name());
                mNoticeAdapter.setData(notice.getArticle_list());
            }

            @Override
            public void backFailure(BackError e) {
                showToast(e.getError());
            }
        });
    }
}
