/*
 * Shows an app-update dialog, downloads the new APK into the app's files directory on a background
 * task, checks that it carries the current app's package name and signatures, and then passes it
 * to the installer. The constructor builds the dialog, so `showUpdateDialog` can only be called
 * after construction. It stores the download URL and the force flag, fills in the texts, and posts
 * a message that shows the dialog when the server's version code is higher. The update button
 * starts the download, and its result either starts the install or dismisses the dialog. The
 * caller's dismiss listener runs on every dismissal except the one made for installing.
 */
package com.belvira.app.ui.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.belvira.app.R;
import com.belvira.app.model.AppVersionVO;
import com.belvira.app.util.AppLog;
import com.belvira.app.util.InstallApk;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;

public class UpdateAppManager {

    private String update_describe;
    private int update_versionCode;
    /**
     * Set by `showUpdateDialog` from the server's force flag. It decides whether the dialog is
     * made non-cancelable and whether cancel ends the process.
     */
    private boolean mustUpdate = false;

    private Activity context;
    private ProgressBar progressBar;
    private TextView tvTitle, tvContent;
    public Dialog dialog;
    private static String FILE_PATH;
    // APK文件名
    private static String FILE_NAME;
    private static final String TAG = "Update_log";
    /**
     * Replaced by the server's download URL in `showUpdateDialog` before any download can start.
     */
    private String apk_path = "http://203.0.113.10/app.apk";

    /*** APK文件下载出错 */
    private static final int APK_DOWNLOAD_ERROR = 0;
    /*** 安装应用 */
    private static final int INSTALL_TOKEN = 1;

    public UpdateAppManager(Activity context) {
        this.context = context;
        FILE_PATH = context.getFilesDir().getAbsolutePath();
        FILE_NAME = FILE_PATH + "/apk.apk";
        // The dialog and its views must exist before `showUpdateDialog` sets their texts.
        initView();
    }

    private DialogOnDismissListener mDialogOnDismissListener;

    public interface DialogOnDismissListener {
        void dialogOnDismissListener();
    }

    public UpdateAppManager(Activity context, DialogOnDismissListener mDialogOnDismissListener) {
        this.context = context;
        this.mDialogOnDismissListener = mDialogOnDismissListener;
        FILE_PATH = context.getFilesDir().getAbsolutePath();
        FILE_NAME = FILE_PATH + "/apk.apk";
        initView();
    }


    public void checkVersion() {
    }

