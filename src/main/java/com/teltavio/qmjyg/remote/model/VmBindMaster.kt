/*
 * Bind reply: whether it is bound, and the invite amount.
 */
package com.teltavio.qmjyg.remote.model

class VmBindMaster(private val bound: Boolean, private val inviteAmount: Int) {
    fun isBound() = bound
    fun inviteAmount() = inviteAmount
}
