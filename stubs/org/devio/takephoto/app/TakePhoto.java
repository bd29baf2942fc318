// Stand-in for the TakePhoto library (org.devio.takephoto): getting a photo from the camera or the gallery.
package org.devio.takephoto.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.TResult;

public interface TakePhoto {

    /** takes a photo, to be saved at outPutUri */
    void onPickFromCapture(Uri outPutUri);

    /** picks up to limit images from the gallery */
    void onPickMultiple(int limit);

    /** compresses each image got with config */
    void onEnableCompress(CompressConfig config, boolean showCompressDialog);

    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
