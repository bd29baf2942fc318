package com.belvira.app;

import android.app.Application;

/**
 * The app's Application. Keeps itself in a static field so that code without a Context (the
 * network callbacks, the preferences and image helpers) can reach the application context.
 */
public class MyApplication extends Application {
    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
