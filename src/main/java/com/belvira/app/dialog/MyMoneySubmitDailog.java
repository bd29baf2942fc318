/*
 * Shows a bottom-anchored withdrawal sheet where the user enters an amount, picks one of their
 * bank cards from a spinner and types a fund password. The constructor builds the spinner from the
 * given card list, masking each card number, and the selection listener keeps mBankModel pointing
 * at the matching BankModel by position. The submit click checks the amount, then the card, then
 * the password, stopping at the first failure with a toast, and only after all three pass hands
 * the values to the registered Interface. Closing or dismissing hides the soft keyboard first.
 */
package com.belvira.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belvira.app.R;
import com.belvira.app.model.my.BankModel;
import com.belvira.app.ui.adapter.my.BTDialogBankAdapter;
import com.belvira.app.ui.adapter.my.SpinnerAdapter;
import com.belvira.app.ui.base.BaseActivity;
import com.belvira.app.util.KeyBoardUtils;
import com.belvira.app.util.PiceUtils;
import com.belvira.app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MyMoneySubmitDailog extends Dialog {
    private Unbinder unbinder;
    private Context context;
    private Interface infoInterface;
    @BindView(R.id.pay_passwrod_et)
    EditText payPasswrodEt;
    @BindView(R.id.price_et)
    EditText price_et;
    @BindView(R.id.bank_spinner)
    AppCompatSpinner bankSpinner;
    private BTDialogBankAdapter mAdapter;
    private List<BankModel> mLists;
    /**
     * Balance the entered amount is compared against on submit; it is read only inside the pay
     * click, so a later setAvailable_predeposit call takes effect on the next submit.
     */
    private String available_predeposit;

    public void setInterface(Interface info) {
        this.infoInterface = info;
    }

    public void setAvailable_predeposit(String available_predeposit) {
        this.available_predeposit = available_predeposit;
    }

    /**
     * bankModels is kept by reference in mLists, so its order must match the spinner rows built
     * from it; context must be a BaseActivity because it is cast to read the display size.
     */
    public MyMoneySubmitDailog(@NonNull Context context, List<BankModel> bankModels, String available_predeposit) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        this.available_predeposit = available_predeposit;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_my_money_submit, null);
        // Minimum size is the full display width and half the display height, e.g. a 1080x1920
        // display gives at least 1080x960.
        view.setMinimumWidth(((BaseActivity) context).getWindowManager().getDefaultDisplay()
                .getWidth() * 1);
        view.setMinimumHeight((int) (((BaseActivity) context).getWindowManager().getDefaultDisplay()
                .getHeight() * 0.5));
        setContentView(view);
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        // Binding must happen before bankSpinner is used below, otherwise the field is still null.
        unbinder = ButterKnife.bind(this, view);

        mLists = bankModels;
        List<String> stringList = new ArrayList<>();
        // One masked label is added per card in list order, so spinner position i maps to mLists
        // index i.
        for (BankModel bankList : bankModels) {
            stringList.add(StringUtils.hideCardNo(bankList.getCard_number()));
        }
        final SpinnerAdapter paytype_adapter = new SpinnerAdapter(context, R.layout.view_spinner_layout, stringList.toArray());
        paytype_adapter.setDropDownViewResource(R.layout.view_spinner_2_layout);
        bankSpinner.setBackgroundColor(Color.TRANSPARENT);
        // The popup background and vertical offset are only applied on API 16 and up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            bankSpinner.setPopupBackgroundResource(R.drawable.shape_radius_w_d4);
            // The offset is in pixels and pushes the dropdown 80px down.
            bankSpinner.setDropDownVerticalOffset(80);
        }
        bankSpinner.setAdapter(paytype_adapter);
        bankSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {
                paytype_adapter.setSelectedPostion(pos);
                // A Spinner normally reports its initial selection once laid out, so with a
                // non-empty list mBankModel is usually set even if the user never opens the
                // dropdown.
                mBankModel = mLists.get(pos);
                isShowBanklist = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
    }


    @Override
    public void dismiss() {

        // Only a focused TextView (which includes EditText) triggers hiding the keyboard, since
        // its window token is what hideSoftInputFromWindow needs.
        View view = getCurrentFocus();
        if (view instanceof TextView) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow((null == view ? null : view
                    .getWindowToken()), 0);
        }
        super.dismiss();
    }

    /**
     * Card chosen in the spinner; it stays null until onItemSelected runs, e.g. when the card list
     * is empty.
     */
    private BankModel mBankModel;
    private boolean isShowBanklist;

    @OnClick({R.id.pay_tv, R.id.close_iv})
    public void onClick(View mView) {
        switch (mView.getId()) {
            case R.id.close_iv:
                dismiss();
                break;
            case R.id.pay_tv:
                // Checks run in order: empty amount, amount below the minimum of 100 named in the
                // getPice100 toast, then amount above available_predeposit via getMinNumber; each
                // failure shows a toast and returns without calling back.
                String price = price_et.getText().toString().trim();
                if (TextUtils.isEmpty(price)) {
                    Toast.makeText(context, "请输入提现金额!", Toast.LENGTH_LONG).show();
                    return;
                } else if (!PiceUtils.getPice100(price)) {
                    Toast.makeText(context, "提现金额必须大于等于100!", Toast.LENGTH_LONG).show();
                    return;
                } else if (!PiceUtils.getMinNumber(price, available_predeposit)) {
                    Toast.makeText(context, "提现金额必须小于等于零钱金额!", Toast.LENGTH_LONG).show();
                    return;
                }


                // Coming after the amount checks, a missing card is only reported once the amount
                // is valid.
                if (mBankModel == null) {
                    Toast.makeText(context, "请选择银行卡!", Toast.LENGTH_LONG).show();
                    return;
                }

                String pay_password = payPasswrodEt.getText().toString().trim();
                if (TextUtils.isEmpty(pay_password)) {
                    Toast.makeText(context, "请输入资金密码!", Toast.LENGTH_LONG).show();
                    return;
                }
                // The dialog stays open after the callback, so the caller decides when to dismiss
                // it; the keyboard is closed whether or not a listener is set.
                if (infoInterface != null) {
                    infoInterface.getSelectContent(price, mBankModel, pay_password);
                }
                KeyBoardUtils.closeKeybord(price_et, context);
                break;
        }
    }

    /**
     * Callback receiving the trimmed amount text, the selected card and the trimmed fund password.
     */
    public interface Interface {
        void getSelectContent(String price, BankModel bankModel, String pay_password);

    }
}
