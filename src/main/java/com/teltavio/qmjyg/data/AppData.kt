package com.teltavio.qmjyg.data

import com.android.base.helper.Pref
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object AppData {
    private const val KEY_FIRST_RUN = "first_run_date"

    /**
     * The date the app first ran, as yyyy-MM-dd; the first call records today.
     */
    @JvmStatic
    fun getAppFirstRunDate(): String {
        Pref.get().getString(KEY_FIRST_RUN, null)?.let { return it }
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        Pref.edit().putString(KEY_FIRST_RUN, today).apply()
        return today
    }
}
