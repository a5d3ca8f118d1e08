package com.teltavio.qmjyg.manager.account

import com.android.base.helper.Pref
import com.teltavio.qmjyg.support.helper.LoginModeHelper

object AccountManager {

    /**
     * A WeChat account is logged in now, so guest mode ends.
     */
    @JvmStatic
    fun onLoginSuccess() {
        Pref.edit().remove(LoginModeHelper.KEY_GUEST_MODE).apply()
    }
}
