package com.android.base.application

/**
 * The app's naming strategy, read from its AppInfoProvider.
 */
class Strategy(private val info: AppInfoProvider) {
    /** English short name of the app. */
    fun appEngName(): String = info.suffix
}

fun strategy(): Strategy = Strategy(BaseApp.instance().appInfo())
