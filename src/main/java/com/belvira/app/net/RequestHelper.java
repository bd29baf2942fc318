/*
 * Builds OkHttp requests from URL, map, string or array arguments and sends them through two
 * static clients. Each entry point shapes a body (a JSON string made by Gson, a URL-encoded form,
 * a multipart form, or a query string appended to the URL) and sets the HTTP method. It then hands
 * the request to one of the two private execute overloads, both of which run on httpClient. The
 * exeHttp*Params methods only forward to private builders: POST goes to JSON or form, GET to the
 * query-string builder, and PUT and DELETE to form bodies. uploadFiles and postFile bypass the
 * execute overloads and always enqueue directly, so they never run synchronously.
 */
package com.belvira.app.net;

import com.belvira.app.net.callback.BaseResultCallback;
import com.belvira.app.net.intercepter.HttpHeaderParamsIntercepter;
import com.belvira.app.net.intercepter.LogIntercepter;
import com.belvira.app.util.AppLog;
import com.google.gson.Gson;

import io.reactivex.annotations.NonNull;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Static helpers over shared OkHttp clients. With a callback, each request is queued
 * asynchronously. With a null callback, it runs synchronously on the calling thread, its Response
 * is closed and not returned, and an IOException is only printed.
 */
public class RequestHelper {

    /**
     * Shared client for every request except uploadFiles. It has 20-second connect, read and write
     * timeouts, and adds HttpHeaderParamsIntercepter before the LogIntercepter instance, so the
     * two application interceptors run in that order.
     */
    private static OkHttpClient httpClient = new OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .addInterceptor(new HttpHeaderParamsIntercepter())
            .addInterceptor(LogIntercepter.getLogIntercepter())
            .build();


    /**
     * Used only by uploadFiles. Its timeouts are 180 seconds and it adds no interceptors, so those
     * requests skip the header and log interceptors attached to httpClient.
     */
    private static OkHttpClient upLoadHttpClient = new OkHttpClient.Builder()
            .connectTimeout(180, TimeUnit.SECONDS)
            .readTimeout(180, TimeUnit.SECONDS)
            .writeTimeout(180, TimeUnit.SECONDS)
            .build();

