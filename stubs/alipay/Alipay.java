// Stand-in for the Alipay SDK's billing (支付宝支付): that SDK is not available here, so no order can be paid and
// every call answers unpaid (result(false)) on the UI thread.
package alipay;

import android.app.Activity;

public class Alipay {

    /**
     * @param orderInfo 服务端签好的订单串(pay_string)
     */
    public void pay(String orderInfo, final Activity activity, final IPayResult payResult) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                payResult.result(false);
            }
        });
    }

    public interface IPayResult {
        void result(boolean isOk);
    }
}
