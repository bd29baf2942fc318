/*
 * Bottom sheet with two modes chosen by is_pay. When false it is a picker: tapping the Alipay,
 * WeChat or balance row marks it and builds a PayType with id 1, 2 or 3, and the confirm button
 * reports that choice through Interface.getPayType. When true the price is shown, only the
 * preselected method's row stays visible, and the confirm button pays with the pay string from the
 * NetPayModel set through setmNetPayModel: through the Alipay SDK, through the IWXAPI registered
 * in the constructor, or from the balance by passing a fund password to Interface.predeposit.
 * Dismissal hides the soft keyboard first.
 */
package com.belvira.app.dialog;

import alipay.Alipay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belvira.app.R;
import com.belvira.app.model.order.NetPayModel;
import com.belvira.app.model.order.PayType;
import com.belvira.app.server.UserServer;
import com.belvira.app.ui.base.BaseActivity;
import com.belvira.app.ui.login.ForGetPassWordActivity;
import com.belvira.app.ui.login.RegistIntentMode;
import com.belvira.app.util.AppLog;
import com.belvira.app.util.KeyBoardUtils;
import com.belvira.app.util.PiceUtils;
import com.belvira.app.util.RxBusCode;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import gorden.rxbus2.RxBus;

import wechatpay.WeChatPay;

public class OrderPayDailog extends Dialog {
    private Unbinder unbinder;
    private Context context;
    private Interface infoInterface;
    /**
     * Picker mode when false, pay mode when true; fixed at construction and read on every click.
     */
    private boolean is_pay = true;
    @BindView(R.id.pay_pice_tv)
    TextView payPiceTv;
    @BindView(R.id.alipay_check_iv)
    ImageView alipayCheckIv;
    @BindView(R.id.wechat_check_iv)
    ImageView wechatCheckIv;
    @BindView(R.id.money_check_iv)
    ImageView moneyCheckIv;
    @BindView(R.id.alipay_rl)
    RelativeLayout alipayRl;
    @BindView(R.id.wechat_rl)
    RelativeLayout wechatRl;
    @BindView(R.id.money_rl)
    RelativeLayout moneyRl;
    @BindView(R.id.pay_tv)
    TextView payTv;
    @BindView(R.id.title_tv)
    TextView title_tv;
    /**
     * Current method, with ids 1, 2 and 3 meaning Alipay, WeChat and balance in the branches
     * below; in picker mode it starts as the caller's value and is replaced on each row tap.
     */
    private PayType mPayType;
    @BindView(R.id.pay_passwrod_et)
    EditText payPasswrodEt;
    @BindView(R.id.pay_passwrod_ll)
    LinearLayout pay_passwrod_ll;

    public void setInterface(Interface info) {
        this.infoInterface = info;
    }

