/*
 * Shows the wallet bill list for a chosen month in a RecyclerView with pull-to-refresh and
 * load-more. Every refresh, load-more or reload goes through getNetData. It formats mDate as the
 * month filter, calls RequestAPI.member_wallet_getallbilllist and, on success, refills mLists,
 * which BillAdapterNew was built on, then notifies the adapter. The month picker stores the picked
 * date in mDate and starts an auto refresh, so the list and header follow the new month. month_tv
 * opens BillMonthActivity for mDate, or for the current time if none is set.
 */
package com.belvira.app.ui.my;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvira.app.R;
import com.belvira.app.model.my.BillNetModel;
import com.belvira.app.model.my.NetBTModel;
import com.belvira.app.net.RequestAPI;
import com.belvira.app.net.ResultEntity;
import com.belvira.app.net.callback.ResultCallback;
import com.belvira.app.ui.adapter.my.BillAdapterNew;
import com.belvira.app.ui.base.BaseActivity;
import com.belvira.app.ui.view.MyLoadingLayoutView;
import com.belvira.app.util.AppLog;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BillActivityNew extends BaseActivity {

    @BindView(R.id.loading_layout)
    MyLoadingLayoutView loadingLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.expandable_lv)
    ExpandableListView expandable_lv;
    @BindView(R.id.time_tv)
    TextView time_tv;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Built lazily by showTimeDialog on its first call and reused afterwards.
     */
    TimePickerView pvTime;

    @BindView(R.id.content_ll)
    LinearLayout content_ll;

    /**
     * 加载默认的第一页和每页加载的数量
     */
    private int page = 1;
    private int pageNumber = 20;
    /**
     * 判断上拉加载或下拉刷新
     */
    private boolean isRefresh = true;


    private double totalPice = 0.00;
    private BillAdapterNew mAdapter;
    private NetBTModel mNetBTModel;
    /**
     * Null until a month is picked. While null, the request sends an empty time string, the header
     * text is left as it is, and month_tv passes the current time instead.
     */
    private Date mDate;
    /**
     * The adapter receives this list object at construction, so reqBackSuccess clears and refills
     * it in place instead of assigning a new list.
     */
    private List<BillNetModel> mLists = new ArrayList<>();

    public static void nav(Context context) {
        context.startActivity(new Intent(context, BillActivityNew.class));
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_bill_new;
    }

    @Override
    protected void initView() {
        setTitleStr("账单");
        //沉浸式状态栏
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .titleBarMarginTop(titleLl)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white)
                .init();


        // Runs before the listeners are attached because it creates mAdapter, which every
        // successful response notifies.
        initSwipeRecyclerView();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                isRefresh = true;
                getNetData();
            }
        });

        // page is raised here and lowered again by backFailure, so a failed load-more leaves it
        // where it was.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                isRefresh = false;
                getNetData();
            }
        });

        // The reload action on the loading layout goes through autoRefresh and so ends in
        // onRefresh, with page reset to 1.
        loadingLayout.setiReload(new MyLoadingLayoutView.IReload() {
            @Override
            public void reloadClick() {
                refreshLayout.autoRefresh();
            }
        });
    }

    private void initSwipeRecyclerView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BillAdapterNew(this, mLists);
        recyclerview.setAdapter(mAdapter);


    }

    @Override
    protected void loadData() {
        // The first load runs in refresh mode, so an empty or failed answer switches the loading
        // layout to its empty or error status.
        page = 1;
        isRefresh = true;
        loadingLayout.setStatus(2);
        getNetData();
    }

    private void getNetData() {

        // With no picked month, time stays empty. Otherwise it is the year and month joined by a
        // hyphen, with the month padded to two digits, so a date in the third month gives year-03.
        String time = "";
        if (mDate != null) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
            time = simpleDateFormat.format(mDate);
        }


        RequestAPI.member_wallet_getallbilllist(
                time,
                new ResultCallback<List<BillNetModel>, ResultEntity<List<BillNetModel>>>() {
                    @Override
                    public void reqBackSuccess(List<BillNetModel> bills) {
                        // Both indicators are stopped, whichever gesture started the request.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // The header shows the picked month as year 年 month 月 only after a
                        // successful answer, so a failed request leaves the previous label.
                        if (mDate != null) {

                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
                            time_tv.setText(sdf.format(mDate));
                        }
                        // The request carries no page, so every answer is the whole list: it
                        // replaces the rows in either mode.
                        mLists.clear();

                        // The empty view is used only for a refresh with null or no rows. An empty
                        // load-more keeps the content view.
                        if (isRefresh && (bills == null || bills.size() == 0)) {
                            loadingLayout.setStatus(3);
                        } else {
                            loadingLayout.setStatus(1);
                        }


                        // A null answer leaves mLists empty after the clear above, and the adapter
                        // is still notified so the old rows disappear.
                        if (bills != null) {
                            mLists.addAll(bills);
                        }

                        mAdapter.notifyDataSetChanged();


                    }

                    @Override
                    public void backFailure(BackError e) {
                        // Only a refresh switches to error status 4. A failed load-more keeps the
                        // rows already shown.
                        if (isRefresh) {
                            loadingLayout.setStatus(4);
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();

                        // Undoes the increment from onLoadMore. The check keeps page from dropping
                        // below 1 when a refresh fails.
                        if (page > 1) {
                            page--;
                        }

                        showToast(e.getError());
                    }
                });
    }


    @Override
    @OnClick({R.id.time_tv, R.id.month_tv})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {

            // The month screen gets the picked month, or the current time if none has been picked
            // yet.
            case R.id.month_tv://月账单

                BillMonthActivity.nav(BillActivityNew.this, mDate == null ? new Date(System.currentTimeMillis()) : mDate);

                break;
            case R.id.time_tv://选择日期
                showTimeDialog();
                break;
        }

    }

    /**
     * The picker shows only year and month. Calendar months are zero-based, so month index 9 below
     * is the tenth month. The end of the range is day 1 of the current month, built from today's
     * year and month fields. No initial date is set on the builder.
     */
    private void showTimeDialog() {
        if (pvTime == null) {

            Calendar startDate = Calendar.getInstance();
            startDate.set(2019, 9, 1);

            Calendar endDate = Calendar.getInstance();


            Calendar selectedDate = Calendar.getInstance();

            // MONTH is zero-based, so 1 is added to log the month as shown to users.
            AppLog.e("年: " + selectedDate.get(Calendar.YEAR));
            AppLog.e("月: " + (selectedDate.get(Calendar.MONTH) + 1));
            AppLog.e("日: " + selectedDate.get(Calendar.DATE));
            //可选范围截止到当前月的第一天
            endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), 1);
            //时间选择器
            pvTime = new TimePickerBuilder(this,
                    new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {//选中事件回调

                            // Storing the date before autoRefresh matters: the refresh listener
                            // calls getNetData, which reads mDate to build the month filter and,
                            // on success, the header text.
                            mDate = date;
                            refreshLayout.autoRefresh();
                        }
                    })
                    .setType(new boolean[]{true, true, false, false, false, false})// 只显示年月
                    .setCancelText("取消")//取消按钮文字
                    .setSubmitText("确定")//确认按钮文字
                    .setTitleSize(30)//标题文字大小
                    .setTitleText("")//标题文字
                    .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                    .isCyclic(false)//是否循环滚动
                    .setTitleColor(Color.BLACK)//标题文字颜色
                    .setSubmitColor(getResources().getColor(R.color.color_d02629))//确定按钮文字颜色
                    .setCancelColor(getResources().getColor(R.color.color_333333))//取消按钮文字颜色
                    .setTitleBgColor(getResources().getColor(R.color.color_f2f2f2))//标题背景颜色
                    .setBgColor(getResources().getColor(R.color.white))//滚轮背景颜色
                    .setRangDate(startDate, endDate)//起始终止年月日设定
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .isDialog(false)//是否显示为对话框样式
                    .setDecorView(getWindow().getDecorView().findViewById(android.R.id.content))
                    .build();
        }

        // Repeated taps while the picker is open do not show it a second time.
        if (!pvTime.isShowing()) {
            pvTime.show();
        }
    }

}
