/*
 * Parses the session ALM config from the launch preference JSON once, on the first read of
 * almConfig. Empty JSON or any parse exception yields the all-false default.
 */
package com.yy.huanju.performance.alm

import android.text.TextUtils
import app.pref.Preferences
import com.yy.huanju.util.GsonUtils
import app.log.Log2

private const val TAG: String = "SessionMetricsAlmIniter"

/**
 * Because the config is lazy, preference changes made after the first read are not seen.
 */
private val configLazy = lazy {
    try {
        val json = Preferences.getLaunchPref().sessionAlmConfig.get()
        if (TextUtils.isEmpty(json)) AlmConfig() else GsonUtils.fromJson<AlmConfig>(json, AlmConfig::class.java)
    } catch (e: Exception) {
        Log2.i(TAG, "getAlmConfig exception with", e)
        AlmConfig()
    }
}

val almConfig: AlmConfig
    get() = configLazy.value
