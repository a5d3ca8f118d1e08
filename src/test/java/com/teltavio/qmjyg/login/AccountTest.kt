/*
 * Checks the guest-login and skip buttons: each should finish the page and log one tracked event,
 * and a missing access key should be reported only when none is saved.
 */
package com.teltavio.qmjyg.login

import com.android.base.helper.Pref
import com.teltavio.qmjyg.AppTest
import com.teltavio.qmjyg.R
import com.teltavio.qmjyg.about_cocos.pager.login.LoginHolder
import com.teltavio.qmjyg.application.App
import com.teltavio.qmjyg.support.helper.LoginModeHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

class AccountTest : AppTest() {

    /**
     * Tracker writes "page: action" lines under the tag "Tracker".
     */
    private fun tracked() = ShadowLog.getLogsForTag("Tracker").map { it.msg }

    @Test
    fun guestLoginGoesMainAndReportsAMissingKey() {
        installWeChat()
        Pref.edit().putBoolean(LoginModeHelper.KEY_GUEST_MODE, true).commit()
        val page = open()
        tap(page, R.id.btn_login)
        assertTrue(page.isFinishing)
        // Nothing is started, so guest login does not open WeChat even though it is installed.
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals("NmError app=qmjyg accessKey= userId= deviceId= version=1.0.1 os=15 channel=official"
                + " msg=accesskey is null in visit model. checking", reports().single())
        assertEquals(listOf("登录: 游客登陆"), tracked())
    }

    @Test
    fun skipGoesMainAndReportsOnlyAMissingKey() {
        App.user().withAccessKey("key-1").save()
        val page = open()
        tap(page, R.id.btn_skip)
        assertTrue(page.isFinishing)
        assertEquals(listOf<String>(), reports())
        assertEquals(listOf("登录: 跳过"), tracked())

        // After the session is reset, a skip on a new page is expected to report once, with the
        // report ending in "skip".
        LoginHolder.resetSession()
        tap(open(), R.id.btn_skip)
        assertTrue(reports().single().endsWith("accesskey is null in visit model. skip"))
    }
}
