/*
 * Receives WeChat Pay results through the WeChat OpenSDK and shows them on a result screen.
 * onCreate and onNewIntent pass the incoming intent to IWXAPI.handleIntent, which calls back
 * onResp. onResp stores the error code in payStatus and either updates the views or finishes.
 * Failure events go out on RxBus straight from onResp, while success events go out only when the
 * user taps completeTV.
 */
package com.belvira.app.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvira.app.R;
import com.belvira.app.ui.base.BaseActivity;
import com.belvira.app.util.RxBusCode;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import gorden.rxbus2.RxBus;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler{
	
	private IWXAPI api;
	@BindView(R.id.payResultTip)TextView payResultTip;
	@BindView(R.id.completeTV)TextView completeTV;
	@BindView(R.id.payStatusIV)ImageView payStatusIV;



	
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		api = WXAPIFactory.createWXAPI(this,"YOUR_WX_APP_ID",false);
        api.registerApp("YOUR_WX_APP_ID");
        // Results for the first launch arrive through this call; later ones come in through
        // onNewIntent.
        api.handleIntent(getIntent(),this);

	}

	@Override
	protected int bindLayout() {
		return R.layout.pay_result;
	}

	@Override
	public void initView() {

		setTitleStr("微信支付");

		ImmersionBar.with(this)
				.keyboardEnable(true)
				.titleBarMarginTop(titleLl)
				.statusBarDarkFont(true,0.2f)
				.statusBarColor(R.color.white)
				.init();

	}

	@Override
	protected void onNewIntent(Intent intent) {

		super.onNewIntent(intent);
		// setIntent keeps getIntent in step with the newest result.
		setIntent(intent);
        api.handleIntent(intent, this);

	}

	@Override
	protected void loadData() {

	}

	// 微信发送请求到第三方应用时，会回调到该方法
	@Override
	public void onReq(BaseReq req) {}

	// 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
	@Override
	public void onResp(BaseResp resp) {

		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			// complete reads payStatus to decide which events to send, so it is stored before the
			// views change.
			payStatus = resp.errCode;

			// An errCode of 0 is success; the screen stays open until the user taps complete.
			if (resp.errCode == 0){
				payStatusIV.setImageResource(R.drawable.ic_check_sel);
				payResultTip.setText(getResources().getString(R.string.payed_success));

			}else if (resp.errCode ==-2){
				// An errCode of -2 means the user cancelled: the screen closes at once and both
				// failure events are sent.
				finish();
				RxBus.get().send(RxBusCode.WECHAT_PAY_FAIL);
				RxBus.get().send(RxBusCode.PAY_FAIL);

			}else {

				// Any other code counts as a failure. The events go out now, and the screen stays
				// open to show the error, with the button relabelled.
				RxBus.get().send(RxBusCode.WECHAT_PAY_FAIL);
				RxBus.get().send(RxBusCode.PAY_FAIL);
				completeTV.setText(R.string.back);
				payStatusIV.setImageResource(R.drawable.ic_check_nor);
				payResultTip.setText("支付失败");
			}
		}
	}

	private int payStatus;

	@OnClick(R.id.completeTV)
	public void complete(View view){

		// Only a successful payment sends the success events, and they are sent before finish.
		if (payStatus == 0){

			RxBus.get().send(RxBusCode.WECHAT_PAY_SUCCESS);
			RxBus.get().send(RxBusCode.PAY_SUCCESS);

			finish();


		}else if (payStatus == -2){
			finish();

		}else {

			finish();
		}

	}

}
