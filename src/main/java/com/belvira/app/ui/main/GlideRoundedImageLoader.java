/*
 * Supplies banner images. Each slot is created as a RoundedImageView with 5dp corners, and
 * displayImage loads the BannerHome's image into it, with ic_banner_default as the default
 * drawable. Every banner item must be a BannerHome, or the cast throws ClassCastException.
 */
package com.belvira.app.ui.main;

import android.content.Context;
import android.widget.ImageView;

import com.belvira.app.R;
import com.belvira.app.model.main.BannerHome;
import com.belvira.app.util.AppUtil;
import com.belvira.app.util.ImageLoderUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.loader.ImageLoader;

public class GlideRoundedImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        ImageLoderUtils.load(context, ((BannerHome) path).getImage(), imageView, R.drawable.ic_banner_default);
    }

    @Override
    public ImageView createImageView(Context context) {
        RoundedImageView roundedImageView = new RoundedImageView(context);
        roundedImageView.setCornerRadius(AppUtil.dip2px(context, 5));
        return roundedImageView;
    }
}
