/*
 * Adapts the banner library's image hook to ImageLoderUtils, drawing each banner path into its
 * ImageView with banner_default as the fallback.
 */
package com.belvira.app.ui.main;

import android.content.Context;
import android.widget.ImageView;

import com.belvira.app.R;
import com.belvira.app.util.ImageLoderUtils;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner 图片加载：path 为图片地址字符串。加载不到(含占位用的数字串)时显示 banner_default。
 */
public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The cast needs every banner item to be a String; any other type throws
        // ClassCastException.
        ImageLoderUtils.load(context, (String) path, imageView, R.drawable.banner_default);
    }
}
