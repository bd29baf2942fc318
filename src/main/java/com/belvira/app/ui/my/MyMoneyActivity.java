/*
 * Shows the user's withdrawable change balance and runs a withdrawal flow. The balance first comes
 * from the launching intent, then from the wallet request, and it is also sent out over RxBus.
 * Tapping withdraw checks the balance threshold and that a fund password exists. It then fetches
 * the bank card list once, keeps it in mNetBTBank, and opens a submit dialog built from it.
 * Submitting the dialog sends the withdrawal with the chosen card and then reloads the wallet, so
 * both the label and an already built dialog get the new balance.
 */
package com.belvira.app.ui.my;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvira.app.R;
import com.belvira.app.dialog.MyMoneySubmitDailog;
import com.belvira.app.model.my.BTModel;
import com.belvira.app.model.my.BankModel;
import com.belvira.app.model.my.NetBTBank;
import com.belvira.app.model.my.WalletModel;
import com.belvira.app.net.RequestAPI;
import com.belvira.app.net.ResultEntity;
import com.belvira.app.net.callback.ResultCallback;
import com.belvira.app.server.UserServer;
import com.belvira.app.ui.adapter.my.XTAdapter;
import com.belvira.app.ui.base.BaseActivity;
import com.belvira.app.ui.login.ForGetPassWordActivity;
import com.belvira.app.ui.login.RegistIntentMode;
import com.belvira.app.util.PiceUtils;
import com.belvira.app.util.RxBusCode;
import com.gyf.immersionbar.ImmersionBar;

import gorden.rxbus2.RxBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的零钱
 */
public class MyMoneyActivity extends BaseActivity {
    @BindView(R.id.price_tv)
    TextView priceTv;

    private List<BTModel> mLists = new ArrayList<>();
    private XTAdapter mAdapter;

    private int page = 1;
    private int pageNumber = 20;
    private boolean isRefresh = true;

    private WalletModel walletModel;

    private double totalPice = 0;
    private NetBTBank mNetBTBank;
    private MyMoneySubmitDailog mSubmitDailog;


    /**
     * Starts this screen with the wallet as a serializable extra under "walletModel", the key
     * initView reads back; a null wallet is allowed and shows as 0.
     */
    public static void nav(Context context, WalletModel walletModel) {
        context.startActivity(new Intent(context, MyMoneyActivity.class).putExtra("walletModel", walletModel));
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_my_money;
    }

    @Override
    protected void initView() {
        setTitleStr("我的零钱");
        setTitleRightStr("零钱明细");

        ImmersionBar.with(this)
                .keyboardEnable(true)
                .titleBarMarginTop(titleLl)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white)
                .init();

