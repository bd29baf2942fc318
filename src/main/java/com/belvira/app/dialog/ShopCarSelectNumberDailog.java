/*
 * A centred dialog that lets the user pick a quantity with `ShopCommonityNumberView`. Submit
 * passes the chosen number to `NumberInterface` and then closes. The constructor must run before
 * `setQuantityRule`, which configures the number view from the rule and the current number.
 */
package com.belvira.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belvira.app.R;
import com.belvira.app.model.commonity.QuantityRule;
import com.belvira.app.ui.base.BaseActivity;
import com.belvira.app.ui.view.ShopCommonityNumberView;

public class ShopCarSelectNumberDailog extends Dialog {



    private Context context;
    @BindView(R.id.number_view)
    ShopCommonityNumberView numberView;

    private Unbinder unbinder;

    public void setNumberInterface(NumberInterface numberInterface) {
        this.numberInterface = numberInterface;
    }

    private NumberInterface numberInterface;

    private QuantityRule quantityRule;

    /**
     * The rule must be non-null. It passes the rule's first value and step, the literal 200 and
     * the given number to `numberView.setContent`. It depends on the binding done in the
     * constructor.
     */
    public void setQuantityRule(QuantityRule quantityRule,int number) {
        this.quantityRule = quantityRule;
        numberView.setContent((BaseActivity) context,quantityRule.getFirst(),quantityRule.getStep(),200,number);
    }

    public ShopCarSelectNumberDailog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_shop_car_select_number, null);
        // The minimum width is 70% of the display width. No gravity is set, so the window keeps
        // the position given by the style.
        contentView.setMinimumWidth((int) (((BaseActivity) context).getWindowManager().getDefaultDisplay().getWidth() * 0.7));
        setContentView(contentView);

        unbinder = ButterKnife.bind(this, contentView);

    }


    /**
     * Hides the keyboard before closing when the focused view is a `TextView`, such as an input
     * inside the number view.
     */
    public void dismiss() {
        View v = getCurrentFocus();
        if (v instanceof TextView) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0); //强制隐藏键盘
        }
        super.dismiss();
    }

    @OnClick({R.id.close_tv, R.id.submit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_tv:
                dismiss();
                break;
            case R.id.submit_tv:
                // Reads the number from the view before dismissing. Without a registered
                // interface, submit only closes the dialog.
                if(numberInterface!=null){
                    numberInterface.submit(numberView.getShopNumber());
                }
                dismiss();
                break;
        }
    }


    public interface NumberInterface {
        void submit(int number);

    }
}
