/*
 * Bottom-anchored dialog that collects a password from an EditText and hands the trimmed text to
 * the Interface callback when the pay view is clicked. ButterKnife binds payPasswrodEt and the
 * click handler in the constructor, so the field is usable only after construction finishes.
 * dismiss is overridden so the soft keyboard is hidden whenever the dialog closes.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belvira.app.R;
import com.belvira.app.ui.base.BaseActivity;
import com.belvira.app.util.KeyBoardUtils;

public class PayPasswordDailog extends Dialog {
    private Interface infoInterface;
    public void setInterface(PayPasswordDailog.Interface intc){
        this.infoInterface=intc;
    }
    public  interface  Interface{
        void getSelectContent(String content);
    }
    private Context context;
    private int inviter_id;
    private String dian_id;
    private Unbinder unbinder;
    @BindView(R.id.pay_passwrod_et)
    EditText payPasswrodEt;
    private String titleName;

    public PayPasswordDailog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context=context;
        View view= LayoutInflater.from(context).inflate(R.layout.dialog_scan_pay,null);
        view.setMinimumWidth(((BaseActivity)context).getWindowManager().getDefaultDisplay().getWidth()*1);
        view.setMinimumHeight((int)(((BaseActivity)context).getWindowManager().getDefaultDisplay().getHeight()*0.5));
        setContentView(view);
        android.view.Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        unbinder = ButterKnife.bind(this, view);


    }

    @Override
    public void dismiss() {
        // Only a focused TextView, which includes an EditText, is treated as owning the keyboard;
        // its window token is read before super.dismiss removes the window.
        View v = getCurrentFocus();
        if (v instanceof TextView) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        super.dismiss();
    }
    @OnClick({R.id.pay_tv, R.id.close_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pay_tv:
                // Trimmed, so a password of only spaces counts as empty and the method returns
                // after a toast without calling the callback.
                String password = payPasswrodEt.getText().toString().trim();
                if (TextUtils.isEmpty(password)) {
                    Toast.makeText(context, "请输入资金密码!", Toast.LENGTH_LONG).show();
                    return;
                }
                if(infoInterface!=null){
                    infoInterface.getSelectContent(password);
                }
                // After a valid entry the keyboard closes but the dialog stays open; closing it is
                // left to the callback or the close icon.
                KeyBoardUtils.closeKeybord(payPasswrodEt, context);
                break;
            case R.id.close_iv:
                dismiss();
                break;
            default:
                break;
        }
    }
}