        // The extra may be absent, so a null walletModel is shown as "0" until loadData replaces
        // it.
        walletModel = (WalletModel) getIntent().getSerializableExtra("walletModel");
        priceTv.setText(PiceUtils.getPiceStr(this,walletModel==null?"0":walletModel.getAvailable_predeposit()));

    }

    @Override
    protected void loadData() {
        // On success this overwrites walletModel and pushes the new balance into an already built
        // submit dialog so its limit matches. It also sends the result under REFRESH_MY_MONEY so
        // other subscribers see the same balance.
        RequestAPI.wallet_index(new ResultCallback<WalletModel, ResultEntity<WalletModel>>() {
            @Override
            public void reqBackSuccess(WalletModel result) {
                walletModel = result;
                if (mSubmitDailog != null) {
                    mSubmitDailog.setAvailable_predeposit(result.getAvailable_predeposit());
                }
                RxBus.get().send(RxBusCode.REFRESH_MY_MONEY,result);
                priceTv.setText(PiceUtils.getPiceStr(MyMoneyActivity.this,walletModel==null?"0":walletModel.getAvailable_predeposit()));

            }

            @Override
            public void backFailure(BackError error) {
                dismissCommitDialog();
                showToast(error.getError());
            }
        });
    }


    @OnClick({R.id.pay_tv, R.id.title_right_tv})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.pay_tv:
                // With no wallet there is no balance to test, so the tap only starts a reload and
                // the user must tap again after it arrives.
                if (walletModel == null) {
                    loadData();
                    return;
                }
                // The threshold test lives in PiceUtils; the toast on the else branch says the
                // balance must be at least 100.
                if (PiceUtils.getPice100(walletModel.getAvailable_predeposit())) {
                    // A has_paypwd of 0 means no fund password is set; the submit dialog asks for
                    // one, so the user is sent to the password screen instead of withdrawing.
                    if (UserServer.getInstance().getUser().getHas_paypwd() == 0) {
                        //没有设置资金密码
                        showToast("请设置资金密码!");
                        RegistIntentMode registIntentMode = new RegistIntentMode();
                        registIntentMode.setSource(3);
                        ForGetPassWordActivity.nav(this, registIntentMode);
                        return;
                    }
                    // The card list is fetched only until one with cards arrives; later taps reuse
                    // the cached mNetBTBank and go straight to the dialog.
                    if (mNetBTBank == null) {
                        begincommission();
                    } else {
                        showSubmitDailog();
                    }

                } else {
                    showToast("零钱金额必须>=100才能提现!");
                }
                break;
            case R.id.title_right_tv:
                MyMoneyInfoActivity.nav(this);
                break;
        }
    }

    private void showSubmitDailog() {
        // The dialog is built once with the cards and balance known at that moment; later balances
        // reach it through setAvailable_predeposit in loadData.
        if (mSubmitDailog == null) {
            mSubmitDailog = new MyMoneySubmitDailog(this, mNetBTBank.getBank_list(), walletModel == null ? "0" : walletModel.getAvailable_predeposit());
        }

        mSubmitDailog.show();
        // The listener is set on every call and replaces the earlier one; the chosen card's
        // number, the password and the amount become the withdrawal request.
        mSubmitDailog.setInterface(new MyMoneySubmitDailog.Interface() {
            @Override
            public void getSelectContent(String passWord, BankModel bankModel, String price) {
                member_wallet_topdcash(price,passWord,bankModel.getCard_number());
            }
        });

    }


    //提现
    private void member_wallet_topdcash(String price,String passWord,String card_number) {
        showCommitDialog();
        // On success the progress and submit dialogs close and loadData refreshes the balance. On
        // failure the submit dialog stays open, so the user can retry with the entries already
        // made.
        RequestAPI.member_wallet_topdcash(price,passWord,card_number,new ResultCallback<Object, ResultEntity<Object>>() {
            @Override
            public void reqBackSuccess(Object result) {
                dismissCommitDialog();
                if (mSubmitDailog != null) {
                    mSubmitDailog.dismiss();
                }
                loadData();

                showToast("提现成功!");
            }

            @Override
            public void backFailure(BackError error) {
                dismissCommitDialog();
                showToast(error.getError());
            }
        });
    }

    private void begincommission() {
        showCommitDialog();
        RequestAPI.begincommission(new ResultCallback<NetBTBank, ResultEntity<NetBTBank>>() {
            @Override
            public void reqBackSuccess(NetBTBank netBTBank) {
                dismissCommitDialog();
                // Only a non-null reply with at least one card is cached. An empty or missing list
                // leaves mNetBTBank null, so the next tap fetches again, and the user is sent away
                // to add a card.
                if (netBTBank != null && netBTBank.getBank_list() != null && netBTBank.getBank_list().size() > 0) {
                    mNetBTBank = netBTBank;
                    showSubmitDailog();
                } else {
                    showToast("请添加银行卡才能提现!");
                    PayPassWordActivity.nav(MyMoneyActivity.this,0);
                }
            }

            @Override
            public void backFailure(BackError error) {
                dismissCommitDialog();
                showToast(error.getError());
            }
        });
    }
}
