/*
 * Dialog that shows a registration agreement page in a WebView and reports acceptance through
 * AgreeMentInterface. The constructor sizes the view to 90% of the screen width and half its
 * height, then binds agreementWb and the click handler. It then configures the WebView and starts
 * loading the page, so the load begins when the dialog is constructed, before it is shown.
 */
package com.belvira.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belvira.app.R;
import com.belvira.app.ui.base.BaseActivity;

public class RegistAgreeMentDailog extends Dialog {
    private Context context;
    private Unbinder unbinder;
    @BindView(R.id.agreement_wb)
    WebView agreementWb;
    private  RegistAgreeMentDailog.AgreeMentInterface agreeMentInterface;

    public RegistAgreeMentDailog.AgreeMentInterface getAgreeMentInterface() {
        return agreeMentInterface;
    }

    public void setAgreeMentInterface(RegistAgreeMentDailog.AgreeMentInterface agreeMentInterface) {
        this.agreeMentInterface = agreeMentInterface;
    }
    public  interface  AgreeMentInterface{
        void setAgreement();
    }

    public RegistAgreeMentDailog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context=context;
        View view= LayoutInflater.from(context).inflate(R.layout.dialog_regist_agreement,null);
        // On a 1080x1920 display this gives a minimum of 972 by 960 pixels; the cast requires a
        // BaseActivity context.
        view.setMinimumWidth((int)(((BaseActivity) context).getWindowManager().getDefaultDisplay().getWidth()*0.9));
        view.setMinimumHeight((int)(((BaseActivity)context).getWindowManager().getDefaultDisplay().getHeight()*0.5));
        setContentView(view);

        // Must run before agreementWb is used below, since ButterKnife assigns that field.
        unbinder = ButterKnife.bind(this, view);
        WebSettings settings = agreementWb.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        agreementWb.setWebChromeClient(new WebChromeClient());
        agreementWb.getSettings().setJavaScriptEnabled(true);
        agreementWb.loadUrl("http://www.agreement-host.example/wap/tmpl/member/document.html");
    }

    @OnClick({R.id.close_iv, R.id.login_bt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_iv:
                dismiss();
                break;
            case R.id.login_bt:
                // Accepting calls the callback if one is set and then closes; close_iv only
                // closes.
                if (agreeMentInterface!=null){
                    agreeMentInterface.setAgreement();
                }
                dismiss();
                break;
            default:
                break;
        }
    }

}
