/*
 * Turns an OkHttp response into either a typed payload or a BackError and hands it to the subclass
 * on the main thread. onFailure and onResponse classify the outcome, wrap it in a Message whose
 * what is SUCCESS, FAILURE or NEED_LOGIN, and post it to a Handler bound to the main Looper.
 * handleMessage then calls reqBackSuccess or backFailure. A NEED_LOGIN message also clears the
 * stored user through UserServer and opens the login screen. Subclasses must be created with
 * concrete type arguments, because the payload type is read back from the generic superclass by
 * reflection.
 */
package com.belvira.app.net.callback;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.belvira.app.MyApplication;
import com.belvira.app.net.BICTestModel;
import com.belvira.app.net.ResultEntity;
import com.belvira.app.server.UserServer;
import com.belvira.app.ui.login.LoginActivity;
import com.belvira.app.util.AppLog;
import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

import okhttp3.Call;
import okhttp3.Response;

public abstract class ResultCallback<K, T extends ResultEntity<K>> extends BaseResultCallback {

    /**
     * Created in the constructor on the main Looper, so every result callback runs on the UI
     * thread, whatever thread OkHttp used.
     */
    private ResultCallback.CallBackHandler handler;

    /**
     * Error code for failures detected on the device, namely I/O errors and bodies that fail to
     * parse.
     */
    private static final String LOCAL_FAILURE = "-1000";//本地错误

    private static final int SUCCESS = 1;

    private static final int FAILURE = 0;

    /**
     * NEED_LOGIN is both a Message what value and, as the string "401", the server code compared
     * in onResponse; it is distinct from SUCCESS (1) and FAILURE (0).
     */
    private static final int NEED_LOGIN = 401;//退出登录

    public ResultCallback() {
        handler = new ResultCallback.CallBackHandler(Looper.getMainLooper());
    }


