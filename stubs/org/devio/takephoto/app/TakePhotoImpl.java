// Stand-in for the TakePhoto library (org.devio.takephoto.app.TakePhotoImpl). There is no camera: a photo taken is
// the image already at the output URI's file if there is one, else a plain placeholder image written to the app's
// cache dir. The gallery is asked for an image (ACTION_GET_CONTENT); the image it returns is copied to the cache dir,
// or a placeholder is used when it names none or when the phone has no gallery. With compression on, the image is
// scaled down and re-encoded as JPEG within the CompressConfig limits. The result goes to the TakeResultListener.
package org.devio.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TakePhotoImpl implements TakePhoto {

    private static final int PICK_REQUEST = 1002;

    private final Activity activity;
    private final TakeResultListener listener;
    private CompressConfig compressConfig;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        File shot = "file".equals(outPutUri.getScheme()) ? new File(outPutUri.getPath()) : null;
        if (shot != null && shot.isFile()) {
            deliver(shot);
        } else {
            deliverPlaceholder();
        }
    }

    /**
     * The limit argument is ignored and each pick gives at most one image, unlike the library,
     * whose picker lets the user choose up to limit images.
     */
    @Override
    public void onPickMultiple(int limit) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            deliverPlaceholder();
            return;
        }
        activity.startActivityForResult(intent, PICK_REQUEST);
    }

    /**
     * The showCompressDialog argument is ignored and no dialog is shown, unlike the library, which
     * shows a progress dialog while compressing when it is true.
     */
    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        compressConfig = config;
    }

    /**
     * This method and onSaveInstanceState are empty here, so nothing survives the activity being
     * recreated, unlike the library, which saves and restores its output URI and compression
     * settings in the bundle.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK_REQUEST) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        Uri uri = data != null ? data.getData() : null;
        if (uri == null) {
            deliverPlaceholder();
            return;
        }
        try {
            InputStream in = "file".equals(uri.getScheme()) ? new FileInputStream(uri.getPath())
                    : activity.getContentResolver().openInputStream(uri);
            File picked = cacheFile("pick");
            OutputStream out = new FileOutputStream(picked);
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            in.close();
            out.close();
            deliver(picked);
        } catch (IOException e) {
            listener.takeFail(TResult.of(new TImage(null)), e.getMessage());
        }
    }

    private void deliverPlaceholder() {
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFFCCCCCC);
        try {
            File file = cacheFile("placeholder");
            write(bitmap, 90, file);
            deliver(file);
        } catch (IOException e) {
            listener.takeFail(TResult.of(new TImage(null)), e.getMessage());
        }
    }

    private void deliver(File original) {
        try {
            String compressed = compressConfig != null ? compress(original).getPath() : original.getPath();
            listener.takeSuccess(TResult.of(new TImage(compressed)));
        } catch (IOException e) {
            listener.takeFail(TResult.of(new TImage(null)), e.getMessage());
        }
    }

    private File compress(File original) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(original.getPath(), options);
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > compressConfig.getMaxPixel()) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(original.getPath(), options);
        if (bitmap == null) {
            throw new IOException("图片无法读取");
        }
        int quality = 90;
        byte[] bytes;
        do {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            bytes = out.toByteArray();
            quality -= 10;
        } while (bytes.length > compressConfig.getMaxSize() && quality > 0);
        File file = cacheFile("compress");
        OutputStream out = new FileOutputStream(file);
        out.write(bytes);
        out.close();
        return file;
    }

    private File cacheFile(String prefix) {
        return new File(activity.getCacheDir(), prefix + "_" + System.currentTimeMillis() + ".jpg");
    }

    private static void write(Bitmap bitmap, int quality, File file) throws IOException {
        OutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        out.close();
    }
}
