/*
 * Access-key reply: the key and user id, each possibly null.
 */
package com.teltavio.qmjyg.remote.model

class VmAccessKey(private val accessKey: String?, private val userId: String?) {
    fun accessKey() = accessKey
    fun userId() = userId
}
