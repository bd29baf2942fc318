/*
 * Parses a JSON order string into an order entry, copies its fields into a WeChat PayReq, shows a
 * short toast and hands the request to the supplied IWXAPI.
 */
package wechatpay;

import android.content.Context;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.belvira.app.util.AppLog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

public class WeChatPay {

    //微信开放平台上的appID
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * orderStr must be JSON whose keys match the WeChatOrderEntry properties read below.
     */
    public void pay(Context context, String orderStr, IWXAPI wxApi) {
        WeChatOrderEntry orderEntry = JSONObject.parseObject(orderStr,WeChatOrderEntry.class);
        AppLog.e(orderEntry.toString());

        PayReq payReq = new PayReq();
        payReq.appId = orderEntry.getAppid();
        payReq.partnerId = orderEntry.getPartnerid();
        payReq.prepayId = orderEntry.getPrepayid();
        payReq.nonceStr =   orderEntry.getNoncestr();
        payReq.timeStamp =  orderEntry.getTimestamp();
        payReq.packageValue = orderEntry.getPackageV();
        payReq.sign = orderEntry.getSign();
        Toast.makeText(context, "正在调起微信支付", Toast.LENGTH_SHORT).show();
        // Payment then continues in the WeChat app, and this method neither waits for nor returns
        // its outcome.
        wxApi.sendReq(payReq);
    }
}
