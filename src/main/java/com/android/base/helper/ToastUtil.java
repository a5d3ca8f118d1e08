/*
 * Shows short toasts on the application context; showRes resolves the string resource first, then
 * shows it.
 */
package com.android.base.helper;

import android.widget.Toast;

import com.android.base.application.BaseApp;

public final class ToastUtil {

    private ToastUtil() {
    }

    public static void show(String text) {
        Toast.makeText(BaseApp.instance(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showRes(int resId) {
        show(BaseApp.instance().getString(resId));
    }
}
