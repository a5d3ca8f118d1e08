/*
 * Drives the WeChat login sequence that concrete presenters share. attach stores the view,
 * disposables and LoginApi, registers for WeChat replies and, one second later, captures the
 * clipboard. onResp passes an accepted auth code to the subclass's onAuthCodeReceived, and
 * handleLogin then requests the access key. On success, the clipboard text is either bound as an
 * invite code or skipped, the main screen opens, and the user profile is refreshed. cancelDis
 * hides loading and clears both guard flags, and each failure or completion path of onResp and
 * handleLogin ends in it.
 */
package com.teltavio.qmjyg.about_cocos.pager.login

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import com.android.base.application.BaseApp
import com.android.base.application.strategy
import com.android.base.helper.LogUtil
import com.android.base.helper.OrderUtil
import com.android.base.helper.PackageHelper
import com.android.base.helper.ToastUtil
import com.android.base.util.StringUtil
import com.coohua.adsdkgroup.Core
import com.coohua.adsdkgroup.hit.MidErType
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.xy.wechat.wxapi.WXEntryActivity
import com.xy.wechat.wxapi.WxHelper
import com.teltavio.qmjyg.R
import com.teltavio.qmjyg.application.App
import com.teltavio.qmjyg.data.AppData
import com.teltavio.qmjyg.net.loader.UserLoader
import com.teltavio.qmjyg.net.observer.BaseObserver
import com.teltavio.qmjyg.remote.model.VmUserInfo
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

/**
 * Base login flow: it receives WeChat auth replies after attach, ignores repeat taps (isClick) and
 * duplicate login requests (isLoggingIn), and binds any clipboard invite code after login.
 */
@SuppressLint("CheckResult")
abstract class LoginPresenter : IWXAPIEventHandler {
    /**
     * 页面view
     */
    protected var view: LoginView? = null

    /**
     * 做销毁 防止内存泄漏
     */
    private lateinit var disposables: CompositeDisposable

    /**
     * 登陆api
     */
    protected var api: LoginApi? = null
    /**
     * Set only by handleLogin and cleared only by cancelDis; resetClick checks it so the loading
     * indicator stays up while a request is running.
     */
    private var isLoggingIn: Boolean = false
    /**
     * Set by the subclass's login before auth starts; cleared by cancelDis, by resetClick, or by
     * wxTicket when WeChat is not installed.
     */
    protected var isClick: Boolean = false
    /**
     * Clipboard text captured in attach; it stays null until the one-second delay fires, or if the
     * read threw, in which case handleLogin reads the clipboard again.
     */
    protected var copy: String? = null

    /**
     * 绑定视图与接口
     */
    @SuppressLint("CheckResult")
    fun attach(view: LoginView, disposables: CompositeDisposable, api: LoginApi) {
        this.view = view
        this.disposables = disposables
        this.api = api
        // Paired with WXEntryActivity.remove in detach.
        WXEntryActivity.add(this)

        // 初始化剪贴板内容
        Observable.just(1).delay(1000L, TimeUnit.MILLISECONDS)
                .subscribe {
                    // Any exception while reading is swallowed, which leaves copy unchanged; a
                    // non-empty clip also triggers pullInnerOldData.
                    try {
                        val clip = OrderUtil.getClip()

                        LogUtil.log("【登陆抽象】=", "剪切板==" + clip)

                        if (clip != null && !TextUtils.isEmpty(clip)) {
                            this.api?.pullInnerOldData()
                        }

                        // 保存剪贴板内容
                        copy = clip
                    } catch (e: Exception) {
                    }
                }

        initView()
    }


    /**
     * 登录过程
     */
    abstract fun login()

    /**
     * 跳过登陆
     */
    abstract fun skipLogin()

    /**
     * acti结果
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    abstract fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    protected abstract fun initView()

    /**
     * 取消禁用
     */
    protected fun cancelDis() {
        view?.hideLoading()
        isClick = false
        isLoggingIn = false
    }

    /**
     * 拉起微信授权，未安装微信时提示
     */
    protected open fun wxTicket() {
        // The not-installed branch resets only isClick, because isLoggingIn is set later, in
        // handleLogin.
        if (PackageHelper.isWxInstalled()) {
            view?.showLoading()
            WxHelper.getInstance().sendAuth()
        } else {
            ToastUtil.show("未安装微信")
            isClick = false
        }
    }

    /**
     * 重置点击状态，未在登录中时隐藏加载
     */
    fun resetClick() {
        isClick = false
        // While a login request is running, the indicator is kept visible so that a tap reset does
        // not hide it.
        if (!isLoggingIn) {
            view?.hideLoading()
        }
    }


    override fun onReq(baseReq: BaseReq) {}

