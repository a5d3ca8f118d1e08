/*
 * Login page that passes its taps and activity results to its presenter, and shows or hides a
 * loading view when asked. It shares one disposable set with the presenter and its LoginApi, so
 * destroying the page cancels their pending requests.
 */
package com.teltavio.qmjyg.about_cocos.pager.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.teltavio.qmjyg.R
import io.reactivex.disposables.CompositeDisposable
import java.lang.ref.WeakReference

/**
 * The login page, the app's launcher.
 */
class LoginActivity : Activity(), LoginView {

    private val disposables = CompositeDisposable()

    private val presenter: LoginPresenter = LoginPresenterImpl()

    private lateinit var loading: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        // A weak reference, cleared in onDestroy, so the holder does not keep a destroyed page
        // alive.
        LoginHolder.activity = WeakReference(this)
        loading = findViewById<View>(R.id.loading)!!
        findViewById<View>(R.id.btn_login)!!.setOnClickListener { presenter.login() }
        findViewById<View>(R.id.btn_skip)!!.setOnClickListener { presenter.skipLogin() }
        presenter.attach(this, disposables, LoginApi(disposables))
    }

    override fun onResume() {
        super.onResume()
        presenter.resetClick()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // The presenter lets go of the page before the requests it started are disposed.
        presenter.detach()
        disposables.dispose()
        LoginHolder.clearActivity()
        super.onDestroy()
    }

    override fun showLoading() {
        loading.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        loading.visibility = View.GONE
    }

    override fun goMain() {
        // Finishing is the whole handoff; the page itself starts no activity.
        finish()
    }
}
