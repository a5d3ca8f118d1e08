package com.teltavio.qmjyg

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.pm.PackageInfo
import android.os.Bundle
import android.os.Looper
import android.view.View
import com.android.base.helper.Pref
import com.coohua.adsdkgroup.Core
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.teltavio.qmjyg.about_cocos.pager.login.LoginActivity
import com.teltavio.qmjyg.net.loader.Api
import com.teltavio.qmjyg.stub.BackendStub
import com.xy.wechat.wxapi.WXEntryActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.util.concurrent.TimeUnit

/**
 * Runs the app under Robolectric against the backend stand-in, with the one-second clipboard delay
 * on a clock that the test moves.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var backend: BackendStub
    val app get() = RuntimeEnvironment.getApplication()
    private val clock = TestScheduler()
    private val pages = mutableListOf<ActivityController<LoginActivity>>()

    @Before
    fun startBackend() {
        backend = BackendStub(0)
        Pref.edit().putString(Api.KEY_SERVER_URL, backend.url()).commit()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
    }

    @After
    fun stopBackend() {
        pages.filter { !it.get().isDestroyed }.forEach { it.destroy() }
        EventBus.getDefault().unregister(this)
        backend.stop()
        RxJavaPlugins.reset()
    }

    /** Opens the login page, with the clipboard holding the text if one is given; it is closed after the test. */
    fun launch(clip: String? = null): ActivityController<LoginActivity> {
        clip?.let { clipboard().setPrimaryClip(ClipData.newPlainText("", it)) }
        val page = Robolectric.buildActivity(LoginActivity::class.java).setup()
        pages.add(page)
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        return page
    }

    fun open(clip: String? = null): LoginActivity = launch(clip).get()

    fun clipboard() = app.getSystemService(ClipboardManager::class.java)!!

    fun tap(page: Activity, id: Int) = page.findViewById<View>(id)!!.performClick()

    fun loadingShown(page: Activity) = page.findViewById<View>(R.id.loading)!!.visibility == View.VISIBLE

    fun installWeChat() = shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })

    /** Runs the main looper until the condition holds, for at most five seconds. */
    fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Sends an auth reply to the app the way WeChat does, and opens the entry activity with it. */
    fun reply(errCode: Int, state: String, code: String = "") {
        val bundle = Bundle()
        SendAuth.Resp().apply { this.errCode = errCode; this.state = state; this.code = code }.toBundle(bundle)
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = "$targetPkgName.wxapi.WXEntryActivity"
            this.bundle = bundle
        })
        val intent = shadowOf(app).nextStartedActivity.putExtra("wx_token_key", "com.tencent.mm.openapi.token")
        Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup()
    }

    /** The error reports that reached the ad SDK. */
    fun reports(): List<String> = ShadowLog.getLogsForTag(Core.TAG).map { it.msg }
}
