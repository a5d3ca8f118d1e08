/*
 * Starts whatever activity the manifest's launch intent names, with the server setting pointed at
 * a local backend. It then prints the page title, its class and the backend address, followed by
 * the page's visible view tree.
 */
package com.teltavio.qmjyg

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.android.base.helper.Pref
import com.teltavio.qmjyg.net.loader.Api
import com.teltavio.qmjyg.stub.BackendStub
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Starts the app under Robolectric (the README's start command): the backend stand-in on
 * loopback, then the manifest's launcher activity, and prints what the page shows.
 */
@RunWith(RobolectricTestRunner::class)
class Start {

    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        val backend = BackendStub(0)
        // commit writes synchronously, so Api.create already reads this URL when the page starts
        // its requests.
        Pref.edit().putString(Api.KEY_SERVER_URL, backend.url()).commit()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The class is loaded by name, so the run follows the launcher declared in the manifest.
        val page = Robolectric.buildActivity(Activity::class.java.classLoader!!
                .loadClass(launch.component!!.className).asSubclass(Activity::class.java), launch).setup().get()
        println("${page.title} (${page.javaClass.simpleName}), backend at ${backend.url()}")
        show(page.findViewById<View>(android.R.id.content)!!, "")
        backend.stop()
    }

    private fun show(view: View, indent: String) {
        // An invisible or gone view is skipped together with all its children.
        if (view.visibility != View.VISIBLE) return
        println(indent + view.javaClass.simpleName + ((view as? TextView)?.let { " \"${it.text}\"" } ?: ""))
        (view as? ViewGroup)?.let { group -> (0 until group.childCount).forEach { show(group.getChildAt(it), "$indent  ") } }
    }
}
