package com.teltavio.qmjyg.application

import com.android.base.application.BaseApp
import com.teltavio.qmjyg.R
import com.teltavio.qmjyg.data.User

/**
 * The app's Application.
 */
class App : BaseApp() {

    /**
     * The install settings that the app remembers.
     */
    object ConfigRemb {
        /** The install channel. */
        fun channel(): String = instance().getString(R.string.channel)
    }

    companion object {
        /** The saved user. */
        @JvmStatic
        fun user(): User = User.load()

        /** Whether the saved user is restricted. */
        @JvmStatic
        fun isRestrict(): Boolean = user().isRestricted

        @JvmStatic
        fun configRemb(): ConfigRemb = ConfigRemb
    }
}
