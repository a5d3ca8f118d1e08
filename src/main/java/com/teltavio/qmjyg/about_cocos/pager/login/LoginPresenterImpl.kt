/*
 * Concrete presenter: login either opens the main screen directly in guest mode or starts WeChat
 * auth, while skipLogin always opens the main screen. Both the guest and skip paths log an error
 * when no access key is stored, and each path records a tracking event. The auth code from WeChat
 * is kept in token and passed to handleLogin.
 */
package com.teltavio.qmjyg.about_cocos.pager.login

import android.content.Intent
import com.android.base.util.StringUtil
import com.teltavio.qmjyg.application.App
import com.teltavio.qmjyg.support.helper.LoginModeHelper
import com.teltavio.qmjyg.support.helper.track.Tracker
import lib.util.common.CacheUtil

class LoginPresenterImpl : LoginPresenter() {


    private var token: String? = null

    override fun initView() {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    override fun login() {
        // The guest branch never clears isClick, so later taps are ignored until resetClick or
        // cancelDis runs.
        if (isClick) return

        isClick = true
        if (LoginModeHelper.isGuestMode()) {
            view?.goMain()
            if (StringUtil.isEmpty(App.user().accessKey())) {
                logWxError("checking")
            }

            Tracker.track("登录", "游客登陆")
        } else {
            wxTicket()

            Tracker.track("登录", "微信登录")
        }
    }

    override fun skipLogin() {
        if (StringUtil.isEmpty(App.user().accessKey())) {
            logWxError("skip")
        }

        view?.goMain()

        Tracker.track("登录", "跳过")
    }

    override fun detach() {
        super.detach()
    }

    /**
     * 微信授权并获取到临时凭证code--获取accessToken
     * @param code
     */
    override fun onAuthCodeReceived(code: String?) {
        this.token = code
        CacheUtil.save("")

        handleLogin(code)
    }
}
