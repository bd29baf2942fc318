/*
 * Logs each OkHttp request and its response as one combined entry. intercept gives every in-flight
 * request a unique key, stores it as the request tag, and opens a buffer for it in logMap.
 * logForRequest appends the method, URL, body and headers. logForResponse then appends the status
 * and any text body, prints everything through AppLog under the instance tag, and removes the
 * entry.
 */
package com.belvira.app.net;

import android.text.TextUtils;

import com.belvira.app.util.AppLog;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public class YYTLoggerInterceptor implements Interceptor {

    public static final String TAG = "YYT_LOG";

    private String tag;

    /**
     * Maps each in-flight request key to its accumulated log text. Entries are added in intercept
     * and removed once the response is logged, or when proceed throws IllegalStateException. The
     * map is concurrent because calls on different threads share one interceptor.
     */
    private Map<String,StringBuilder> logMap = new ConcurrentHashMap<>();


    public YYTLoggerInterceptor(String tag) {
        // A null or empty tag falls back to YYT_LOG.
        this.tag = TextUtils.isEmpty(tag) ? TAG : tag;
    }

    public YYTLoggerInterceptor() {
        this(TAG);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String tagId = request.tag() != null ? request.tag().toString() : "";
        // make the log key unique among requests still in flight, on any of the client's threads
        synchronized (logMap) {
            while (logMap.containsKey(tagId)) {
                // For example, with "a" and "a1" already in flight, a new request tagged "a" gets
                // the key "a11".
                tagId += "1";
            }
            // If the key changed, or the request has no tag, the request is rebuilt with the key as
            // its tag, so later lookups via request.tag() find this entry.
            if (request.tag() != null && tagId.equals(request.tag().toString())) {
                logMap.put(request.tag().toString(), new StringBuilder());
            } else {
                logMap.put(tagId, new StringBuilder());
                request = request.newBuilder().tag(tagId).build();
            }
        }
        logForRequest(request);
        Response response = null;
        try {
            response = chain.proceed(request);
        } catch (IllegalStateException e) {
            e.printStackTrace();
            // The entry is cleared before rethrowing. The lookup uses the rebuilt request, so its
            // tag matches the key stored above.
            logMap.remove(request.tag().toString());
            throw e;
        }
        return logForResponse(response);
    }

    /**
     * 打印request的日志
     */
    private void logForRequest(Request request) {
        StringBuilder sb = new StringBuilder();
        sb.append("========request'log=======\n");
        try {
            String url = request.url().toString();
            Headers headers = request.headers();
            sb.append("method : ").append(request.method()).append("\n");
            if ("GET".equals(request.method())) {
                sb.append("request : ").append(url).append("\n");
            } else {
                // Non-GET requests show the body after a '?' as if it were a query string;
                // bodyToString supplies that text.
                sb.append("request : ").append(url).append("?").append(bodyToString(request)).append("\n");
            }
            if (headers != null && headers.size() > 0) {
                sb.append("headers : ").append(headers.toString());
            }
        } catch (Exception e) {
        } finally {
            // Any exception while formatting is swallowed, and this still appends whatever was
            // built. It needs the request to carry the key that intercept set as its tag.
            logMap.get(request.tag().toString()).append(sb);
        }
    }

    /**
     * 打印response的日志
     */
    private Response logForResponse(Response response) throws IOException {
        StringBuilder sb = new StringBuilder();
        try {
            Response.Builder builder = response.newBuilder();
            // builder.build() yields a Response that shares the original body, so reading it below
            // consumes the original body too.
            Response clone = builder.build();
            sb.append("code : ").append(clone.code()).append(" protocol : ").append(clone.protocol()).append("\n");

            ResponseBody body = clone.body();
            if (body == null) {
                // This return still runs the finally block, so the log is printed and the entry
                // removed.
                return response;
            }

            MediaType mediaType = body.contentType();
            if (mediaType != null) {
                sb.append("response : ").append(mediaType.toString()).append("\n");
                if (isText(mediaType)) {
                    // string() reads and closes the body. A fresh body is therefore built from the
                    // same text and returned in a new Response, so later readers still get the
                    // content.
                    String resp = body.string();
                    sb.append("response : ").append(resp).append("\n");
                    body = ResponseBody.create(mediaType, resp);
                    return response.newBuilder().body(body).build();
                } else {
                    // Non-text bodies are never read and pass through untouched.
                    sb.append("responseBody's content :  maybe [file part] , too large too print , ignored!\n");
                }
            }
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {

        } finally {
            sb.append("========response'log=======end");
            // Looks up the entry by the tag of response.request(), which is the tag set in
            // intercept. The combined request and response text is printed once, and then the
            // entry is dropped.
            logMap.get(response.request().tag().toString()).append(sb);
            AppLog.e(tag, logMap.get(response.request().tag().toString()).toString());
            logMap.remove(response.request().tag().toString());
        }
        return response;
    }


    /**
     * is text just log the text content
     */
    private boolean isText(MediaType mediaType) {
        // Examples: "text/plain" matches on its type, "application/json; charset=utf-8" on its
        // subtype, and "image/png" on neither.
        if (mediaType.type() != null && mediaType.type().equals("text")) {
            return true;
        }
        if (mediaType.subtype() != null) {
            if (mediaType.subtype().equals("json") ||
                    mediaType.subtype().equals("xml") ||
                    mediaType.subtype().equals("html") ||
                    mediaType.subtype().equals("webviewhtml")
                    )
                return true;
        }
        return false;
    }

    private String bodyToString(final Request request) {
        try {
            final Request copy = request.newBuilder().build();
            final Buffer buffer = new Buffer();
            if (copy.body() != null) {
                // Writes the request body into an in-memory Okio buffer and decodes it as UTF-8; a
                // request without a body gives an empty string.
                copy.body().writeTo(buffer);
                return buffer.readUtf8();
            }
            return "";
        } catch (final IOException e) {
            return "something error when show requestBody.";
        }
    }
}
