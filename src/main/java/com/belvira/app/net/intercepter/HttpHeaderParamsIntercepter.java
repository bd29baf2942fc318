/*
 * OkHttp interceptor that copies every outgoing request with a fixed set of client headers added,
 * then continues the chain with the copy. The user key comes from UserServer and is empty when no
 * one is logged in, and the version header is the app's version code.
 */
package com.belvira.app.net.intercepter;

import com.belvira.app.MyApplication;
import com.belvira.app.server.UserServer;
import com.belvira.app.util.APKVersionCodeUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HttpHeaderParamsIntercepter implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        request = addHeader(request);
        return chain.proceed(request);
    }

    /**
     * 添加消息头
     *
     * @param request request
     * @return request
     */
    private static Request addHeader(Request request) {
        // header() replaces any existing value of the same name, so these values override headers
        // set by the caller.
        Request.Builder builder = request.newBuilder()
                .header("key", UserServer.getInstance().isLogined()?UserServer.getInstance().getUser().getKey():"")
                .header("version", APKVersionCodeUtils.getVersionCode(MyApplication.getInstance().getApplicationContext()) + "")
                .header("cookie", "XDEBUG_SESSION=PHPSTORM")
                .header("device", "1")
                .header("client", "android");// 统一添加消息头
        return builder.build();
    }

    private static void processResponse(Response response) {
        if (response == null) {
            return;
        }
        response.headers();
    }

}
