/*
 * Checks the WeChat login flow from the login button. Without WeChat installed, each tap only
 * shows a toast; with it installed, one tap shows loading and starts a WeChat activity carrying a
 * SendAuth request, and further taps start nothing while that request waits. The replies fed back
 * through reply() then reach the open page: a cancel and a denial each show their own toast. A
 * reply with a foreign state gets no toast and no access key but still frees the button, and an OK
 * reply with the matching state leads to an access key on App.user() that appears only later.
 */
package com.teltavio.qmjyg.login

import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.teltavio.qmjyg.AppTest
import com.teltavio.qmjyg.R
import com.teltavio.qmjyg.application.App
import com.xy.wechat.wxapi.WxHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class WeChatLoginTest : AppTest() {

    @Test
    fun loginTapAsksWeChatOnceOrSaysItIsMissing() {
        val page = open()
        tap(page, R.id.btn_login)
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)
        // Resetting the record proves the second toast comes fresh from the second tap rather than
        // being left over from the first.
        ShadowToast.reset()
        tap(page, R.id.btn_login)
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast())

        installWeChat()
        tap(page, R.id.btn_login)
        assertTrue(loadingShown(page))
        val sent = shadowOf(app).nextStartedActivity
        assertEquals("com.tencent.mm", sent.component!!.packageName)
        // The request is rebuilt from the intent's extras, to read back the scope and state the
        // app put in.
        val req = SendAuth.Req(sent.extras!!)
        assertEquals("snsapi_userinfo", req.scope)
        assertEquals(WxHelper.WECHAT_SIGN_STATE, req.state)
        assertEquals("weixin://sendreq?appid=YOUR_WECHAT_APP_ID", sent.getStringExtra("_mmessage_content"))

        // The first request still awaits its reply, so this tap must start nothing.
        tap(page, R.id.btn_login)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun repliesReachTheLoginPage() {
        installWeChat()
        val page = open()
        tap(page, R.id.btn_login)
        reply(BaseResp.ErrCode.ERR_USER_CANCEL, WxHelper.WECHAT_SIGN_STATE)
        assertEquals("取消登录", ShadowToast.getTextOfLatestToast())
        // The cancel reply also drops loading, so the denial below reaches the page without a new
        // tap.
        assertFalse(loadingShown(page))

        reply(BaseResp.ErrCode.ERR_AUTH_DENIED, WxHelper.WECHAT_SIGN_STATE)
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast())

        tap(page, R.id.btn_login)
        // Clearing after this tap means the later check sees only the intent started once the
        // ignored reply has freed the button.
        shadowOf(app).clearNextStartedActivities()
        ShadowToast.reset()
        reply(BaseResp.ErrCode.ERR_OK, "other-state", "code-1")
        assertNull(ShadowToast.getTextOfLatestToast())
        assertNull(App.user().accessKey())
        assertFalse(loadingShown(page))
        tap(page, R.id.btn_login)
        assertEquals("com.tencent.mm", shadowOf(app).nextStartedActivity.component!!.packageName)

        reply(BaseResp.ErrCode.ERR_OK, WxHelper.WECHAT_SIGN_STATE, "code-1")
        // The str_login_nonet toast is already the latest one right after the reply, while the key
        // arrives later, so the key is checked through await rather than asserted at once.
        assertEquals(app.getString(R.string.str_login_nonet), ShadowToast.getTextOfLatestToast())
        await { App.user().accessKey() != null }
    }
}
