/*
 * Shows the user's saved bank cards and starts the add-card flow. initView registers with RxBus,
 * sets up the list and calls loadData, which fetches all cards in one request; the reply replaces
 * the list or switches the loading view to its empty or error state. The title-bar action first
 * fetches the bank names and only then opens BankInfoActivity with them. When that screen saves a
 * card it posts REFRESH_BANK_LIST, which reloads this list; registration is undone in onDestroy.
 */
package com.belvira.app.ui.my;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvira.app.R;
import com.belvira.app.model.my.BankModel;
import com.belvira.app.model.my.NetBankList;
import com.belvira.app.net.RequestAPI;
import com.belvira.app.net.ResultEntity;
import com.belvira.app.net.callback.ResultCallback;
import com.belvira.app.ui.adapter.my.BankListAdapter;
import com.belvira.app.ui.base.BaseActivity;
import com.belvira.app.ui.view.MyLoadingLayoutView;
import com.belvira.app.util.ItemDecration.VeritcalItemDecration;
import com.belvira.app.util.RxBusCode;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import gorden.rxbus2.RxBus;
import gorden.rxbus2.Subscribe;
import gorden.rxbus2.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class BankListActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.loading_layout)
    MyLoadingLayoutView loadingLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Raw list shared with the adapter; notifyDataSetChanged must follow each change.
     */
    private List mLists;
    private BankListAdapter mAdapter;
    private int page = 1;
    private int pageNumber = 20;
    private boolean isRefresh = true;

    /**
     * The passed value is only stored, to be handed on to BankInfoActivity.
     */
    public static void nav(Context context,String member_paypwd) {
        context.startActivity(new Intent(context, BankListActivity.class)
        .putExtra("member_paypwd",member_paypwd));
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_banklist;
    }

    private String member_paypwd;
    @Override
    protected void initView() {
        // Registered before anything can post REFRESH_BANK_LIST, and paired with unRegister in
        // onDestroy so a closed screen is not called back.
        RxBus.get().register(this);
        setTitleStr("银行卡绑定");
        setTitleRightStr("新增");
        mLists = new ArrayList();

        member_paypwd = getIntent().getStringExtra("member_paypwd");


        ImmersionBar.with(this)
                .keyboardEnable(true)
                .titleBarMarginTop(titleLl)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white)
        .init();
        initSwipeRecyclerView();
        // The loading view's retry runs the same full reload as the first load.
        loadingLayout.setiReload(new MyLoadingLayoutView.IReload() {
            @Override
            public void reloadClick() {
                loadData();
            }
        });
        loadData();
    }

    @Override
    protected void loadData() {
        page = 1;
        isRefresh = true;
        // Status 2 is set before the request; the reply then sets 3 for an empty result, 1
        // otherwise, and 4 on failure.
        loadingLayout.setStatus(2);
        getNetData();

    }

    private void getNetData() {

       RequestAPI.bankcard( new ResultCallback<NetBankList, ResultEntity<NetBankList>>() {

           @Override
           public void reqBackSuccess(NetBankList netBankList) {
               refreshLayout.finishRefresh();
               List<BankModel> bank_card_list = netBankList.getBank_card_list();
               // The list is cleared before the null check, so a reply with no card list still
               // empties the screen and shows the empty state.
               if(isRefresh)mLists.clear();
               if(isRefresh&&(bank_card_list == null||bank_card_list.size() == 0)) loadingLayout.setStatus(3);
               else loadingLayout.setStatus(1);

               if(bank_card_list != null)mLists.addAll(bank_card_list);
               mAdapter.notifyDataSetChanged();
           }

           @Override
           public void backFailure(BackError e) {
               if(isRefresh)loadingLayout.setStatus(4);
               refreshLayout.finishRefresh();
               if(page>1)page--;
               showToast(e.getError());
           }
           });
    }

    private void initSwipeRecyclerView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new VeritcalItemDecration(this,9));
        mAdapter = new BankListAdapter(this, mLists);
        recyclerview.setAdapter(mAdapter);
    }


    @OnClick(R.id.title_right_tv)
    public void onClick() {
        bankcard_names();
    }



    private void bankcard_names() {
        showCommitDialog();
        RequestAPI.bankcard_names(new ResultCallback<List<String>, ResultEntity<List<String>>>() {
            @Override
            public void reqBackSuccess(List<String> list) {
                // The dialog is dismissed before navigating, so it is not left over this screen
                // when the user comes back.
                dismissCommitDialog();
                BankInfoActivity.nav(BankListActivity.this,member_paypwd, (ArrayList<String>) list);
            }

            @Override
            public void backFailure(BackError e) {
                dismissCommitDialog();
                showToast(e.getError());
            }
        });
    }

    /**
     * Delivered on the main thread, so loadData can touch views directly.
     */
    @Subscribe(code = RxBusCode.REFRESH_BANK_LIST, threadMode = ThreadMode.MAIN)
    public void refreshData(){
        loadData();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unRegister(this);
    }
}