    override fun onResp(baseResp: BaseResp) {
        // Only SendAuth responses are handled; other response types are ignored.
        if (baseResp is SendAuth.Resp) {
            when (baseResp.errCode) {
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    cancelDis()
                    ToastUtil.show("取消登录")
                    return
                }
                BaseResp.ErrCode.ERR_OK -> {
                    //微信授权成功并获取到临时凭证code--获取accessToken
                    // If the state does not match, it resets both flags without requesting the access key.
                    if (WxHelper.WECHAT_SIGN_STATE == baseResp.state) {
                        ToastUtil.show(BaseApp.instance().getString(R.string.str_login_nonet))
                        // What follows is up to the subclass; LoginPresenterImpl passes the code
                        // on to handleLogin.
                        onAuthCodeReceived(baseResp.code)
                    } else {
                        cancelDis()
                    }
                    return
                }
                else -> {
                    // Any other error code also clears the flags and shows a failure toast.
                    cancelDis()
                    ToastUtil.show("登录失败")
                }
            }
        }
    }

    /**
     * 微信授权成功并获取到临时凭证code--获取accessToken
     * @param code
     */
    protected abstract fun onAuthCodeReceived(code: String?)

    /**
     * 执行登录
     * @param authToken
     */
    fun handleLogin(authToken: String?) {
        // A second call is dropped until cancelDis clears isLoggingIn.
        if (isLoggingIn) return
        isLoggingIn = true

        api?.requestAccessKey(authToken) { logged ->
            if (logged == true) {
                // The stored copy wins whenever it is non-null, even if it is empty: copy "" leads
                // to withClip("") and no fresh clipboard read; copy null reads the clipboard now.
                withClip(copy ?: OrderUtil.getClip())
            } else {
                // A failure first reports an error event with the current user's stored
                // identifiers, then clears the flags.
                logWxErrorWithUser(authToken, "checking")

                cancelDis()
            }
        }
    }

    /**
     * 登陆完成处理邀请码
     * @param inviteCode
     */
    private fun withClip(inviteCode: String) {
        // Example: an empty code goes to the main screen at once, while "ABC" waits for bindMaster
        // first; withBind runs in both branches without waiting for the bind.
        if (StringUtil.isNotEmpty(inviteCode)) {
            LogUtil.log("绑定师傅邀请码==" + inviteCode)
            bindInviteCode(inviteCode)
        } else {
            cancelDis()
            view?.goMain()
        }

        // 绑定用户信息
        withBind()
    }

    /**
     * 绑定师傅邀请码，完成后跳转首页
     * @param inviteCode
     */
    private fun bindInviteCode(inviteCode: String) {
        // The main screen opens whether the bind succeeded or failed; the clipboard is cleared
        // only on success.
        api?.bindMaster(inviteCode) { isFinish ->
            cancelDis()
            view?.goMain()

            if (isFinish!!) {
                OrderUtil.clearClip()
            }
        }
    }

    /**
     * 绑定用户信息
     */
    private fun withBind() {
        App.isRestrict()

        // Profile fields are written only when an access key is already stored; a null reply
        // changes nothing.
        UserLoader.userInfo().subscribe(object : BaseObserver<VmUserInfo>(disposables) {
            override fun onSuccess(u: VmUserInfo?) {
                if (u == null) {
                    return
                }
                val accessKey = App.user().accessKey()
                if (accessKey != null) {
                    App.user().updateInfo(accessKey, u.mobile, u.photoUrl, u.nickName, u.createTime, u.isRestricted)
                }
            }
        })
    }


    open fun detach() {
        // Subclasses that override detach must call super, or this presenter keeps receiving
        // WeChat replies.
        WXEntryActivity.remove(this)
    }

    companion object {
        /**
         * Reports a client error event with empty user identifiers; the guest and skip paths in
         * LoginPresenterImpl call it when no access key is stored.
         */
        fun logWxError(desc: String?) {
            App.user()

            LogUtil.log("logWxError   " + desc)

            val appEngName = strategy().appEngName()
            AppData.getAppFirstRunDate()

            Core.evtErr(
                    BaseApp.instance(),
                    MidErType.NmError,
                    appEngName,
                    "",
                    "",
                    "",
                    "1.0.1",
                    Build.VERSION.RELEASE,
                    App.configRemb().channel(),
                    "accesskey is null in visit model. " + desc)
        }

        /**
         * Same report as logWxError, but with the stored access key, user id and device id; the
         * authToken appears only in the local log.
         */
        fun logWxErrorWithUser(authToken: String?, desc: String?) {
            val user = App.user()

            LogUtil.log("logWxError " + authToken + "   " + desc)

            val appEngName = strategy().appEngName()
            AppData.getAppFirstRunDate()

            Core.evtErr(
                    BaseApp.instance(),
                    MidErType.NmError,
                    appEngName,
                    user.accessKey(),
                    user.userId(),
                    user.deviceId(),
                    "1.0.1",
                    Build.VERSION.RELEASE,
                    App.configRemb().channel(),
                    "accesskey is null in visit model. " + desc)
        }
    }
}