    private class CallBackHandler extends Handler {
        public CallBackHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // msg.obj is a K payload for SUCCESS and a BackError for every other what.
            if (msg.what == SUCCESS) {
                reqBackSuccess((K) msg.obj);
            } else if (msg.what == NEED_LOGIN) {
                // The subclass is told about the failure before the session is cleared and the
                // login screen is requested.
                backFailure((BackError) msg.obj);
                UserServer.getInstance().clearUserData();
                startLoginActivity();

            } else {
                backFailure((BackError) msg.obj);
            }
        }
    }

    public void startLoginActivity() {
        // Navigation is skipped while a user key is still stored; when reached from the NEED_LOGIN
        // branch the data has just been cleared, so the login screen opens.
        if (  UserServer.getInstance().isLogined()){return;}
        LoginActivity.nav(MyApplication.getInstance().getApplicationContext());
    }

    public abstract void reqBackSuccess(K k);

    public abstract void backFailure(BackError error);

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
        String message = "网络不给力啊";
        // Maps the exception to a user-facing message; any IOException other than a timeout or a
        // matching ConnectException keeps the generic default text.
        if (e instanceof SocketTimeoutException) {
//            判断超时异常
            message = "链接超时";
        } else if (e instanceof ConnectException) {
//            判断连接异常
            if (e.getMessage().contains("Network is unreachable")) {
                message = "无网络";
            } else if (e.getMessage().contains("failed to connect to")) {
                message = "服务器开小差啦";
            }
        }
        // Local failures always carry LOCAL_FAILURE as their code.
        handler.obtainMessage(FAILURE, new BackError(LOCAL_FAILURE, message)).sendToTarget();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Only 2xx responses are parsed; any other status goes to the HTTP-status error at the
        // end.
        if (response.isSuccessful()) {
            try {
                String url = response.request().url().toString();
                AppLog.e("" + url);
                // string() consumes the body, so it is read once and the same text is reused for
                // every Gson parse below.
                String answer = response.body().string();
                // The wallet balance endpoint uses its own envelope, BICTestModel, with a numeric
                // code plus a string reason that carries the real status.
                if (url.equals("https://www.wallet.example/api/shopManager/checkWalletBalance")) {
                    BICTestModel bicTestModel = new Gson().fromJson(answer, BICTestModel.class);
                    AppLog.e(bicTestModel.toString());
                    // Example: code 200 with reason "200" succeeds with getPayload(); reason "301"
                    // becomes a bind-account prompt; any other reason gets a generic retry message
                    // with the reason as its code. A non-200 code is reported with code and reason
                    // as they are.
                    if (bicTestModel.getCode() == 200) {
                        if (bicTestModel.getReason().equals("200")) {
                            handler.obtainMessage(SUCCESS, bicTestModel.getPayload()).sendToTarget();
                        } else if (bicTestModel.getReason().equals("301")) {
                            handler.obtainMessage(FAILURE, new BackError("" + bicTestModel.getReason(), "请绑定商融账户!")).sendToTarget();
                        } else {
                            handler.obtainMessage(FAILURE, new BackError("" + bicTestModel.getReason(), "请求错误，请重新试一次!")).sendToTarget();
                        }
                    } else {
                        handler.obtainMessage(FAILURE, new BackError("" + bicTestModel.getCode(), bicTestModel.getReason())).sendToTarget();
                    }
                } else {
                    AppLog.e("服务器返    回", response.request().url().url().getPath() + "\n" + answer);
                    // The first pass reads only the envelope to get its string code; the raw
                    // ResultEntity type leaves data untyped.
                    ResultEntity resultEntity = new Gson().fromJson(answer, ResultEntity.class);
                    String code = resultEntity.getCode();
                    if (code.equals("200")) {
                        // Index 1 is T, the full entity type declared by the anonymous subclass,
                        // e.g. ResultEntity<ShopCarNumber>. Parsing with it yields data as a
                        // ShopCarNumber, which handleMessage casts to K. Without concrete type
                        // arguments the cast to ParameterizedType throws and the catch reports a
                        // parse error.
                        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
                        Object result = new Gson().fromJson(answer, type);
                        Object data = ((ResultEntity) result).getData();
                        handler.obtainMessage(SUCCESS, data).sendToTarget();
                    } else {
                        // On a non-200 code the server's data field is parsed again as a BackError
                        // to pull out its error text, while the code itself comes from the
                        // envelope.
                        BackError backError = new Gson().fromJson(resultEntity.getData().toString(), BackError.class);
                        // A 401 triggers logout and login, except for the cart-count URL, whose
                        // 401 is reported as an ordinary failure.
                        if (String.valueOf(NEED_LOGIN).equals(code) && !url.equals("https://www.mall.example/mobile/index.php?act=member_cart&op=cart_count")) {
                            handler.obtainMessage(NEED_LOGIN, new BackError(code, backError.getError())).sendToTarget();
                        } else {
                            handler.obtainMessage(FAILURE, new BackError(code, backError.getError())).sendToTarget();
                        }

                    }
                }

            } catch (Exception e) {
                // Any exception while reading or parsing, including a null code, data or reason,
                // ends here as a local parse-error failure.
                AppLog.e("tag", ">>>onResponse---" + e.getMessage());
                handler.obtainMessage(FAILURE, new BackError(LOCAL_FAILURE,"数据解析错误")).sendToTarget();
                e.printStackTrace();
            }
        } else {
            // The unread body is closed, while the status code and message stay available on the
            // Response. When the message is empty the numeric code is used as the text, e.g. a 500
            // with no reason phrase yields error "500".
            response.close();
            handler.obtainMessage(FAILURE, new BackError(String.valueOf(response.code()), TextUtils.isEmpty(response.message()) ? String.valueOf(response.code()) : response.message())).sendToTarget();
        }

    }

    //    当接口错误之后的错误提示类
    public class BackError {
        //        错误码
        private String errorCode;
        //        错误提示字段
        private String error;

        /**
         * errorCode is always a string: a server code, an HTTP status number or LOCAL_FAILURE.
         */
        public BackError(String errorCode, String error) {
            this.errorCode = errorCode;
            this.error = error;
        }

        public BackError() {
        }

        public String getErrorCode() {
            return errorCode;
        }

        public void setErrorCode(String errorCode) {
            this.errorCode = errorCode;
        }

        public String getError() {
            return error;
        }

        public void setError(String error) {
            this.error = error;
        }

        @Override
        public String toString() {
            return "BackError{" +
                    "errorCode='" + errorCode + '\'' +
                    ", error='" + error + '\'' +
                    '}';
        }
    }
}
