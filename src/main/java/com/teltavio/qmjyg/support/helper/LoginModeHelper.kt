package com.teltavio.qmjyg.support.helper

import com.android.base.helper.Pref
import com.teltavio.qmjyg.application.App

object LoginModeHelper {
    const val KEY_GUEST_MODE = "guest_mode"

    /** The saved login mode: guest when on; off by default. */
    fun isGuestMode(): Boolean = Pref.get().getBoolean(KEY_GUEST_MODE, false)

    /** Logs the current account out: the saved access key and user id are cleared. */
    fun resetSession() {
        App.user().withAccessKey(null).withUserId(null).save()
    }
}
