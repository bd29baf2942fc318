/*
 * Screen built on TakePhotoActivity that adds only a static method to start it.
 */
package com.belvira.app.ui.my;

import android.content.Context;
import android.content.Intent;

import org.devio.takephoto.app.TakePhotoActivity;

/**
 * 拍照
 */
public class PhotoActivity extends TakePhotoActivity{
    public static void nav(Context context) {
        context.startActivity(new Intent(context, PhotoActivity.class));
    }
}
