/*
 * A payment sheet anchored to the bottom of the screen. The constructor inflates the layout, binds
 * the views, fills two dropdown lists and watches the amount field, so each edit recomputes the
 * shown totals from the typed amount and `dicide`. Pressing pay checks the amount, then the
 * referrer (only when `inviter_id` is 0), then the password, and stops with a toast at the first
 * failure. On success it passes the values to the registered `Interface` but leaves the dialog
 * open. `dismiss` hides the keyboard and notifies the same `Interface`; without `setInterface`
 * neither callback fires.
 */
package com.belvira.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belvira.app.R;
import com.belvira.app.ui.adapter.my.SpinnerAdapter;
import com.belvira.app.ui.base.BaseActivity;
import com.belvira.app.util.AppLog;
import com.belvira.app.util.EditTextUtils;
import com.belvira.app.util.KeyBoardUtils;
import com.belvira.app.util.PiceUtils;

public class ScanPayDailog extends Dialog {

    @BindView(R.id.pay_passwrod_et)
    EditText payPasswrodEt;

    /**
     * Not bound by ButterKnife; the constructor assigns it with `findViewById` after binding.
     */
    AppCompatSpinner pay_type_spinner;
    private Context context;
    private String titleName;
    @BindView(R.id.person_et)
    EditText person_et;
    @BindView(R.id.pay_price_et)
    EditText pay_price_et;
    private boolean isShowBanklist;
    private Interface infoInterface;
    private String dian_id;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.pay_coupon_tv)
    TextView pay_coupon_tv;
    @BindView(R.id.price_number_tv)
    TextView price_number_tv;
    @BindView(R.id.person_ll)
    LinearLayout person_ll;
    @BindView(R.id.pay_passwrod_ll)
    LinearLayout pay_passwrod_ll;
    /**
     * Zero means no inviter is known. In that case the referrer row is shown and a name is
     * required. Any other value hides the row and sends an empty name.
     */
    private int inviter_id;
    /**
     * Passed as the second argument to `PiceUtils.getXPice4`, together with the typed amount,
     * every time the amount text changes.
     */
    private double dicide;

    private Unbinder unbinder;

    public void setInterface(Interface infoInterface) {
        this.infoInterface = infoInterface;
    }

    /**
     * The context is cast to `BaseActivity` to reach the window manager, so any other context type
     * throws `ClassCastException` here.
     */
    public ScanPayDailog(@NonNull Context context, String titleName, String dian_id, int inviter_id, double dicide) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        this.titleName = titleName;
        this.dian_id = dian_id;
        this.inviter_id = inviter_id;
        this.dicide = dicide;
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_scan_pay, null);
        // The minimum size is the full display width and half the display height. On a 1080x2340
        // display, for example, that is 1080 by 1170 pixels.
        contentView.setMinimumWidth(((BaseActivity) context).getWindowManager().getDefaultDisplay().getWidth() * 1);
        contentView.setMinimumHeight((int) (((BaseActivity) context).getWindowManager().getDefaultDisplay().getHeight() * 0.5));
        setContentView(contentView);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);

        // Binding must happen before lines such as `title_tv.setText` run; otherwise the bound
        // fields are still null.
        unbinder = ButterKnife.bind(this, contentView);
        // The position chosen in this list is stored only in its adapter, through
        // `setSelectedPostion`.
        AppCompatSpinner spinner = findViewById(R.id.quan_spinner);
        final SpinnerAdapter adapter = SpinnerAdapter.createFromResource(context,
                new String[]{"深圳", "上海", "北京", "山西"}, R.layout.view_spinner_layout);

        adapter.setDropDownViewResource(R.layout.view_spinner_2_layout);
        spinner.setBackgroundColor(Color.TRANSPARENT);
        // `setPopupBackgroundResource` and `setDropDownVerticalOffset` need API 16, hence the
        // guard. Older devices keep the default popup.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            spinner.setPopupBackgroundResource(R.drawable.shape_radius_w_d4);
            spinner.setDropDownVerticalOffset(80);
        }
        spinner.setAdapter(adapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                adapter.setSelectedPostion(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

                AppLog.e("aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa");
            }
        });

        // Set up the same way as the first list. The chosen index is again kept only in
        // `paytype_adapter`.
        pay_type_spinner = findViewById(R.id.pay_type_spinner);
        final SpinnerAdapter paytype_adapter = SpinnerAdapter.createFromResource(context,
                new String[]{"零钱", "微信", "支付宝" }, R.layout.view_spinner_layout);

        paytype_adapter.setDropDownViewResource(R.layout.view_spinner_2_layout);
        pay_type_spinner.setBackgroundColor(Color.TRANSPARENT);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            pay_type_spinner.setPopupBackgroundResource(R.drawable.shape_radius_w_d4);
            pay_type_spinner.setDropDownVerticalOffset(80);
        }
        pay_type_spinner.setAdapter(paytype_adapter);

        pay_type_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                paytype_adapter.setSelectedPostion(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        title_tv.setText(titleName);

        person_ll.setVisibility(inviter_id != 0 ? View.GONE : View.VISIBLE);
        // The filter from `EditTextUtils` limits what can be typed before the watcher below sees
        // the text.
        pay_price_et.setFilters(EditTextUtils.getEditPayNumberInputFilter(pay_price_et));
        pay_price_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // When the field is cleared, nothing is updated, so both labels keep the last
                // computed value rather than going back to their initial text.
                if (!TextUtils.isEmpty(charSequence)) {
                    AppLog.e("charSequence:=  ----- " + charSequence);
                    // Both arguments are turned into strings by concatenating with an empty
                    // string. The one result is written to both labels.
                    String mult = PiceUtils.getXPice4(charSequence + "", dicide + "");
                    pay_coupon_tv.setText(mult);
                    price_number_tv.setText(mult);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Initial text shown until the first non-empty amount is typed.
        pay_coupon_tv.setText("0");
        price_number_tv.setText("0.00");

    }


    /**
     * The keyboard is hidden only when the focused view is a `TextView`, which includes every
     * `EditText`. The callback runs before `super.dismiss()`, while the dialog is still showing.
     * The close button also comes through here.
     */
    public void dismiss() {
        View v = getCurrentFocus();
        if (v instanceof TextView) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0); //强制隐藏键盘
        }

        if (infoInterface != null) {
            infoInterface.dismissColse();
        }
        super.dismiss();
    }

    @OnClick({R.id.pay_tv, R.id.close_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pay_tv://支付
                // Checks run in a fixed order: empty amount, malformed amount (`getPice001` must
                // return true), missing referrer, missing password. Each failure shows a toast and
                // returns without calling back.
                String price = pay_price_et.getText().toString().trim();
                if (TextUtils.isEmpty(price)) {
                    Toast.makeText(context, "请输入支付金额!", Toast.LENGTH_LONG).show();
                    return;
                }
                if (!PiceUtils.getPice001(price)) {
                    Toast.makeText(context, "请输入正确的支付金额!", Toast.LENGTH_LONG).show();
                    return;
                }
                String name = person_et.getText().toString().trim();
                if (inviter_id == 0 && TextUtils.isEmpty(name)) {
                    Toast.makeText(context, "请输入推荐人!", Toast.LENGTH_LONG).show();
                    return;
                }
                String passwordString = payPasswrodEt.getText().toString().trim();
                if (TextUtils.isEmpty(passwordString)) {
                    Toast.makeText(context, "请输入资金密码!", Toast.LENGTH_LONG).show();
                    return;
                }
                if (infoInterface != null) {
                    // The name is sent only when `inviter_id` is 0. The type argument is always
                    // the literal "bicpay", whatever is selected in either dropdown.
                    infoInterface.getSelectContent(price, dian_id, inviter_id != 0 ? "" : name, "bicpay",passwordString);
                }
                // The pay path only closes the keyboard; closing the dialog is left to the caller.
                KeyBoardUtils.closeKeybord(pay_price_et, context);
                break;
            case R.id.close_iv://取消
                dismiss();
                break;
            default:
                break;
        }
    }


    /**
     * `getSelectContent` is called after a pay press that passes every check. `dismissColse` is
     * called on every call to `dismiss`.
     */
    public interface Interface {
        void getSelectContent(String price, String dian_id, String inviterName, String type,String passwordString);

        void dismissColse();

    }
}
