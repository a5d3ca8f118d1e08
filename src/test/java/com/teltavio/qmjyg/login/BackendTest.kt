/*
 * Drives login against the backend and checks the requests it receives, the saved user, the
 * EventBus events, the invite binding from clipboard text and the handling of failures. Each test
 * opens its pages through AppTest, which points the server setting at the backend.
 */
package com.teltavio.qmjyg.login

import com.android.base.helper.OrderUtil
import com.android.base.helper.Pref
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.teltavio.qmjyg.AppTest
import com.teltavio.qmjyg.R
import com.teltavio.qmjyg.about_cocos.pager.login.LoginApi
import com.teltavio.qmjyg.application.App
import com.teltavio.qmjyg.stub.BackendStub
import com.teltavio.qmjyg.support.helper.LoginModeHelper
import com.xy.wechat.wxapi.WxHelper
import io.reactivex.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class BackendTest : AppTest() {
    /**
     * EventBus string events in the order they arrive; AppTest's teardown unregisters this test.
     */
    private val events = mutableListOf<String>()
    private var stopBackendOnLogin = false

    @Before
    fun listen() {
        EventBus.getDefault().register(this)
    }

    @Subscribe
    fun onEvent(event: String) {
        events += event
        // Stopping the backend on the login event makes every later request, such as the bind,
        // fail.
        if (stopBackendOnLogin) backend.stop()
    }

    /** Logs in on a new login page with the WeChat code, until the page goes on to the main page. */
    private fun login(code: String, clip: String? = null) {
        val page = open(clip)
        reply(BaseResp.ErrCode.ERR_OK, WxHelper.WECHAT_SIGN_STATE, code)
        // The page finishing is the sign that login went on to the main page.
        await { page.isFinishing }
    }

    @Test
    fun clipboardTextPullsOldUserDataAndIsKeptAsInviteCode() {
        open("some text")
        await { backend.requests().isNotEmpty() }
        assertEquals("/g10-qmjyg/pull?type=INNER_OLD_PULL&pkg=com.teltavio.qmjyg", backend.requests()[0])

        // The bind below still uses "some text", so the invite code is the text read at launch,
        // not the current clipboard.
        clipboard().clearPrimaryClip()
        reply(BaseResp.ErrCode.ERR_OK, WxHelper.WECHAT_SIGN_STATE, "code-1")
        await { backend.requests().any { it.contains("master/bind") } }
        assertTrue(backend.requests().contains("/g10-qmjyg/master/bind?inviteCode=some text"))
    }

    @Test
    fun accessKeyLoginSavesTheUserAndEndsGuestMode() {
        Pref.edit().putBoolean(LoginModeHelper.KEY_GUEST_MODE, true).commit()
        login("code-1")
        val user = App.user()
        assertEquals("100001", user.userId())
        // User.save writes private fields too, so the WeChat code shows in the stored JSON.
        assertTrue(Pref.get().getString("user", "")!!.contains("\"wxCode\":\"code-1\""))
        assertEquals(listOf("login_sucess#" + user.accessKey()), events)
        assertFalse(LoginModeHelper.isGuestMode())
        assertTrue(Pref.get().contains("delay_start"))
    }

    @Test
    fun userInfoIsStoredAfterLogin() {
        login("code-1")
        // This waits because the page can finish before the user info reply is stored.
        await { App.user().nickName != null }
        val user = App.user()
        assertEquals("user100001", user.nickName)
        assertEquals("13800100001", user.mobile)
        assertNotNull(user.photoUrl)
        assertTrue(user.createTime > 0)
        assertFalse(App.isRestrict())
    }

    @Test
    fun inviterCodeOnClipboardBindsOnce() {
        login("inviter")
        val inviter = App.user().userId()!!
        login("invitee", inviter)
        assertEquals(BackendStub.INVITE_AMOUNT, Pref.get().getInt("invite_amount", 0))
        assertTrue(ShadowToast.showedToast(app.getString(R.string.txt_bind_master_succ)))
        // The clipboard is emptied after a successful bind.
        assertEquals("", OrderUtil.getClip())

        Pref.edit().remove("invite_amount").commit()
        var result: Boolean? = null
        // result stays null until the callback runs, and await waits for that change.
        LoginApi(CompositeDisposable()).bindMaster(inviter) { result = it }
        await { result != null }
        assertTrue(result!!)
        // The bind still reports success, but the amount is not stored again, so it is written
        // only on the first bind.
        assertFalse(Pref.get().contains("invite_amount"))
    }

    @Test
    fun failedLoginReportsAndFreesThePage() {
        installWeChat()
        val page = open()
        tap(page, R.id.btn_login)
        reply(BaseResp.ErrCode.ERR_OK, WxHelper.WECHAT_SIGN_STATE, "")
        await { reports().isNotEmpty() }
        assertTrue(reports().single().endsWith("accesskey is null in visit model. checking"))
        assertFalse(loadingShown(page))
        assertFalse(page.isFinishing)
        // Cleared so that the check below sees only the activity started by the second tap.
        shadowOf(app).clearNextStartedActivities()
        tap(page, R.id.btn_login)
        // A second tap starts an activity again, so the failed attempt did not leave the button
        // blocked.
        assertNotNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun failedBindStillGoesMainAndKeepsTheClipboard() {
        stopBackendOnLogin = true
        login("code-1", "100009")
        // A failed bind leaves the clipboard text in place.
        assertEquals("100009", OrderUtil.getClip())
        assertFalse(Pref.get().contains("invite_amount"))
    }
}