    /**
     * When is_pay is true a non-null mPayType is required, because its payment id is read
     * unconditionally for the password row.
     */
    public OrderPayDailog(@NonNull Context context, boolean is_pay, String piceStr, PayType mPayType) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        this.is_pay = is_pay;
        this.mPayType = mPayType;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_order_pay, null);
        view.setMinimumWidth(((BaseActivity) context).getWindowManager().getDefaultDisplay()
                .getWidth() * 1);
        view.setMinimumHeight((int) (((BaseActivity) context).getWindowManager().getDefaultDisplay()
                .getHeight() * 0.5));
        setContentView(view);
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        unbinder = ButterKnife.bind(this, view);
        // The price label only shows in pay mode, with piceStr formatted by PiceUtils.getPiceStr.
        payPiceTv.setVisibility(is_pay ? View.VISIBLE : View.GONE);
        payPiceTv.setText(is_pay ? PiceUtils.getPiceStr(context, piceStr) : "");
        payTv.setText(is_pay ? "确认支付" : "确定");
        title_tv.setText(is_pay ? "确认付款" : "选择支付方式");
        // With no PayType every check icon starts unselected.
        if (mPayType == null) {
            alipayCheckIv.setImageResource(R.drawable.ic_check_nor);
            wechatCheckIv.setImageResource(R.drawable.ic_check_nor);
            moneyCheckIv.setImageResource(R.drawable.ic_check_nor);
        } else {
            // Marks the preselected row; in pay mode the other two rows are hidden so the method
            // cannot be changed, while in picker mode they stay visible, e.g. id 2 with is_pay
            // true leaves only the WeChat row.
            if (mPayType.getPayment_id() == 1) {
                alipayCheckIv.setImageResource(R.drawable.ic_check_sel);
                wechatCheckIv.setImageResource(R.drawable.ic_check_nor);
                moneyCheckIv.setImageResource(R.drawable.ic_check_nor);
                wechatRl.setVisibility(is_pay ? View.GONE : View.VISIBLE);
                moneyRl.setVisibility(is_pay ? View.GONE : View.VISIBLE);
            } else if (mPayType.getPayment_id() == 2) {
                alipayCheckIv.setImageResource(R.drawable.ic_check_nor);
                moneyCheckIv.setImageResource(R.drawable.ic_check_nor);
                wechatCheckIv.setImageResource(R.drawable.ic_check_sel);
                alipayRl.setVisibility(is_pay ? View.GONE : View.VISIBLE);
                moneyRl.setVisibility(is_pay ? View.GONE : View.VISIBLE);
            } else if (mPayType.getPayment_id() == 3) {
                alipayCheckIv.setImageResource(R.drawable.ic_check_nor);
                moneyCheckIv.setImageResource(R.drawable.ic_check_sel);
                wechatCheckIv.setImageResource(R.drawable.ic_check_nor);
                alipayRl.setVisibility(is_pay ? View.GONE : View.VISIBLE);
                wechatRl.setVisibility(is_pay ? View.GONE : View.VISIBLE);
            }
        }
        // The fund password field appears only when paying from the balance (id 3).
        pay_passwrod_ll.setVisibility(is_pay && mPayType.getPayment_id() == 3 ? View.VISIBLE : View.GONE);
        // The WeChat API object is created and registered once here so the WeChat branch of
        // onClick can reuse it.
        mIWXAPI = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
        mIWXAPI.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * Server payment data whose pay string goes to the Alipay or WeChat SDK; if it is still null
     * in pay mode the confirm button only dismisses.
     */
    private NetPayModel mNetPayModel;

    public void setmNetPayModel(NetPayModel mNetPayModel) {
        this.mNetPayModel = mNetPayModel;
    }

    @SuppressLint("WrongConstant")
    @OnClick({R.id.alipay_rl, R.id.wechat_rl, R.id.pay_tv, R.id.close_iv, R.id.money_rl})
    public void onClick(View mView) {
        switch (mView.getId()) {
            // Row taps change the selection only in picker mode; in pay mode they do nothing.
            case R.id.alipay_rl:
                if (!is_pay) {
                    alipayCheckIv.setImageResource(R.drawable.ic_check_sel);
                    wechatCheckIv.setImageResource(R.drawable.ic_check_nor);
                    moneyCheckIv.setImageResource(R.drawable.ic_check_nor);
                    mPayType = new PayType(1, "alipay", "支付宝支付");
                }
                break;
            case R.id.wechat_rl:
                if (!is_pay) {
                    moneyCheckIv.setImageResource(R.drawable.ic_check_nor);
                    alipayCheckIv.setImageResource(R.drawable.ic_check_nor);
                    wechatCheckIv.setImageResource(R.drawable.ic_check_sel);
                    mPayType = new PayType(2, "wxpay", "微信支付");
                }
                break;
            case R.id.money_rl:
                if (!is_pay) {
                    moneyCheckIv.setImageResource(R.drawable.ic_check_sel);
                    alipayCheckIv.setImageResource(R.drawable.ic_check_nor);
                    wechatCheckIv.setImageResource(R.drawable.ic_check_nor);
                    mPayType = new PayType(3, "predeposit", "零钱支付");
                }
                break;
            case R.id.pay_tv:
                // Picker mode needs a chosen method; in pay mode this check is skipped.
                if (mPayType == null && !is_pay) {
                    Toast.makeText(context, "请选择支付方式", Toast.LENGTH_LONG).show();
                    return;
                }
                // Picker mode reports the choice and then reaches the dismiss below.
                if (!is_pay) {
                    if (infoInterface != null) {
                        infoInterface.getPayType(mPayType);
                    }
                } else {//支付逻辑
                    if (mNetPayModel != null) {
                        if (mPayType.getPayment_id() == 1) {//aliPay
                            // Alipay reports asynchronously: on success it posts PAY_SUCCESS on
                            // RxBus and dismisses, on failure the sheet stays open; the return
                            // keeps the sheet open while the payment runs.
                            new Alipay().pay(mNetPayModel.getPay_string(), (Activity) context, new Alipay.IPayResult() {
                                @Override
                                public void result(boolean isOk) {
                                    AppLog.e("支付宝支付+" + isOk);
                                    if (!isOk) return;
                                    RxBus.get().send(RxBusCode.PAY_SUCCESS);
                                    dismiss();
                                }
                            });
                            return;
                        } else if (mPayType.getPayment_id() == 2) {//微信支付
                            // No result callback is passed, so the sheet is dismissed right after
                            // the request is sent.
                            new WeChatPay().pay(context, mNetPayModel.getPay_string(), mIWXAPI);
                        } else if (mPayType.getPayment_id() == 3) {//零钱支付
                            AppLog.e("零钱支付");
                            // A user with has_paypwd 0 is sent to ForGetPassWordActivity with
                            // source 3 to set a fund password, and the sheet stays open.
                            if (UserServer.getInstance().getUser().getHas_paypwd() == 0) {
                                Toast.makeText(context, "请设置资金密码!", Toast.LENGTH_LONG).show();
                                RegistIntentMode mIntentMode = new RegistIntentMode();
                                mIntentMode.setSource(3);
                                ForGetPassWordActivity.nav((BaseActivity) context, mIntentMode);
                                return;
                            }
                            String pay_password = payPasswrodEt.getText().toString().trim();
                            if (TextUtils.isEmpty(pay_password)) {
                                Toast.makeText(context, "请输入资金密码!", Toast.LENGTH_LONG).show();
                                return;
                            }
                            KeyBoardUtils.closeKeybord(payPasswrodEt, context);
                            // With a listener the sheet stays open so the caller can dismiss it
                            // after the balance payment; without one it falls through to dismiss.
                            if (infoInterface != null) {
                                infoInterface.predeposit(pay_password);
                                return;
                            }
                        }
                    }
                }
                dismiss();
                break;
            case R.id.close_iv:
                dismiss();
                break;
            default:
                break;
        }
    }

    private IWXAPI mIWXAPI;

    @Override
    public void dismiss() {

        View view = getCurrentFocus();
        // Hides the keyboard only when the focused view is a TextView such as the password field.
        if (view instanceof TextView) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow((null == view ? null : view
                    .getWindowToken()), 0);
        }
        super.dismiss();
    }

    /**
     * getPayType serves picker mode; predeposit receives the trimmed fund password for a balance
     * payment.
     */
    public interface Interface {
        void getPayType(PayType payType);

        void predeposit(String pay_password);
    }
}
