/*
 * Loads an image URL into an ImageView through Glide. The overloads taking imageId use that image
 * for the placeholder, the null-URL fallback and the error case. They bind the request to
 * MyApplication.getInstance() rather than the passed context, so its lifetime follows the
 * application.
 */
package com.belvira.app.util;

import android.content.Context;
import android.widget.ImageView;

import com.belvira.app.MyApplication;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ImageLoderUtils {

    public static void load(Context context, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions();

        Glide.with(context).load(url).apply(options).into(imageView);
    }

    public static void load(Context context, String url, ImageView imageView, int imageId) {
        RequestOptions options = new RequestOptions().
                placeholder(imageId)//加载成功之前占位图
                .fallback(imageId)//url为空的时候,显示的图片
                .error(imageId);//加载失败显示的图片
        Glide.with(MyApplication.getInstance()).load(url).apply(options).into(imageView);
    }

    public static void loadRounded(Context context, String url, ImageView imageView, int imageId, int radius) {
        RequestOptions options = new RequestOptions().
                placeholder(imageId)//加载成功之前占位图
                .fallback(imageId)//url为空的时候,显示的图片
                .error(imageId);//加载失败显示的图片
        // The rounded-corner transform is applied first and the placeholder options are merged
        // after it; the second RoundedCornersTransformation argument is a zero margin.
        Glide.with(MyApplication.getInstance()).load(url).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(AppUtil.dp2px(context, radius), 0))).apply(options).into(imageView);
    }

}
