/*
 * User-info reply; its fields match User.updateInfo's profile parameters.
 */
package com.teltavio.qmjyg.remote.model

class VmUserInfo(
        val mobile: String?,
        val photoUrl: String?,
        val nickName: String?,
        val createTime: Long,
        val isRestricted: Boolean)
