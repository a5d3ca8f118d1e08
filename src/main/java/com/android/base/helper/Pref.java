/*
 * Gives the app-private preferences file "pref"; each edit() call returns a fresh editor that the
 * caller must apply or commit.
 */
package com.android.base.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.base.application.BaseApp;

/**
 * The app's SharedPreferences.
 */
public final class Pref {

    private Pref() {
    }

    public static SharedPreferences get() {
        return BaseApp.instance().getSharedPreferences("pref", Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor edit() {
        return get().edit();
    }
}
