/*
 * Application base that exposes itself statically once created and owns one AppConfig as the app's
 * identity.
 */
package com.android.base.application;

import android.app.Application;

import com.android.base.AppConfig;

/**
 * Base of the app's Application: instance() is the running app.
 */
public class BaseApp extends Application {

    private static BaseApp instance;

    private final AppInfoProvider appInfo = new AppConfig();

    public static BaseApp instance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // instance() returns null until this runs.
        instance = this;
    }

    public AppInfoProvider appInfo() {
        return appInfo;
    }
}
