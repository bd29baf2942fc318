/*
 * Shows a bill screen whose expandable list groups rows under header names, with a year-month
 * picker. getNetData fills the shared groupData and childrenData lists with a fixed set of three
 * groups and their children, notifies BillAdapter, which was built on those lists, and expands
 * every group. A refresh clears the lists first, while load-more appends to them. The scroll
 * listener finds the group of the first visible row and copies its name into time_tv. The picker
 * is built on first use and, when a month is picked, only shows a toast of the date.
 */
package com.belvira.app.ui.my;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvira.app.R;
import com.belvira.app.model.my.NetBTModel;
import com.belvira.app.ui.adapter.my.BillAdapter;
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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BillActivity extends BaseActivity {


    @BindView(R.id.loading_layout)
    MyLoadingLayoutView loadingLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.expandable_lv)
    ExpandableListView expandable_lv;
    @BindView(R.id.time_tv)
    TextView time_tv;

    /**
     * Built lazily by showTimeDialog on its first call and reused afterwards, so the picker keeps
     * its state between openings.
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
    private BillAdapter mAdapter;
    private NetBTModel mNetBTModel;
    /**
     * groupData.get(i) names the group whose rows are childrenData.get(i), so the two lists must
     * grow and shrink together. Both are handed to the adapter once and are then changed in place,
     * never reassigned.
     */
    private List<String> groupData;//小组名称
    private List<List<String>> childrenData;//小组名称子成员（例如小组 1 里面的 A,B,C）

    public static void nav(Context context) {
        context.startActivity(new Intent(context, BillActivity.class));
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_bill;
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

        // A pull-down resets to the first page and marks a refresh, so getNetData clears the old
        // groups before adding new ones.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                isRefresh = true;
                getNetData();
            }
        });

        // A pull-up marks load-more, so getNetData keeps the existing groups and appends the fixed
        // three again. After one load-more, groupData holds six names and childrenData six lists.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                isRefresh = false;
                getNetData();
            }
        });

        // The reload action on the loading layout goes through autoRefresh, so it ends in the same
        // onRefresh path as a pull-down.
        loadingLayout.setiReload(new MyLoadingLayoutView.IReload() {
            @Override
            public void reloadClick() {
                refreshLayout.autoRefresh();
            }
        });

        groupData = new ArrayList<>();
        childrenData = new ArrayList<>();

        mAdapter = new BillAdapter(groupData, childrenData);
        expandable_lv.setAdapter(mAdapter);

        // A date tap inside an adapter row opens the same picker as time_tv. The month callback
        // does nothing.
        mAdapter.setItemButtonClick(new BillAdapter.ItemButtonClick() {
            @Override
            public void tiemClick() {
                showTimeDialog();
            }

            @Override
            public void monthClick() {

            }
        });

        //消费分组点击，分组始终保持展开
        expandable_lv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            // Returning true reports the click as handled, so the list skips its default
            // expand/collapse toggle and every group stays as getNetData expanded it.
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });

        expandable_lv.setOnScrollListener(new ExpandableListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The flat row index is turned into a packed group/child position. With all three
                // groups expanded (6, 3 and 3 children) and no list headers, row 0 is group 0's
                // header, rows 1 to 6 are its children, row 7 is group 1's header and row 8 is its
                // first child. Row 8 therefore gives group 1, child 0, and time_tv shows that
                // group's name. A header row gives child -1.
                long pos = expandable_lv.getExpandableListPosition(firstVisibleItem);
                int groupPosition = ExpandableListView.getPackedPositionGroup(pos);
                int childPosition = ExpandableListView.getPackedPositionChild(pos);

                // Guards the lookup while the group list is empty, as when the list reports a
                // scroll before any data has been added.
                if (groupData.size() != 0) {
                    time_tv.setText(groupData.get(groupPosition));
                }

                AppLog.e(pos + "------" + groupPosition + "------" + childPosition + "------" + firstVisibleItem);
            }
        });

    }

    @Override
    protected void loadData() {
        // The first load always starts on page 1 in refresh mode and sets status 2 before the data
        // is built.
        page = 1;
        isRefresh = true;
        loadingLayout.setStatus(2);
        getNetData();
    }

    private void getNetData() {
        // The data below is built synchronously, so both refresh indicators are stopped and the
        // loading layout is set to status 1 before the lists change.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        loadingLayout.setStatus(1);

        // Only a refresh clears. In load-more mode the next adds append after the groups already
        // present.
        if (isRefresh) {
            groupData.clear();
            childrenData.clear();
        }

        groupData.add("小学");
        groupData.add("初中");
        groupData.add("高中");

        List<String> childTemp1 = new ArrayList<>();
        childTemp1.add("小学一年级");
        childTemp1.add("小学二年级");
        childTemp1.add("小学三年级");
        childTemp1.add("小学四年级");
        childTemp1.add("小学五年级");
        childTemp1.add("小学六年级");

        List<String> childTempList2 = new ArrayList<>();
        childTempList2.add("初一");
        childTempList2.add("初二");
        childTempList2.add("初三");

        List<String> childTempList3 = new ArrayList<>();
        childTempList3.add("高一");
        childTempList3.add("高二");
        childTempList3.add("高三");

        childrenData.add(childTemp1);
        childrenData.add(childTempList2);
        childrenData.add(childTempList3);


        // Load-more stays enabled, so each further pull-up appends another copy of the three
        // groups.
        refreshLayout.setEnableLoadMore(true);
        mAdapter.notifyDataSetChanged();


        //展开
        for (int i = 0; i < groupData.size(); i++) {
            expandable_lv.expandGroup(i);
        }
        // A refresh resets the header label to the first group. After load-more the label keeps
        // whatever the scroll listener last set.
        if (isRefresh) {
            time_tv.setText(groupData.get(0));
        }
    }


    @Override
    @OnClick({R.id.time_tv, R.id.month_tv})
    public void onClick(View view) {
        // The base class sees the click first. month_tv has no case here, so only the base
        // handling applies to it.
        super.onClick(view);
        switch (view.getId()) {

            case R.id.time_tv://选择日期
                showTimeDialog();
                break;
        }
    }

    /**
     * The picker shows only year and month. Calendar months are zero-based, so 0 and 11 below are
     * the first and last month, and the range ends on the last day of the current year. Picking a
     * month only shows a toast with date.toString(); nothing is reloaded.
     */
    private void showTimeDialog() {
        if (pvTime == null) {
            //时间选择器
            //控制时间范围
            Calendar selectedDate = Calendar.getInstance();
            Calendar startDate = Calendar.getInstance();
            Calendar endDate = Calendar.getInstance();
            startDate.set(2013, 0, 1);
            endDate.set(selectedDate.get(Calendar.YEAR), 11, 31);
            pvTime = new TimePickerBuilder(this,
                    new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {//选中事件回调
                            showToast(date.toString());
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
                    .setDate(selectedDate)// 如果不设置的话，默认是系统时间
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
