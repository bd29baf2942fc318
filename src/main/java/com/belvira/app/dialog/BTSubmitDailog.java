/*
 * Shows a bottom-anchored sheet where the user picks a bank card from a list and types a payment
 * password, then hands both to a callback. The constructor binds the views and builds the adapter
 * over the same list object that setmLists later refills, so the adapter sees each refill. Tapping
 * a row records the card, shows its number and collapses the list. The pay button checks for a
 * card (unless built with isNoBank) and for a non-blank password before calling back and closing.
 */
package com.belvira.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belvira.app.R;
import com.belvira.app.model.my.BankModel;
import com.belvira.app.ui.adapter.BaseRecyclerAdapter;
import com.belvira.app.ui.adapter.my.BTDialogBankAdapter;
import com.belvira.app.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class BTSubmitDailog extends Dialog {

    /**
     * Used for toasts; the constructor also casts it to BaseActivity, so any other Context fails
     * construction with ClassCastException.
     */
    private Context context;
    @BindView(R.id.bank_code_tv)
    TextView bankCodeTv;
    @BindView(R.id.pay_passwrod_et)
    EditText payPasswrodEt;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.bank_list_ll)
    LinearLayout bankListLl;
    /**
     * Must stay in step with bankListLl's visibility; the row click and the card-row toggle each
     * update both together.
     */
    private boolean isShowBanklist;
    @BindView(R.id.bank_content_ll)
    LinearLayout bank_content_ll;
    private Unbinder unbinder;
    /**
     * Null until a row is tapped; with isNoBank it is passed to the callback as null.
     */
    private BankModel mBankModel;

    public void setInterface(Interface infoInterface) {
        this.infoInterface = infoInterface;
    }

    private Interface infoInterface;
    private BTDialogBankAdapter mAdapter;
    private List mLists;
    private boolean isNoBank;

    /**
     * Refills in place rather than replacing the reference, because the adapter holds this same
     * list; a null argument just empties it.
     */
    public void setmLists(List mLists) {
        this.mLists.clear();
        if (mLists != null)
            this.mLists.addAll(mLists);
        mAdapter.notifyDataSetChanged();
    }

    public BTSubmitDailog(@NonNull Context context, boolean isNoBank) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        this.isNoBank = isNoBank;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bt_submit, null);
        view.setMinimumWidth((int) (((BaseActivity) context).getWindowManager().getDefaultDisplay().getWidth() * 1f));//获取当前屏幕宽度作为对话框的宽度
        view.setMinimumHeight((int) (((BaseActivity) context).getWindowManager().getDefaultDisplay().getHeight() * 0.5f));//以屏幕高度的一半作为对话框的最小高度
        setContentView(view);
        getWindow().setGravity(Gravity.BOTTOM);
        unbinder = ButterKnife.bind(this, view);
        bank_content_ll.setVisibility(isNoBank ? View.GONE : View.VISIBLE);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        mLists = new ArrayList();
        mAdapter = new BTDialogBankAdapter(context, mLists);
        recyclerview.setAdapter(mAdapter);
        // The position indexes mLists directly, so it must match the list the adapter is drawing.
        mAdapter.setItemClickListener(new BaseRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                BankModel mSelectBankModel = (BankModel) mLists.get(position);
                mBankModel = mSelectBankModel;
                mAdapter.setSelectBankModel(mSelectBankModel);
                bankCodeTv.setText(mSelectBankModel.getCard_number());
                bankListLl.setVisibility(View.GONE);
                isShowBanklist = false;
            }
        });
    }

    @Override
    public void dismiss() {
        // Only a TextView, such as the password EditText, can be holding the soft keyboard; it is
        // hidden before the window goes away.
        View view = getCurrentFocus();
        if (view instanceof TextView) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        super.dismiss();
    }

    @OnClick({R.id.pay_tv, R.id.close_iv, R.id.bank_code_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pay_tv:
                // Example: built with isNoBank=false and no row tapped gives a toast and returns
                // with the dialog still open; with isNoBank=true this check is skipped.
                if (mBankModel == null && !isNoBank) {
                    Toast.makeText(context, "请选择银行卡!", Toast.LENGTH_LONG).show();
                    return;
                }
                // Trimming makes a password of only spaces count as empty.
                String password = payPasswrodEt.getText().toString().trim();
                if (TextUtils.isEmpty(password)) {
                    Toast.makeText(context, "请输入支付密码!", Toast.LENGTH_LONG).show();
                    return;
                }

                if (infoInterface != null) {
                    infoInterface.getSelectContent(mBankModel, password);
                }
                // Reached only after both checks pass; the failing branches return early so the
                // user can correct the input.
                dismiss();
                break;
            case R.id.close_iv:
                dismiss();
                break;
            case R.id.bank_code_ll:
                // Picks the new visibility from the current flag, then flips it, so two taps
                // restore the starting state.
                bankListLl.setVisibility(isShowBanklist ? View.GONE : View.VISIBLE);
                isShowBanklist = !isShowBanklist;
                break;
        }
    }


    /**
     * Receives the chosen card, or null when card selection is disabled, and the trimmed password.
     */
    public interface Interface {
        void getSelectContent(BankModel mBankModel, String password);
    }

}
