/*
 * Screen for adding a bank card. The caller passes a payment-password value and a list of bank
 * names, and the names fill a pick list that can be shown or hidden. Picking a row stores the
 * chosen name in bankNameStr, which the submit click requires along with three text fields before
 * sending everything to the server. On a successful save the screen posts REFRESH_BANK_LIST on
 * RxBus so a subscribed list screen reloads, then closes.
 */
package com.belvira.app.ui.my;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvira.app.R;
import com.belvira.app.net.RequestAPI;
import com.belvira.app.net.ResultEntity;
import com.belvira.app.net.callback.ResultCallback;
import com.belvira.app.ui.adapter.BaseRecyclerAdapter;
import com.belvira.app.ui.adapter.my.BankInfoNameAdapter;
import com.belvira.app.ui.base.BaseActivity;
import com.belvira.app.util.RxBusCode;
import com.gyf.immersionbar.ImmersionBar;

import gorden.rxbus2.RxBus;

import java.util.ArrayList;
import java.util.List;

public class BankInfoActivity extends BaseActivity {


    @BindView(R.id.number_et)
    EditText numberEt;
    @BindView(R.id.bank_name_tv)
    TextView bankNameTv;
    @BindView(R.id.kfh_et)
    EditText kfhEt;
    @BindView(R.id.user_name_et)
    EditText userNameEt;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.bank_list_ll)
    LinearLayout bankListLl;

    /**
     * Raw list shared with the adapter; it is filled once in initView from the intent extra and
     * read by position on each row click.
     */
    private List mLists;
    /**
     * Starts empty so submit refuses until a row is picked.
     */
    private String bankNameStr = "";
    /**
     * Tracks whether the pick list is showing; both the toggle click and row clicks keep it in
     * step with bankListLl.
     */
    private boolean isShowBanklist;
    private BankInfoNameAdapter mAdapter;
    private String member_paypwd;
    /**
     * Starts this screen with the two extras initView reads; a null lists value leaves the pick
     * list empty.
     */
    public static void nav(Context context,String member_paypwd,ArrayList<String> lists) {
        context.startActivity(new Intent(context, BankInfoActivity.class)
                .putExtra("member_paypwd",member_paypwd)
        .putStringArrayListExtra("lists",lists))
        ;
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_bank_info;
    }

    @Override
    protected void initView() {
        setTitleStr("银行卡绑定");

        mLists = new ArrayList();

        // A missing extra leaves mLists empty, and the selector click then does nothing.
        ArrayList<String> bankNames = getIntent().getStringArrayListExtra("lists");
        if(bankNames != null){
            mLists.addAll(bankNames);
        }
        member_paypwd = getIntent().getStringExtra("member_paypwd");


        ImmersionBar.with(this)
                .keyboardEnable(true)
                .titleBarMarginTop(titleLl)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white)
        .init();

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new  BankInfoNameAdapter(this,mLists);
        recyclerview.setAdapter(mAdapter);

    mAdapter.setItemClickListener(new BaseRecyclerAdapter.ItemClickListener() {
        @Override
        public void onItemClick(int position) {
            // Selecting a row also hides the list and resets the flag, so the next selector click
            // opens it again.
            bankNameStr = (String) mLists.get(position);
            bankNameTv.setText(bankNameStr);
            bankListLl.setVisibility(View.GONE);

            isShowBanklist = false;
        }
    });

    }

    @Override
    protected void loadData() {

    }


    @OnClick({R.id.login_bt, R.id.bank_code_ll})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.bank_code_ll:
                // With no bank names the list is never shown.
                if(mLists.size()<1)return;
                bankListLl.setVisibility(isShowBanklist ? View.GONE:View.VISIBLE);
                isShowBanklist = !isShowBanklist;
                break;
            case R.id.login_bt:
                String card = numberEt.getText().toString().trim();
                String kfh = kfhEt.getText().toString().trim();
                String username = userNameEt.getText().toString().trim();



                // Checks run in a fixed order and stop at the first empty value, so each click
                // shows at most one toast; input is trimmed first, so whitespace-only text counts
                // as empty.
                if(TextUtils.isEmpty(card) ){
                         showToast("请输入银行卡号!");
                         return;
                 }
               if(TextUtils.isEmpty(bankNameStr) ){
                   showToast("请选择银行!");
                   return;
               }

                if(TextUtils.isEmpty(kfh) ){
                    showToast("请准确输入开户行!");
                    return;
                 }
              if(TextUtils.isEmpty(username) ){
                  showToast("请输入您的真实姓名!");
                  return;
                }
                member_authpay(bankNameStr,username,card,kfh,member_paypwd,0);

                break;

        }
    }


    /**
     * Shows a blocking dialog for the request; each callback dismisses it before its toast.
     */
    protected void member_authpay(String member_bankname,String member_name,String member_bankcard, String subbranch,String pay_password,int member_authpay) {
        showCommitDialog();
        RequestAPI.bankcard_save(member_bankname,member_name,member_bankcard,subbranch,pay_password,member_authpay,new ResultCallback<Object, ResultEntity<Object>>() {
            @Override
            public void reqBackSuccess(Object result) {
                dismissCommitDialog();
                showToast("添加银行卡成功!");
               // Posted before finish so the screen subscribed to this code reloads its cards
               // while this one closes.
               RxBus.get().send(RxBusCode.REFRESH_BANK_LIST);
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
