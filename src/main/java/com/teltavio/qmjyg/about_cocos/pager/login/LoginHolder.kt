/*
 * Holds process-wide login state: a weak reference to the current activity, so it can still be
 * collected, and a listener; resetSession delegates to LoginModeHelper.
 */
package com.teltavio.qmjyg.about_cocos.pager.login

import android.app.Activity
import com.teltavio.qmjyg.support.helper.LoginModeHelper
import java.lang.ref.WeakReference

object LoginHolder {
    @JvmField
    var activity: WeakReference<Activity>? = null

    @JvmField
    var listener: LoginListener? = null

    @JvmStatic
    fun resetSession() {
        LoginModeHelper.resetSession()
    }

    @JvmStatic
    fun clearActivity() {
        activity = null
    }
}
