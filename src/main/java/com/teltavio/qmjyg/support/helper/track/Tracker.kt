package com.teltavio.qmjyg.support.helper.track

import com.android.base.helper.LogUtil

object Tracker {

    /** Records a page's event in the app's log. */
    @JvmStatic
    fun track(page: String, action: String) {
        LogUtil.log("Tracker", "$page: $action")
    }
}
