/*
 * Shows the delivery tracking of one order as a list, with the carrier name and shipping code
 * above it. nav starts the screen with the order id as an intent extra, and initView reads that id
 * back and builds the list and its adapter. loadData then requests the delivery record for the id
 * and refills the list in place. Because loadData uses order_id, mLists and mAdapter, it only
 * works after initView has set them.
 */
package com.belvira.app.ui.order;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belvira.app.R;
import com.belvira.app.model.order.LogisticsInfoModel;
import com.belvira.app.model.order.LogisticsModel;
import com.belvira.app.net.RequestAPI;
import com.belvira.app.net.ResultEntity;
import com.belvira.app.net.callback.ResultCallback;
import com.belvira.app.ui.adapter.order.LogisticsAdapter;
import com.belvira.app.ui.base.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class LogisticsActivity extends BaseActivity {

    @BindView(R.id.rush_recycler)
    RecyclerView rushRecycler;
    @BindView(R.id.log_title_name_tv)
    TextView logTitleNameTv;
    @BindView(R.id.log_title_code_tv)
    TextView logTitleCodeTv;
    /**
     * The same instance is handed to the adapter, so it is only changed in place (clear and
     * addAll) and never reassigned after initView; otherwise the adapter would keep showing the
     * old list.
     */
    private List mLists;
    private LogisticsAdapter mAdapter;
    private String order_id;

    /**
     * The "order_id" key must match the one read in initView, or the request is sent with a null
     * id.
     */
    public static void nav(Context context, String order_id){
        context.startActivity(new Intent(context, LogisticsActivity.class)
                .putExtra("order_id", order_id));
    }

    @Override
    protected void loadData() {
        // Both the success and the failure callback dismiss this dialog, so it never stays open
        // after the request ends.
        showCommitDialog();
        RequestAPI.order_delivery(order_id, new ResultCallback<LogisticsModel, ResultEntity<LogisticsModel>>() {
            @Override
            public void reqBackSuccess(LogisticsModel response) {
                dismissCommitDialog();

                List<LogisticsInfoModel> list = response.getDeliver_info();

                // Clearing first means a repeated load replaces the entries instead of appending a
                // second copy of them.
                mLists.clear();
                // A null deliver info list (nothing tracked yet) leaves the list empty.
                if (list != null) mLists.addAll(list);
                // Without this call the RecyclerView keeps drawing the rows it had before the list
                // was changed.
                mAdapter.notifyDataSetChanged();
                logTitleNameTv.setText(response.getExpress_name());
                logTitleCodeTv.setText(response.getShipping_code());
            }

            @Override
            public void backFailure(BackError e) {
                // On failure the list and both titles keep whatever they showed before; only the
                // error text is shown.
                dismissCommitDialog();
                showToast(e.getError());
            }
        });
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_logistics;
    }

    @Override
    protected void initView() {
        setTitleStr("物流信息");
        ImmersionBar.with(this).keyboardEnable(true).titleBarMarginTop(titleLl).statusBarDarkFont(true, 0.2f).statusBarColor(R.color.white).init();

        mLists = new ArrayList();
        // If the activity was started without the extra this is null, and it is passed to the
        // request as is.
        order_id = getIntent().getStringExtra("order_id");

        initSwipeRecyclerView();
    }

    protected void initSwipeRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rushRecycler.setLayoutManager(layoutManager);
        mAdapter = new LogisticsAdapter(this, mLists);
        rushRecycler.setAdapter(mAdapter);
    }

}
