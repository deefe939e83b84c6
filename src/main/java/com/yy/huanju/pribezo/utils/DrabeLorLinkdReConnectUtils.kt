package com.yy.huanju.pribezo.utils

import android.os.IBinder
import app.callbacks.RennoRexUtils
import app.core.AppState
import app.logging.Logger
import app.net.info.NetworkUtils2
import app.notification2.LoginCallback
import app.threading.fetchConfig
import app.threading.isLoggedIn
import app.threading.reportForegroundState

private const val TAG = "DrabeLorLinkdReConnectUtils"

/**
 * Reconnects the link only when the network is up, the SDK is not logged in and remote is enabled;
 * otherwise returns at once without calling loginCallback.
 */
fun tryReconnectLinkd(loginCallback: LoginCallback?) {
    val isNetworkConnected = NetworkUtils2.isNetworkAvailable(AppState.getContext())
    val isLoggedIn = isLoggedIn()
    val isRemoteEnabled = RennoRexUtils.isRemoteEnabled()
    Logger.info(TAG, "tryReconnectLinkd: , network=$isNetworkConnected, cookie=$isRemoteEnabled, isConnected=$isLoggedIn")
    if (!isNetworkConnected || isLoggedIn || !isRemoteEnabled) {
        return
    }
    fetchConfig(object : LoginCallback {
        override fun onResult(reason: Int, errInfo: String?) {
            Logger.error(TAG, "onOpFailed() called with: reason = [$reason], errInfo = [$errInfo]")
            loginCallback?.onResult(reason, errInfo)
        }

        override fun onCompleted() {
            loginCallback?.onCompleted()
            reportForegroundState(TAG, !AppState.resumed)
        }

        override fun asBinder(): IBinder? = null
    })
}
