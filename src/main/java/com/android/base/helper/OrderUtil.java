/*
 * Reads the text of the first clipboard item and clears the clipboard, both through the running
 * app's clipboard service.
 */
package com.android.base.helper;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.android.base.application.BaseApp;

/**
 * Reads and clears the clipboard.
 */
public final class OrderUtil {

    private OrderUtil() {
    }

    private static ClipboardManager clipboard() {
        return (ClipboardManager) BaseApp.instance().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /**
     * The clipboard's first text, "" when there is none; never null.
     */
    public static String getClip() {
        ClipData clip = clipboard().getPrimaryClip();
        // A missing clip, an empty clip or a non-text first item all yield "" instead of null.
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return "";
        }
        return clip.getItemAt(0).getText().toString();
    }

    public static void clearClip() {
        // An empty plain-text clip, so getClip then returns "".
        clipboard().setPrimaryClip(ClipData.newPlainText("", ""));
    }
}
