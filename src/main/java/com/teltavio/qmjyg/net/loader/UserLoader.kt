package com.teltavio.qmjyg.net.loader

import com.teltavio.qmjyg.remote.model.VmAccessKey
import com.teltavio.qmjyg.remote.model.VmUserInfo
import io.reactivex.Observable

object UserLoader {

    /** The access key and user id for a WeChat code. */
    fun getAccessKey(code: String?): Observable<VmAccessKey> = Api.create().accessKey(code).onMain()

    /** The saved user's info. */
    fun userInfo(): Observable<VmUserInfo> = Api.create().userInfo().onMain()
}
