/*
 * Holds the account and profile, saved as Gson JSON under the preference key "user". The with*
 * setters chain and change only memory until save(); updateInfo changes the profile and saves in
 * one step. load() parses the saved JSON on each call, or returns an empty User when none is
 * saved, so each App.user() is a fresh copy that must be saved to keep edits.
 */
package com.teltavio.qmjyg.data

import android.provider.Settings
import com.android.base.application.BaseApp
import com.android.base.helper.Pref
import com.google.gson.Gson

/**
 * The logged-in user, saved in Pref.
 */
class User {
    /**
     * Gson writes private fields too, so wxCode is kept in the saved JSON.
     */
    private var wxCode: String? = null
    private var accessKey: String? = null
    private var userId: String? = null
    var mobile: String? = null
    var photoUrl: String? = null
    var nickName: String? = null
    var createTime: Long = 0
    var isRestricted: Boolean = false

    fun withWxCode(code: String?) = apply { wxCode = code }

    fun withAccessKey(key: String?) = apply { accessKey = key }

    fun withUserId(id: String?) = apply { userId = id }

    fun accessKey() = accessKey

    fun userId() = userId

    /** The device's ANDROID_ID. */
    fun deviceId(): String? =
            Settings.Secure.getString(BaseApp.instance().contentResolver, Settings.Secure.ANDROID_ID)

    /** Stores the user info that the backend gives for this access key. */
    fun updateInfo(accessKey: String, mobile: String?, photoUrl: String?, nickName: String?, createTime: Long, isRestricted: Boolean) {
        this.accessKey = accessKey
        this.mobile = mobile
        this.photoUrl = photoUrl
        this.nickName = nickName
        this.createTime = createTime
        this.isRestricted = isRestricted
        save()
    }

    fun save() {
        Pref.edit().putString(KEY, GSON.toJson(this)).apply()
    }

    companion object {
        private const val KEY = "user"
        private val GSON = Gson()

        fun load(): User = Pref.get().getString(KEY, null)?.let { GSON.fromJson(it, User::class.java) } ?: User()
    }
}
