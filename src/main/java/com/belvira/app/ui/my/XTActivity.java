/*
 * Lists commission rows for one chain id, page by page, and lets the user submit a withdrawal of a
 * computed total. getNetData fetches a page using page, pageNumber and isRefresh, which
 * pull-to-refresh, load-more and the initial load set beforehand. A refresh replaces the list,
 * stores totalPice and fills the header totals. The adapter reports selection changes, which
 * switch the submit button's background. submit_tv opens BTSubmitDailog only when the list is
 * non-empty, a pay password is set, the total is at least 100 and three rows are checked. The
 * dialog's result sends the checked buyer ids and the total in one request.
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
import com.belvira.app.model.my.NetBTModel;
import com.belvira.app.net.RequestAPI;
import com.belvira.app.net.ResultEntity;
import com.belvira.app.net.callback.ResultCallback;
import com.belvira.app.server.UserServer;
import com.belvira.app.ui.adapter.my.XTAdapter;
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

public class XTActivity extends BaseActivity {


    @BindView(R.id.my_all_total_tv)
    TextView myAllTotalTv;
    @BindView(R.id.my_have_total_tv)
    TextView myHaveTotalTv;
    @BindView(R.id.total_tv)
    TextView totalTv;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.submit_tv)
    TextView submit_tv;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.loading_layout)
    MyLoadingLayoutView loadingLayout;
    private XTAdapter mAdapter;
    /**
     * Shared with the adapter, which reads the checked state from these same objects.
     */
    private List<BTModel> mLists = new ArrayList<>();

    /**
     * Starts at 1. Load-more increments it before the request, and a failed request decrements it
     * again.
     */
    private int page = 1;
    private int pageNumber = 20;

    /**
     * Tells getNetData's callbacks whether the response starts a new list or is appended to it.
     */
    private boolean isRefresh = true;
    private long chain_id;

    public static void nav(Context context, long chain_id) {
        context.startActivity(new Intent(context, XTActivity.class).putExtra("chain_id", chain_id));
    }

    /**
     * Set on each successful refresh to my_all_total times 1.2. It is both displayed and sent as
     * the withdrawal amount.
     */
    private double totalPice = 0;

    @Override
    protected int bindLayout() {
        return R.layout.activity_xt;
    }

    @Override
    protected void initView() {
        setTitleStr("XT券");

        ImmersionBar.with(this).keyboardEnable(true)
                .titleBarMarginTop(titleLl).statusBarDarkFont(true, 0.2f).statusBarColor(R.color.white)
                .init();
        // Falls back to 0 when the activity is started without the extra.
        chain_id = getIntent().getLongExtra("chain_id", 0);


        initSwipeRecyclerView();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                isRefresh = true;
                getNetData();
            }
        });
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
                refreshLayout.autoRefresh();
            }
        });
        // No data has arrived yet, so totalPice is 0 and the string "0.0" is formatted.
        totalTv.setText(PiceUtils.getPiceStr(XTActivity.this, totalPice + ""));
    }

    @Override
    protected void loadData() {
        page = 1;
        isRefresh = true;
        loadingLayout.setStatus(2);
        getNetData();
    }

    private void getNetData() {
        RequestAPI.xt_commission_list(page, pageNumber, chain_id, new ResultCallback<NetBTModel, ResultEntity<NetBTModel>>() {
            @Override
            public void reqBackSuccess(NetBTModel result) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                mNetBTModel = result;
                // The field is the list the adapter holds, so it must be cleared and appended in
                // place, never reassigned.
                List<BTModel> memberList = result.getMember_list();
                if (isRefresh) {
                    try {
                        // For example, a total of "50" gives 60.0. If parsing fails, the previous
                        // totalPice is kept, which is 0 before any successful refresh.
                        totalPice = Double.valueOf(result.getMy_all_total()) * 1.2;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    myAllTotalTv.setText(PiceUtils.getPiceStr(XTActivity.this, result.getMy_all_total()));
                    myHaveTotalTv.setText("+" + PiceUtils.getPiceStr(XTActivity.this, result.getMy_have_total()));
                    // The adapter receives the response model only on a refresh, not on load-more
                    // pages.
                    mAdapter.setNetBTModel(result);
                    mLists.clear();
                }
                // An empty first page sets status 3. An empty load-more page still sets 1 and
                // keeps the rows already shown.
                if (isRefresh && (memberList == null || memberList.size() == 0)) {
                    loadingLayout.setStatus(3);
                } else {
                    loadingLayout.setStatus(1);
                }
                if (memberList != null) {
                    mLists.addAll(memberList);

                }
                //填充数据
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void backFailure(BackError e) {
                if (isRefresh) {
                    loadingLayout.setStatus(4);
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Undoes the increment from onLoadMore, so the next load-more asks for the same
                // page again. Page 1 is never decremented.
                if (page > 1) {
                    page--;
                }

                showToast(e.getError());
            }
        });
    }

    private NetBTModel mNetBTModel;

    private void initSwipeRecyclerView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // 添加分割线。
        recyclerview.addItemDecoration(new VeritcalItemDecration(this, 9));
        // 创建Adapter，并指定数据集。
        mAdapter = new XTAdapter(this, mLists);
        // 添加Adapter。
        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnTotalPriceListener(new XTAdapter.OnTotalPriceListener() {
            @Override
            public void onChangePrice(int count, double price) {
                submit_tv.setBackgroundResource(R.drawable.ic_bt_red_n);
                // The button is reset to the _n background first. It switches to _s only when count
                // is above 2 and totalPice is at least 100.
                if (count > 2 && totalPice >= 100) {
                    submit_tv.setBackgroundResource(R.drawable.ic_bt_red_s);
                    // The total text is refreshed only in this qualifying case; otherwise it keeps
                    // its previous value.
                    totalTv.setText(PiceUtils.getPiceStr(XTActivity.this, totalPice + ""));
                }
            }
        });
    }


    @OnClick({R.id.my_all_total_tv, R.id.submit_tv, R.id.more_tv})
    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.more_tv:
                XTIncomeActivity.nav(this);
                break;
            case R.id.my_all_total_tv:
                OrderActivity.gotoOrderActivity(this, 0);
                break;
            case R.id.submit_tv:

                // With no rows loaded, the tap does nothing, not even a toast.
                if (mLists.size() < 1) {
                    return;
                }

                if (UserServer.getInstance().getUser().getHas_paypwd() == 0) {
                    showToast("请设置资金密码!");
                    RegistIntentMode intentMode = new RegistIntentMode();
                    intentMode.setSource(3);
                    ForGetPassWordActivity.nav(this, intentMode);

                    return;
                }
                // Below 100 the tap is ignored without a message, which matches the button keeping
                // its _n background.
                if (totalPice < 100) {
                    return;
                }
                //超过了100 判断选中的个数
                if (getSelectBTs().size() < 3) {
                    showToast("请选择三位粉丝消费累计!");
                    return;
                }
                showBTSubmitDailog();
                break;
        }
    }

    /**
     * Returns a new list of the checked rows in display order, or an empty list when none are
     * checked.
     */
    private List<BTModel> getSelectBTs() {
        List<BTModel> selectBTModels = new ArrayList<>();
        for (BTModel btModel : mLists) {
            if (btModel.isChecked()) {
                selectBTModels.add(btModel);
            }
        }

        return selectBTModels;
    }

    private BTSubmitDailog mBTSubmitDailog;

    private void showBTSubmitDailog() {
        // The dialog is built once and reused. The interface is set again on each show and
        // replaces the previous one.
        if (mBTSubmitDailog == null) {
            mBTSubmitDailog = new BTSubmitDailog(XTActivity.this, true);
        }
        mBTSubmitDailog.show();
        mBTSubmitDailog.setInterface(new BTSubmitDailog.Interface() {
            @Override
            public void getSelectContent(BankModel bankModel, String payPassWord) {
                ajaxtocommission(bankModel, payPassWord);

            }
        });
    }

    private void ajaxtocommission(BankModel bankModel, String payPassWord) {
        // Each checked row's buyer_id is followed by a comma. For example, checked rows with ids 5
        // and 7 give "5,7,".
        String buyer_ids = "";
        for (BTModel btModel : getSelectBTs()) {
            // The list is rebuilt here, so rows checked or unchecked after the dialog opened are
            // reflected in the ids sent.
            buyer_ids += btModel.getBuyer_id() + ",";
        }
        showCommitDialog();
        // totalPice is sent as its Java string form; for example, 60.0 becomes "60.0".
        RequestAPI.ajaxToXTCommission(buyer_ids, totalPice + "", payPassWord, new ResultCallback<Object, ResultEntity<Object>>() {
            @Override
            public void reqBackSuccess(Object result) {

                dismissCommitDialog();
                showToast("提交申请成功!");
                // A successful submission closes the screen. A failure keeps it open and shows the
                // error as a toast.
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
