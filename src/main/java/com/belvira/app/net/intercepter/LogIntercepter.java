/*
 * Lazily builds one shared HttpLoggingInterceptor that routes OkHttp's log lines to AppLog.
 */
package com.belvira.app.net.intercepter;

import com.belvira.app.util.AppLog;

import okhttp3.logging.HttpLoggingInterceptor;

public class LogIntercepter {
    private static HttpLoggingInterceptor mHttpLoggingInterceptor;

    public static HttpLoggingInterceptor getLogIntercepter() {
        if (mHttpLoggingInterceptor == null) {
            mHttpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                @Override
                public void log(String message) {
                    AppLog.e("LogIntercepter", message);
                }
            });
            // BODY level logs request and response lines, headers and full bodies.
            mHttpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        }
        return mHttpLoggingInterceptor;
    }
}
