/*
 * Holds test-server, locale and device settings, with one shared instance that is built from all
 * default values on the first get() call. The two block checks always return false.
 */
package com.yy.huanju.appium

import androidx.annotation.Keep
import app.logging.Logger

@Keep
data class AppiumConfig(
    val testServerUrl: String = "",
    val testServerPort: Int = 8756,
    val countryCode: String = "",
    val udid: String = "",
    val languageCode: String = "",
    val extraParams: Map<String, Any> = mapOf()
) {
    /**
     * True only when a URL is set and the port is positive; the default port of 8756 passes the
     * port check.
     */
    val hasValidTestServerData: Boolean
        get() = testServerUrl.isNotEmpty() && testServerPort > 0

    companion object {
        private const val TAG = "Appium-Config"

        /**
         * Built on first access through lazy, so the log line is written once per process.
         */
        private val INSTANCE by lazy {
            Logger.e(TAG, "init config")

            AppiumConfig()
        }

        @JvmStatic
        fun get(): AppiumConfig = INSTANCE

        @JvmStatic
        fun isAppiumBlockAlter() = false

        @JvmStatic
        fun isAppiumBlockNotify() = false
    }
}
