/*
 * Shows a paged list of BTModel rows fetched through RequestAPI.commission_list, lets the user
 * check rows, and submits the checked ones through RequestAPI.ajaxtocommission. Refresh and
 * load-more both go through getNetData, steered by the shared page and isRefresh fields. A refresh
 * resets the header totals and clears mLists, while a load-more appends to it. Checking rows in
 * BTAdapter fires onChangePrice, which recomputes totalPiceType1, totalPiceType2 and the submit
 * button background. Tapping submit_tv runs a chain of checks, then opens BTSubmitDailog, whose
 * callback sends the request and closes the screen on success.
 */
package com.belvira.app.ui.my;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvira.app.R;
import com.belvira.app.dialog.BTSubmitDailog;
import com.belvira.app.model.my.BTModel;
import com.belvira.app.model.my.BankModel;
import com.belvira.app.model.my.NetBTBank;
import com.belvira.app.model.my.NetBTModel;
import com.belvira.app.net.RequestAPI;
import com.belvira.app.net.ResultEntity;
import com.belvira.app.net.callback.ResultCallback;
import com.belvira.app.server.UserServer;
import com.belvira.app.ui.adapter.my.BTAdapter;
import com.belvira.app.ui.base.BaseActivity;
import com.belvira.app.ui.login.ForGetPassWordActivity;
import com.belvira.app.ui.login.RegistIntentMode;
import com.belvira.app.ui.order.OrderActivity;
import com.belvira.app.ui.view.MyLoadingLayoutView;
import com.belvira.app.util.ItemDecration.VeritcalItemDecration;
import com.belvira.app.util.PiceUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：BT券
 */
public class BTActivity extends BaseActivity {


    private BTAdapter mAdapter;
    /**
     * The same instance is passed to BTAdapter's constructor; the code only changes it in place
     * (clear, addAll) and then calls notifyDataSetChanged.
     */
    private List<BTModel> mLists = new ArrayList<>();
    private NetBTModel mNetBTModel;
    private NetBTBank mNetBTBank;
    /**
     * Next page to request, starting at 1; load-more increments it before the call, and a failed
     * call steps it back.
     */
    private int page = 1;
    private int pageNumber = 20;
    /**
     * True when the pending response should replace the list and header totals, false when it
     * should be appended.
     */
    private boolean isRefresh = true;

    public static void nav(Context context) {
        context.startActivity(new Intent(context, BTActivity.class));
    }

