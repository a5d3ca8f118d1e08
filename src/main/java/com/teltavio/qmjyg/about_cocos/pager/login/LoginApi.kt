/*
 * Wraps three network calls used by the login screen and turns two of them into a single Boolean
 * callback. requestAccessKey exchanges a WeChat auth token for an access key, saves it on the app
 * user and broadcasts a login event. bindMaster submits an invite code and stores the invite
 * amount when the server confirms the binding. Both observers are registered with the
 * CompositeDisposable given to the constructor, so disposing it drops pending replies.
 * pullInnerOldData reports nothing back.
 */
package com.teltavio.qmjyg.about_cocos.pager.login

import android.text.TextUtils
import com.android.base.helper.Pref
import com.android.base.helper.ToastUtil
import com.android.base.net.exception.ApiException
import com.android.base.util.DataCall
import com.tencent.bugly.crashreport.CrashReport
import com.teltavio.qmjyg.R
import com.teltavio.qmjyg.application.App
import com.teltavio.qmjyg.manager.account.AccountManager
import com.teltavio.qmjyg.net.loader.MasterLoader
import com.teltavio.qmjyg.net.loader.PullLoader
import com.teltavio.qmjyg.net.loader.UserLoader
import com.teltavio.qmjyg.net.observer.BaseObserver
import com.teltavio.qmjyg.net.observer.SimpleObserver
import com.teltavio.qmjyg.remote.model.VmAccessKey
import com.teltavio.qmjyg.remote.model.VmBindMaster
import com.teltavio.qmjyg.support.helper.DelayHelper
import io.reactivex.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus

class LoginApi(private val disposables: CompositeDisposable) {

    //获取acc-key
    fun requestAccessKey(authToken: String?, dCall: DataCall<Boolean>) {
        UserLoader.getAccessKey(authToken)
                .subscribe(AccessKeyObserver(dCall, authToken, disposables))

    }

    //绑定师傅邀请关系
    fun bindMaster(clip: String?, dCall: DataCall<Boolean>) {
        MasterLoader.bindMaster(clip)
                .subscribe(BindMasterObserver(dCall, disposables))
    }

    //内部老用户领取
    fun pullInnerOldData() {
        PullLoader.pull("INNER_OLD_PULL", "com.teltavio.qmjyg")
                .subscribe(SimpleObserver())
    }

    /**
     * The callback receives true only when the reply carries a non-empty access key; a null reply
     * or any ApiException gives false.
     */
    class AccessKeyObserver(private val dCall: DataCall<Boolean>, private val token: String?, disposables: CompositeDisposable
    ) : BaseObserver<VmAccessKey>(disposables) {

        override fun onSuccess(u: VmAccessKey?) {
            if (u == null) {
                dCall.back(false)
                return
            }

            // An empty but non-null key is still saved, and the login steps below still run; only
            // the callback result reports false.
            val isFinish = !TextUtils.isEmpty(u.accessKey())

            val accessKey = u.accessKey()
            if (accessKey != null) {
                App.user().withWxCode(token).withAccessKey(accessKey).withUserId(u.userId()).save()
            }

            AccountManager.onLoginSuccess()

            DelayHelper.start()

            //发送token初始化信息
            EventBus.getDefault().post("login_sucess#" + u.accessKey())

            dCall.back(isFinish)

        }

        override fun onFailure(apiException: ApiException) {
            super.onFailure(apiException)
            dCall.back(false)
        }
    }

    private class BindMasterObserver(private val dCall: DataCall<Boolean>, disposables: CompositeDisposable) : BaseObserver<VmBindMaster>(disposables) {

        override fun onSuccess(master: VmBindMaster?) {
            if (master != null && master.isBound()) {
                Pref.edit().putInt("invite_amount", master.inviteAmount()).apply()
                ToastUtil.showRes(R.string.txt_bind_master_succ)
            }
            // Every successful reply reports true, whether or not the user was bound; the toast
            // and the stored invite_amount happen only when isBound() is true.
            dCall.back(true)
        }

        override fun onFailure(e: ApiException) {
            // Unlike AccessKeyObserver, this does not call super.onFailure; it reports false and
            // sends the error message to Bugly as a caught exception.
            dCall.back(false)
            CrashReport.postCatchedException(RuntimeException("绑定师傅失败" + e.message))
        }
    }
}
