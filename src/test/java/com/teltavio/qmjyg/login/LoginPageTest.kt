/*
 * Checks the login screen's lifecycle: the package's launch intent resolves to LoginActivity, the
 * page shows its two buttons with loading hidden, and LoginHolder keeps the open page until it is
 * destroyed. It also checks that a pause and resume hides loading and lets the login button start
 * WeChat again, except while an access-key request is still pending. A third test checks that a
 * reply arriving after the page is closed shows no toast. Each test drives the activity through
 * chained lifecycle calls on the controller that launch returns, using the AppTest helpers tap,
 * reply, installWeChat and loadingShown.
 */
package com.teltavio.qmjyg.login

import android.widget.Button
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.teltavio.qmjyg.AppTest
import com.teltavio.qmjyg.R
import com.teltavio.qmjyg.about_cocos.pager.login.LoginActivity
import com.teltavio.qmjyg.about_cocos.pager.login.LoginHolder
import com.teltavio.qmjyg.application.App
import com.xy.wechat.wxapi.WxHelper
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class LoginPageTest : AppTest() {

    @Test
    fun launcherOpensLoginPageAndHoldsItUntilClosed() {
        assertTrue(app is App)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(LoginActivity::class.java.name, launch.component!!.className)
        val controller = launch()
        val page = controller.get()
        assertEquals("微信登录", page.findViewById<Button>(R.id.btn_login)!!.text)
        assertEquals("跳过", page.findViewById<Button>(R.id.btn_skip)!!.text)
        assertFalse(loadingShown(page))
        // assertSame checks identity, so LoginHolder must already hold this exact instance by the
        // time launch returns.
        assertSame(page, LoginHolder.activity!!.get())

        controller.pause().stop().destroy()
        // Destroying the page must set the field itself to null, not merely leave a holder whose
        // get() is empty.
        assertNull(LoginHolder.activity)
    }

    @Test
    fun resumeFreesTheButtonAndHidesLoadingUnlessALoginRuns() {
        // Without this, the login tap below would only show a toast and would start no WeChat
        // activity.
        installWeChat()
        val controller = launch()
        val page = controller.get()
        tap(page, R.id.btn_login)
        assertTrue(loadingShown(page))
        // No reply is pending here, so the resume alone must take the loading view down.
        controller.pause().resume()
        assertFalse(loadingShown(page))
        // Clearing the queue means the next check sees only the intent from the second tap, not
        // the one left over from the first.
        shadowOf(app).clearNextStartedActivities()
        tap(page, R.id.btn_login)
        assertEquals("com.tencent.mm", shadowOf(app).nextStartedActivity.component!!.packageName)

        // While the access-key request runs (held here on a clock that never moves), a resume
        // leaves the loading view up.
        RxJavaPlugins.setIoSchedulerHandler { TestScheduler() }
        reply(BaseResp.ErrCode.ERR_OK, WxHelper.WECHAT_SIGN_STATE, "code-1")
        controller.pause().resume()
        // This is the one case where a resume must leave loading visible.
        assertTrue(loadingShown(page))
    }

    @Test
    fun closedPageGetsNoMoreReplies() {
        // The page is fully torn down before any reply is sent.
        launch().pause().stop().destroy()
        reply(BaseResp.ErrCode.ERR_USER_CANCEL, WxHelper.WECHAT_SIGN_STATE)
        // A cancel reply to an open page shows a toast, so a null toast shows the closed page got
        // nothing.
        assertNull(ShadowToast.getTextOfLatestToast())
    }
}
