package com.teltavio.qmjyg.net.loader

import io.reactivex.Observable

object PullLoader {

    /** Asks the backend for a pull of the given type for a package. */
    fun pull(type: String, packageName: String): Observable<Any> = Api.create().pull(type, packageName).onMain()
}
