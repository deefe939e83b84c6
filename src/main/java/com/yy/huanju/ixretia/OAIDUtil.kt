/*
 * Gets the device OAID for a caller's OaidCallback. A non-empty value cached in memory, or else
 * read from preferences, is returned at once. Some device checks get an empty result right away;
 * other devices start the SDK in a coroutine. The coroutine waits at most 5000 ms and reports an
 * empty string when nothing arrives.
 */
package com.yy.huanju.ixretia

import android.content.Context
import android.os.Build
import android.text.TextUtils
import sg.bigo.hello.framework.context.AppContext as DebugConfig
import app.oaid.OaidCallback
import app.pref.Preferences.environment as environmentPref
import q.y.a.privacy.PrivacyUtils
import app.logging.Logger
import com.bun.miitmdid.core.MdidSdkHelper
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import k0.a.k.crash.ExceptionReporter
import sg.bigo.hello.framework.coroutines.appScope
import kotlinx.coroutines.suspendCancellableCoroutine

object OAIDUtil {
    /**
     * Empty means not loaded yet, so each call re-reads preferences until a non-empty value is
     * cached.
     */
    private var oaid: String = ""

    fun getOaid(): String {
        if (TextUtils.isEmpty(oaid)) {
            oaid = environmentPref.oaid.get()
        }
        return oaid
    }

    fun fetchOaid(context: Context, callback: OaidCallback) {
        val oaid = getOaid()
        if (oaid.length > 0) {
            callback.onOaidResult(oaid)
            return
        }
        // Devices from the manufacturer named here, and the named model at API 23, skip the SDK
        // and get "" at the end.
        if (!"samsung".equals(Build.MANUFACTURER, ignoreCase = true)) {
            val model = Build.MODEL
            if (model?.contains("Redmi", ignoreCase = true) != true || Build.VERSION.SDK_INT != 23) {
                // The result of this check does not affect the flow.
                model?.contains("vivo X7", ignoreCase = true)
                appScope.launch {
                    // Null on timeout turns into "" below; if consent was not given the
                    // continuation is never resumed, so the caller waits the full 5000 ms.
                    val oaid = withTimeoutOrNull(5000L) {
                        suspendCancellableCoroutine<String> { continuation ->
                            val listener = OaidResumeListener(continuation)
                            if (!PrivacyUtils.hasAgreed()) {
                                val exception = IllegalAccessException("agree not yet! MdidSdkHelper.InitSdk")
                                // In debug builds the exception escapes the coroutine instead of
                                // being logged and reported.
                                if (DebugConfig.isDebug) {
                                    throw exception
                                }
                                Logger.log("huanju-privacy", "agree not yet! MdidSdkHelper.InitSdk")
                                ExceptionReporter.reportJavaException(exception, false, null)
                            } else {
                                MdidSdkHelper.InitSdk(context, true, listener)
                            }
                        }
                    }
                    callback.onOaidResult(oaid ?: "")
                }
                return
            }
        }
        callback.onOaidResult("")
    }
}
