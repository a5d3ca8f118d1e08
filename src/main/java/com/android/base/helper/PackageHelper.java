/*
 * Checks for WeChat by asking the package manager about its package name.
 */
package com.android.base.helper;

import android.content.pm.PackageManager;

import com.android.base.application.BaseApp;

public final class PackageHelper {

    private PackageHelper() {
    }

    /**
     * Whether WeChat (com.tencent.mm) is installed.
     */
    public static boolean isWxInstalled() {
        try {
            BaseApp.instance().getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
