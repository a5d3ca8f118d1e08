package com.teltavio.qmjyg.net.loader

import com.android.base.application.BaseApp
import com.android.base.helper.Pref
import com.teltavio.qmjyg.R
import com.teltavio.qmjyg.application.App
import com.teltavio.qmjyg.remote.model.VmAccessKey
import com.teltavio.qmjyg.remote.model.VmBindMaster
import com.teltavio.qmjyg.remote.model.VmUserInfo
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The backend's calls.
 */
interface Api {

    @GET("user/accessKey")
    fun accessKey(@Query("code") code: String?): Observable<VmAccessKey>

    @GET("user/info")
    fun userInfo(): Observable<VmUserInfo>

    @GET("master/bind")
    fun bindMaster(@Query("inviteCode") inviteCode: String?): Observable<VmBindMaster>

    @GET("pull")
    fun pull(@Query("type") type: String, @Query("pkg") packageName: String): Observable<Any>

    companion object {
        /** Setting that points the app at its server; the string resource server_url is the default. */
        const val KEY_SERVER_URL = "server_url"

        /** One client for all calls; the saved access key goes with each request. */
        private val client by lazy {
            OkHttpClient.Builder().addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("accessKey", App.user().accessKey() ?: "").build())
            }.build()
        }

        /** The backend at the server setting plus the app's base path. */
        fun create(): Api {
            val app = BaseApp.instance()
            val server = Pref.get().getString(KEY_SERVER_URL, null) ?: app.getString(R.string.server_url)
            return Retrofit.Builder()
                    .baseUrl(server + app.appInfo().basePath)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                    .build()
                    .create(Api::class.java)
        }
    }
}

/** Results come on the app's main thread. */
fun <T> Observable<T>.onMain(): Observable<T> = observeOn(Schedulers.from(BaseApp.instance().mainExecutor))