    /**
     * 返回当前应用版本号versionCode
     */
    private int getCurrentVersion() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            AppLog.e(TAG, "当前版本名和版本号" + info.versionName + "--" + info.versionCode);
            return info.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            AppLog.e(TAG, "获取当前版本号出错");
            return 0;
        }
    }

    /**
     * 对话框
     */
    private void initView() {
        // The update button swaps the prompt layout for the progress layout and starts the
        // download. The cancel button dismisses first, so the dismiss listener still runs before a
        // forced update exits the process.
        View view = LayoutInflater.from(context).inflate(R.layout.autoupdate_dialog, null);
        Button btnUpdate = view.findViewById(R.id.autoupdate_btnUpdate);
        Button cancel = view.findViewById(R.id.cancel_btnUpdate);

        progressBar = view.findViewById(R.id.autoupdate_progressBar);
        tvTitle = view.findViewById(R.id.autoupdate_tvAlert);
        tvContent = view.findViewById(R.id.autoupdate_tvContent);

        LinearLayout layout01 = view.findViewById(R.id.autoupdate_layoutView01);
        LinearLayout layout02 = view.findViewById(R.id.autoupdate_layoutView02);

        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvTitle.setText("新版本下载中!");
                layout01.setVisibility(View.GONE);
                layout02.setVisibility(View.VISIBLE);
                new downloadAsyncTask().execute();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Under a forced update, declining ends the whole process rather than continuing
                // into the app.
                if (mustUpdate) {
                    System.exit(0);
                }
            }
        });
        dialog = new Dialog(context, R.style.update_dialog);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        Display display = context.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        // The dialog is sized from the display: for example, 1920×1080 gives a height of 960 and a
        // width of 864.
        params.height = (int) (display.getHeight() * 0.5);
        params.width = (int) (display.getWidth() * 0.8);
        window.setAttributes(params);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // `dismissedForInstall` keeps the caller's navigation from running when
                // `installApp` closes the dialog itself.
                if (mDialogOnDismissListener != null&&!dismissedForInstall) {
                    mDialogOnDismissListener.dialogOnDismissListener();
                }
            }
        });
    }

    private Handler handler = new Handler() {
        public void dispatchMessage(Message msg) {
            // Message 1 shows a cancelable dialog and message 2 a non-cancelable one for forced
            // updates. Error messages and any other values are ignored.
            switch (msg.what) {
                case APK_DOWNLOAD_ERROR:
                    break;
                case INSTALL_TOKEN:
                    dialog.show();
                    break;
                case 2:
                    dialog.setCancelable(false);
                    dialog.show();
                    break;
                default:
                    break;
            }
            // Keeps normal handling, so callbacks and `handleMessage` still run after the switch.
            super.dispatchMessage(msg);
        }
    };

    /**
     * 实现异步操作任务
     */
    private class downloadAsyncTask extends AsyncTask<Void, Integer, Integer> {

        @Override
        protected void onPreExecute() {
            Log.e(TAG,"执行至--onPreExecute");
            progressBar.setProgress(0);
        }

        @Override
        protected Integer doInBackground(Void... params) {
            Log.e(TAG,"执行至--doInBackground");
            HttpURLConnection conn = null;
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                URL url = new URL(apk_path);
                conn = (HttpURLConnection) url.openConnection();
                is = conn.getInputStream();
                long fileSize = conn.getContentLength();
                File file = new File(FILE_PATH);
                if (!file.exists()) {
                    file.mkdir();
                }
                fos = new FileOutputStream(new File(FILE_NAME));
                long readLength = 0;
                int len = 0;
                // A 1 MiB buffer is used. Progress is a percentage of the content length: with
                // 4,000,000 bytes, one full buffer of 1,048,576 gives 26.
                byte[] buf = new byte[1024 * 1024];
                Log.e(TAG,"执行至--readLength = 0");
                while ((len = is.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                    readLength += len;
                    int progress = (int) ((float) readLength / fileSize * 100);
                    Log.e(TAG,"当前下载进度：" + progress);
                    publishProgress(progress);

                    // 长度未知时(-1)读到流结束为止
                    if (fileSize > 0 && readLength >= fileSize) {
                        Log.e(TAG,"执行至--readLength >= fileLength");
                        break;
                    }
                }
                fos.flush();

            } catch (Exception e) {
                e.printStackTrace();
                return 0;
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (conn != null) {
                    conn.disconnect();
                }
            }
            return 1;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            Log.e(TAG, "异步更新进度接收到的值：" + values[0]);
            progressBar.setProgress(values[0]);
        }

        @Override
        protected void onPostExecute(Integer result) {
            // On failure, dismissing the dialog also fires the caller's listener, because
            // `dismissedForInstall` is still false.
            if (result == 1) {
                installApp();
            } else {
                dialog.dismiss();
                Toast.makeText(context, "应用下载失败", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Set only in `installApp`, just before its own dismissal, so the dismiss listener skips that
     * one time.
     */
    private boolean dismissedForInstall = false;

    /**
     * 安装新版本应用
     */
    private void installApp() {
        // A missing file or a failed check dismisses the dialog and lets the caller's listener
        // navigate onward. A failed check also deletes the downloaded file, so it cannot be
        // reused.
        File file = new File(FILE_NAME);
        if (!file.exists()) {
            dialog.dismiss();
            return;
        }
        if (!isSignedLikeCurrentApp(file)) {
            file.delete();
            dialog.dismiss();
            Toast.makeText(context, "应用下载失败", Toast.LENGTH_SHORT).show();
            return;
        }
        InstallApk.install(context, context.getPackageName(), file.getAbsolutePath());
        if (mDialogOnDismissListener != null) {
            // Set before `dismiss` because the dismiss callback reads it. The cast assumes that
            // whenever a listener is given, the context is the `WelcomeActivity`.
            dismissedForInstall = true;
            dialog.dismiss();
            ((WelcomeActivity) context).finish();
        }
    }

    /**
     * 下载的APK须与当前应用包名相同且签名一致
     */
    private boolean isSignedLikeCurrentApp(File file) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            // A null result means the file could not be parsed as a package. A different package
            // name is rejected before any signatures are compared.
            if (archive == null || !context.getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] downloaded = archive.signatures;
            Signature[] current = installed.signatures;
            if (downloaded == null || current == null || downloaded.length == 0) {
                return false;
            }
            // Compares the signatures as sets, so order and duplicates do not matter. {A,B}
            // matches {B,A}, but {A} does not match {A,B}. An empty downloaded array, or any
            // exception, counts as a mismatch.
            return new HashSet<>(Arrays.asList(downloaded)).equals(new HashSet<>(Arrays.asList(current)));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 有新版本时显示更新对话框
     */
    public void showUpdateDialog(AppVersionVO entity) {
        apk_path = entity.getDownloadurl();
        int versionCode = entity.getVersion_code();
        mustUpdate = entity.getForce_update() == 1;
        tvTitle.setText("最新版本V" + entity.getVersion_name() + "上线");
        tvContent.setText(TextUtils.isEmpty(entity.getDescription()) ? "最新版本" : entity.getDescription());
        // `getCurrentVersion` returns 0 when the lookup fails, so any positive server version then
        // shows the dialog. If the version is not newer, nothing is shown and the dismiss listener
        // never fires.
        if (getCurrentVersion() < versionCode) {
            // Forced updates post message 2, which makes the dialog non-cancelable. Otherwise
            // `INSTALL_TOKEN` shows it normally.
            handler.sendEmptyMessage(mustUpdate ? 2 : INSTALL_TOKEN);
        }
    }
}
