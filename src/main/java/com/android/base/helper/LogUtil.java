/*
 * Writes debug-level log lines; the one-argument form uses the fixed tag "qmjyg".
 */
package com.android.base.helper;

import android.util.Log;

public final class LogUtil {

    private static final String TAG = "qmjyg";

    private LogUtil() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void log(String msg) {
        log(TAG, msg);
    }
}
