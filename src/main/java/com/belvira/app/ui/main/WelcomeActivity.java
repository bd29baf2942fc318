/*
 * Splash screen that asks the server for the latest version when created. If the server's version
 * code is higher than the installed one, an `UpdateAppManager` shows the update dialog, and its
 * dismiss listener either finishes this screen for a forced update or moves on to `MainActivity`.
 * With no newer version, or on a failed request, it opens `MainActivity` directly. Every route to
 * the main screen goes through `gotoMain`, which keeps the splash visible for about two seconds
 * after the check starts.
 */
package com.belvira.app.ui.main;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.Nullable;

import com.belvira.app.R;
import com.belvira.app.model.AppVersionVO;
import com.belvira.app.net.RequestAPI;
import com.belvira.app.net.ResultEntity;
import com.belvira.app.net.callback.ResultCallback;
import com.belvira.app.util.APKVersionCodeUtils;
import com.belvira.app.util.AppLog;
import com.gyf.immersionbar.ImmersionBar;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public class WelcomeActivity extends RxAppCompatActivity {
    UpdateAppManager mUpdateAppManager;

    /**
     * Start time of the version request, read by `gotoMain` to work out the remaining splash
     * delay.
     */
    long time = 0;
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setTheme(R.style.AppTheme);
        setContentView(R.layout.activity_welcome);
        findViewById(R.id.view_sbar);
        ImmersionBar.with(this).init();
        checkVersion();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A splash left before its delay ran opens nothing.
        handler.removeCallbacksAndMessages(null);
    }

    private void goToActivity(Class clazz) {
        startActivity(new Intent(WelcomeActivity.this, clazz));
        // Finishing means Back from the main screen does not return to the splash.
        finish();
    }

    /*
     * 这里检测应用版本更新
     */
    public void checkVersion() {
        time = System.currentTimeMillis();
        RequestAPI.public_versions(new ResultCallback<AppVersionVO, ResultEntity<AppVersionVO>>() {
            @Override
            public void reqBackSuccess(final AppVersionVO entity) {
                if (APKVersionCodeUtils.getVersionCode(WelcomeActivity.this) < entity.getVersion_code()) {//检测是否需要更新
                    AppLog.e("有更新");
                    mUpdateAppManager = new UpdateAppManager(WelcomeActivity.this, new UpdateAppManager.DialogOnDismissListener() {
                        @Override
                        public void dialogOnDismissListener() {
                            AppLog.e("DialogOnDismissListener DialogOnDismissListenerDialogOnDismissListenerDialogOnDismissListener");
                            // A forced update the user did not install closes the splash instead
                            // of entering the app.
                            if (entity.getForce_update() == 1) {
                                finish();
                            } else {
                                gotoMain();
                            }
                        }
                    });
                    mUpdateAppManager.showUpdateDialog(entity);
                } else {
                    gotoMain();
                }
            }

            @Override
            public void backFailure(BackError e) {
                gotoMain();
            }
        });

    }

    private void gotoMain() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                goToActivity(MainActivity.class);
            }
        }, System.currentTimeMillis() - time > 2000 ? 0 : 2000 - (System.currentTimeMillis() - time));
    }
}