    private static void exePost(String url, @NonNull Map<String, Object> map, BaseResultCallback callback){
        MediaType JSON = MediaType.parse("application/json; charst=utf-8");
        // Gson turns the whole map into one JSON object string, so each key becomes a property of
        // that object.
        RequestBody body = RequestBody.create(JSON,new Gson().toJson(map));
        Request request = new Request.Builder()
                .header("accessToken","")
                .url(url)
                .post(body)
                .build();
        if (callback!=null){
            execute(request,callback);
        }else {
            try {
                execute(request).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends the list string unchanged as the request body; no serialization happens here, unlike
     * exePost, which builds the JSON from a map.
     */
    public static void exePostByListData(String url,String list, BaseResultCallback callback){
        MediaType JSON = MediaType.parse("application/json; charst=utf-8");
        RequestBody body = RequestBody.create(JSON,list);
        Request request = new Request.Builder()
                .header("accessToken","")
                .url(url)
                .post(body)
                .build();
        if (callback!=null){
            execute(request,callback);
        }else {
            try {
                execute(request).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same body and dispatch as exePostByListData, but sent with PUT.
     */
    public static void exePutByListData(String url,String list, BaseResultCallback callback){
        MediaType JSON = MediaType.parse("application/json; charst=utf-8");
        RequestBody body = RequestBody.create(JSON,list);
        Request request = new Request.Builder()
                .header("accessToken","")
                .url(url)
                .put(body)
                .build();
        if (callback!=null){
            execute(request,callback);
        }else {
            try {
                execute(request).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * formBody post
     */
    private static void exeFormPost(String url, @NonNull Map<String, Object> map, BaseResultCallback callback){
        // Every key becomes one form field. A null value is sent as an empty value rather than
        // skipped, and other values use toString(). Unlike the other builders, this one sets no
        // accessToken header.
        FormBody.Builder builder = new FormBody.Builder();
        for (String key : map.keySet()){
            builder.add(key,map.get(key)!=null ? map.get(key).toString():"");
        }
        FormBody formBody = builder.build();
        Request request = new Request.Builder()
                .url(url)
                .post(formBody)
                .build();
        if (callback!=null){
            execute(request,callback);
        }else {
            try {
                execute(request).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Repeats the same field name once per array element, so param "ids" with {3, 5} gives
     * ids=3&ids=5. An empty array yields a form body with no fields.
     */
    public static void exeFormPostFromList(String url, String param,long[] params, BaseResultCallback callback){
        FormBody.Builder builder = new FormBody.Builder();
        for(long data:params){
            builder.add(param,data+"");
        }

        FormBody formBody = builder.build();
        AppLog.e(formBody.toString());
        Request request = new Request.Builder()
                .header("accessToken","")
                .url(url)
                .post(formBody)
                .build();
        if (callback!=null){
            execute(request,callback);
        }else {
            try {
                execute(request).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the form the same way as exeFormPost, then sends it with PUT; exeHttpPutParams
     * reaches it.
     */
    public static void exeFormPut(String url, @NonNull Map<String, Object> map, BaseResultCallback callback){
        FormBody.Builder builder = new FormBody.Builder();
        for (String key : map.keySet()){
            builder.add(key,map.get(key)!=null ? map.get(key).toString():"");
        }
        FormBody formBody = builder.build();
        AppLog.e(formBody.toString());
        Request request = new Request.Builder()
                .header("accessToken","")
                .url(url)
                .put(formBody)
                .build();
        if (callback!=null){
            execute(request,callback);
        }else {
            try {
                execute(request).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Sends a DELETE whose form body is built as in exeFormPost; exeHttpDeleteParams reaches it.
     */
    public static void exeFormDelete(String url, @NonNull Map<String, Object> map, BaseResultCallback callback){
        FormBody.Builder builder = new FormBody.Builder();
        for (String key : map.keySet()){
            builder.add(key,map.get(key)!=null ? map.get(key).toString():"");
        }
        FormBody formBody = builder.build();
        Request request = new Request.Builder()
                .header("accessToken","")
                .url(url)
                .delete(formBody)
                .build();
        if (callback!=null){
            execute(request,callback);
        }else {
            try {
                execute(request).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }



    /**
     *  拼接绝对路径
     */
    private static void exeGet(String url, @NonNull Map<String, Object> map, BaseResultCallback callback){
        // An empty map leaves the URL unchanged and sends a plain GET.
        if (map.size()>0){
            StringBuilder stringBuilder = new StringBuilder(url);
            int i= 0;
            // A separator is added before the new pairs only when the URL already holds an '&'.
            // For example, "…?a=1&b=2" plus {c:3} becomes "…?a=1&b=2&c=3".
            if (url.contains("&")){
                stringBuilder.append("&");
            }
            // 遍历Map集合
            Set<Map.Entry<String, Object>> set = map.entrySet();
            Iterator<Map.Entry<String, Object>> it = set.iterator();
            while (it.hasNext()) {
                Map.Entry<String, Object> entry = it.next();
                try {
                    // Only the value is URL-encoded with UTF-8, so a space becomes '+'. The key is
                    // appended raw, and a null value throws NullPointerException here instead of
                    // being sent as an empty value.
                    stringBuilder.append(entry.getKey()).append("=").append(URLEncoder.encode(entry.getValue().toString(),"UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // i counts entries, so '&' goes between pairs but not after the last one. {x:1,
                // y:2} appends "x=1&y=2" in the map's iteration order.
                if (i != map.size() - 1) {
                    stringBuilder.append("&");
                }
                i++;
            }
            url = stringBuilder.toString();
        }
        Request request = new Request.Builder()
                .header("accessToken","")
                .url(url)
                .get()
                .build();
        if (callback!=null){
            execute(request,callback);
        }else {
            try {
                execute(request).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Forwards to the JSON builder; exeFormHttpPostParams below sends the same arguments as a
     * URL-encoded form instead.
     */
    public static void exeHttpPostParams(String url, @NonNull Map<String, Object> map, BaseResultCallback callback){
        exePost(url,map,callback);
    }

    public static void exeFormHttpPostParams(String url, @NonNull Map<String, Object> map, BaseResultCallback callback){
        exeFormPost(url,map,callback);
    }

    public static void exeHttpGetParams(String url, @NonNull Map<String, Object> map, BaseResultCallback callback){
        exeGet(url,map,callback);
    }

    /**
     * PUT always goes out as a form body, never as JSON.
     */
    public static void exeHttpPutParams(String url, @NonNull Map<String, Object> map, BaseResultCallback callback){
        exeFormPut(url,map,callback);
    }

    public static void exeHttpDeleteParams(String url, @NonNull Map<String, Object> map, BaseResultCallback callback){
        exeFormDelete(url,map,callback);
    }

    /**
     * 同步请求
     */
    private static Response execute(Request request) throws IOException {
        // Blocks the calling thread until a response arrives or an IOException is thrown. The
        // caller owns the returned Response and has to close it.
        Call call = httpClient.newCall(request);
        return call.execute();
    }

    /**
     * 异步请求
     */
    private static void execute(Request request, BaseResultCallback callback){
        Call call = httpClient.newCall(request);
        // enqueue runs the call on OkHttp's dispatcher threads and reports to the callback, so
        // BaseResultCallback has to be an okhttp3.Callback.
        call.enqueue(callback);
    }

    public static void uploadFiles(String url, RequestBody body, BaseResultCallback callback){
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();

        // The caller supplies the full RequestBody, and this method adds no header. The call is
        // always asynchronous.
        Call call = upLoadHttpClient.newCall(request);
        call.enqueue(callback);
    }

    public static void postFile(String url,Map<String,Object> params,File file,String feildName,BaseResultCallback callback){
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // A null file sends only the text fields.
        if (file != null) {
            // MediaType.parse() 里面是上传的文件类型。
            RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
            String filename = file.getName();
            // 参数分别为， 请求key 文件名称 RequestBody
            AppLog.e(file.getName());
            builder.addFormDataPart(feildName, filename, body);
        }
        // Text fields follow the file part, and null values are sent as empty strings.
        for (String key : params.keySet()) {
            builder.addFormDataPart(key, params.get(key)!=null ? params.get(key).toString():"");
        }

        Request request = new Request.Builder().url(url).post(builder.build()).build();
        // Runs on httpClient, so the 20-second timeouts and both interceptors apply here, unlike
        // uploadFiles.
        Call call = httpClient.newCall(request);
        call.enqueue(callback);
    }
}
