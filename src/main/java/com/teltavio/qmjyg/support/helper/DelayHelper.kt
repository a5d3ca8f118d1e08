package com.teltavio.qmjyg.support.helper

import com.android.base.application.BaseApp
import com.android.base.helper.Pref

object DelayHelper {
    private var startedBy: BaseApp? = null

    /**
     * Marks the start of the after-login stage, once per launch, by recording its time.
     */
    @JvmStatic
    fun start() {
        if (startedBy === BaseApp.instance()) return
        startedBy = BaseApp.instance()
        Pref.edit().putLong("delay_start", System.currentTimeMillis()).apply()
    }
}