    @BindView(R.id.my_all_total_tv)
    TextView myAllTotalTv;
    @BindView(R.id.my_have_total_tv)
    TextView myHaveTotalTv;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.total_tv)
    TextView totalTv;
    @BindView(R.id.total_dian_tv)
    TextView total_dian_tv;
    @BindView(R.id.total_hui_tv)
    TextView total_hui_tv;
    @BindView(R.id.submit_tv)
    TextView submit_tv;
    @BindView(R.id.loading_layout)
    MyLoadingLayoutView loadingLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    /**
     * my_all_total from the last refresh times 1.2, e.g. "50" gives 60.0; checked against 100
     * before type-1 rows can be submitted.
     */
    private double totalPice = 0;
    /**
     * Equal to totalPice only while more than two type-1 rows are checked and totalPice is at
     * least 100, otherwise 0.
     */
    private double totalPiceType1 = 0;
    /**
     * Result of getDianPrice over the checked rows whose type is not 1.
     */
    private double totalPiceType2 = 0;

    @Override
    protected int bindLayout() {
        return R.layout.activity_bt;
    }

    @Override
    protected void initView() {
        setTitleStr("BT券");
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .titleBarMarginTop(titleLl)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white)
                .init();
        initSwipeRecyclerView();
        // Pull-to-refresh restarts at page 1 and marks the response as a replacement.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                isRefresh = true;
                getNetData();
            }
        });
        // Load-more advances the page before the request; backFailure undoes this on error.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                isRefresh = false;
                getNetData();
            }
        });
        loadingLayout.setiReload(new MyLoadingLayoutView.IReload() {
            @Override
            public void reloadClick() {
                // A retry from the loading view goes through the refresh layout, so its listener
                // resets page and isRefresh.
                refreshLayout.autoRefresh();
            }
        });
        // Shows zero totals before any data arrives.
        setTextViewContent();
    }

    private void setTextViewContent() {
        total_hui_tv.setText(PiceUtils.getPiceStr(this,totalPiceType1 + ""));
        total_dian_tv.setText(PiceUtils.getPiceStr(this,totalPiceType2 + ""));
        // The doubles are added first and then turned into a string, e.g. 120.0 + 105.0 becomes
        // "225.0" before formatting.
        totalTv.setText(PiceUtils.getPiceStr(this,totalPiceType1 + totalPiceType2 + ""));
    }

    @Override
    protected void loadData() {
        page = 1;
        isRefresh = true;
        // Status 2 is set before the request; the callback later sets 1, 3 or 4.
        loadingLayout.setStatus(2);
        getNetData();
    }

    private void getNetData() {
        RequestAPI.commission_list(page, pageNumber, new ResultCallback<NetBTModel, ResultEntity<NetBTModel>>() {
            @Override
            public void reqBackSuccess(NetBTModel result) {
                // Both finish calls are made whichever gesture started the request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                mNetBTModel = result;
                List<BTModel> member_list = result.getMember_list();
                if (isRefresh) {
                    // If my_all_total does not parse as a number, the exception is only printed
                    // and totalPice keeps its previous value.
                    try {
                        totalPice = Double.valueOf(result.getMy_all_total()) * 1.2;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The list is cleared below, which drops all checked rows, so the derived
                    // totals and the button background are reset with it.
                    totalPiceType1 = 0;
                    totalPiceType2 = 0;
                    setTextViewContent();
                    submit_tv.setBackgroundResource(R.drawable.ic_bt_red_n);
                    myAllTotalTv.setText(PiceUtils.getPiceStr(BTActivity.this,result.getMy_all_total()));
                    myHaveTotalTv.setText("+"+PiceUtils.getPiceStr(BTActivity.this,result.getMy_have_total()) );
                    mAdapter.setNetBTModel(result);
                    mLists.clear();
                }

                // Status 3 is set only when a refresh returns no rows; an empty load-more page
                // keeps the existing rows with status 1.
                if (isRefresh && (member_list == null || member_list.size() == 0)) {
                    loadingLayout.setStatus(3);
                } else {
                    loadingLayout.setStatus(1);
                }
                // A null member list is treated as no rows.
                if (member_list != null) {
                    mLists.addAll(member_list);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void backFailure(BackError e) {
                // Only a failed refresh changes the loading view; a failed load-more keeps the
                // rows shown.
                if (isRefresh) {
                    loadingLayout.setStatus(4);
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Undoes the increment from onLoadMore, so the next load-more asks for the same
                // page; page 1 is never decremented.
                if (page > 1) {
                    page--;
                }
                showToast(e.getError());
            }
        });
    }

    private void initSwipeRecyclerView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new VeritcalItemDecration(BTActivity.this, 9));
        mAdapter = new BTAdapter(this, mLists);
        recyclerview.setAdapter(mAdapter);

        // Each time the adapter fires this listener, both totals and the submit background are
        // recomputed from the rows currently checked.
        mAdapter.setOnTotalPriceListener(new BTAdapter.OnTotalPriceListener() {
            @Override
            public void onChangePrice() {
                totalPiceType2 = getDianPrice(getSelectBTsD());
                // The button gets ic_bt_red_s when more than two type-1 rows are checked and
                // totalPice is at least 100, or when only non-type-1 rows are checked and
                // totalPiceType2 is at least 100. For example, no type-1 rows and counts summing
                // to 4000 give 120 and the red_s background.
                if (getSelectBTsHui().size() > 2 && totalPice >= 100) {
                    submit_tv.setBackgroundResource(R.drawable.ic_bt_red_s);
                } else if (getSelectBTsD().size() > 0) {
                    if (getSelectBTsHui().size() > 2 && totalPice >= 100) {
                        submit_tv.setBackgroundResource(R.drawable.ic_bt_red_s);
                    } else if (getSelectBTsHui().size() == 0 && totalPiceType2 >= 100) {
                        submit_tv.setBackgroundResource(R.drawable.ic_bt_red_s);
                    } else {
                        submit_tv.setBackgroundResource(R.drawable.ic_bt_red_n);
                    }
                } else {
                    submit_tv.setBackgroundResource(R.drawable.ic_bt_red_n);
                }
                // The type-1 total is counted only under the same three-or-more-rows and 100
                // threshold that lights the button.
                if (getSelectBTsHui().size() > 2 && totalPice >= 100) {
                    totalPiceType1 = totalPice;
                } else {
                    totalPiceType1 = 0;
                }
                setTextViewContent();

            }
        });
    }


    @Override
    @OnClick({R.id.more_tv, R.id.submit_tv, R.id.my_all_total_tv})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.more_tv: //明细
                BTIncomeActivity.nav(this);
                break;
            case R.id.my_all_total_tv: //订单
                OrderActivity.gotoOrderActivity(this, 0);
                break;
            case R.id.submit_tv: //提交申请
                // The submit checks run in order, and each failing one returns before the dialog
                // opens.
                if(mLists.size()<1){
                    return;
                }
                // Without a payment password, the user is sent to ForGetPassWordActivity with
                // source 3 instead of submitting.
                if (UserServer.getInstance().getUser().getHas_paypwd() == 0) {
                    showToast("请设置资金密码!");
                    //去修改资金密码
                    RegistIntentMode registIntentMode = new RegistIntentMode();
                    registIntentMode.setSource(3);
                    ForGetPassWordActivity.nav(this, registIntentMode);
                    return;
                }
                List<BTModel> selectBTsHui = getSelectBTsHui();
                List<BTModel> selectBTsD = getSelectBTsD();
                // Returns silently when nothing is checked.
                if(selectBTsHui.size()<1 && selectBTsD.size()<1){
                    return;
                }

                // This check comes first, so two type-1 rows with totalPice below 100 show this
                // toast rather than the three-member one below.
                if (totalPice < 100 && selectBTsHui.size()>1) {
                    showToast("消费累计不满100!");
                    return;
                }
                // One or two type-1 rows are rejected; zero, or three or more, pass.
                if (selectBTsHui.size() > 0 && selectBTsHui.size() < 3) { //为粉丝的，需要三个
                    showToast("请选择三位粉丝会员消费累计!");
                    return;
                }
                if (selectBTsD.size() > 0 ) {
                    // Recomputed here rather than taken from onChangePrice. A store total below
                    // 100 blocks only when no type-1 rows are checked.
                    totalPiceType2 = getDianPrice(getSelectBTsD());
                    if(totalPiceType2<100 && selectBTsHui.size() < 1){
                        showToast("店铺消费累计不满100!");
                        return;
                    }
                }

                showBTSubmitDailog();
                break;
        }
    }

    /**
     * Sums count_amount as doubles and returns 3% of the sum, e.g. "1000" and "2500" give 105.0. A
     * non-numeric amount makes Double.valueOf throw NumberFormatException.
     */
    private double getDianPrice(List<BTModel> lists) {
        double total = 0;
        for (int i = 0; i < lists.size(); i++) {
            total = total + Double.valueOf(lists.get(i).getCount_amount());
        }
        return total * 0.03;
    }

    /**
     * Checked rows with type 1. getSelectBTsD returns the other checked rows, so the two lists
     * together cover every checked row.
     */
    private List<BTModel> getSelectBTsHui() {
        List<BTModel> listBTs = new ArrayList<>();
        for (BTModel btModel : mLists) {
            if (btModel.isChecked() && btModel.getType() == 1) {
                listBTs.add(btModel);
            }
        }
        return listBTs;
    }

    private List<BTModel> getSelectBTsD() {
        List<BTModel> listBTs = new ArrayList<>();
        for (BTModel btModel : mLists) {
            if (btModel.isChecked() && btModel.getType() != 1) {
                listBTs.add(btModel);
            }
        }
        return listBTs;
    }

    /**
     * Created on first use and reused for later submits.
     */
    private BTSubmitDailog mBTSubmitDailog;

    private void showBTSubmitDailog() {
        if (mBTSubmitDailog == null) {
            mBTSubmitDailog = new BTSubmitDailog(this, true);
        }
        mBTSubmitDailog.show();
        // The interface is set again on every show; the dialog's selection triggers
        // ajaxtocommission.
        mBTSubmitDailog.setInterface(new BTSubmitDailog.Interface() {
            @Override
            public void getSelectContent(BankModel bankModel,String content) {
                ajaxtocommission(bankModel,content);
            }
        });
    }

    private void begincommission() {
        showCommitDialog();
        RequestAPI.begincommission(new ResultCallback<NetBTBank, ResultEntity<NetBTBank>>() {
            @Override
            public void reqBackSuccess(NetBTBank result) {
                dismissCommitDialog();
                mNetBTBank = result;
                showBTSubmitDailog();
            }

            @Override
            public void backFailure(BackError e) {
                dismissCommitDialog();
                showToast(e.getError());
            }
        });
    }

    private void ajaxtocommission(BankModel bankModel,String content) {
        String buyerIds = "";
        String types = "";
        // Builds comma-separated buyer ids and underscore-separated types in list order, e.g. ids
        // 5 and 9 of types 1 and 2 give "5,9" and "1_2". The trailing separators are trimmed
        // below.
        for (BTModel btModel : mLists) {
            if (btModel.isChecked()) {
                buyerIds = buyerIds + btModel.getBuyer_id() + ",";
                types = types + btModel.getType() + "_";
            }
        }
        if (buyerIds.endsWith(",")) {
            buyerIds = buyerIds.substring(0, buyerIds.length() - 1);
        }

        if (types.endsWith("_")) {
            types = types.substring(0, types.length() - 1);
        }

        showCommitDialog();
        // Sends the combined, type-2 and type-1 totals, each formatted by getPriceNumber2,
        // together with the content string from the dialog.
        RequestAPI.ajaxtocommission( buyerIds, types, PiceUtils.getPriceNumber2(totalPiceType1 + totalPiceType2 + ""), PiceUtils.getPriceNumber2(totalPiceType2 + ""), PiceUtils.getPriceNumber2(totalPiceType1 + ""), content, new ResultCallback<Object, ResultEntity<Object>>() {
            @Override
            public void reqBackSuccess(Object result) {
                dismissCommitDialog();
                showToast("提交申请成功!");
                // Success closes the screen; failure leaves the selections in place for another
                // attempt.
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
