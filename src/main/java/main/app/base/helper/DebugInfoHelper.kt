package main.app.base.helper

import app.callbacks.RennoRexUtils
import app.media.transfer.WebJsUtils
import app.webauth.token.AuthListener
import platform.common.service.token.TokenCallback
import sg.bigo.apm.plugins.memoryinfo.utils.MemoryUtils

/** What the developer options show about the running app: its web token and its memory. */
object DebugInfoHelper {

    /**
     * Asks the web token of [url]'s host for the current user; [callback] gets the token with the
     * user's uid and the app id, or the failure with the token service's error code in place of the
     * sequence id.
     */
    @JvmStatic
    fun getWebToken(url: String, callback: TokenCallback) {
        WebJsUtils.getAuthToken(url, object : AuthListener.AuthListenerStub() {
            override fun onResult(code: Int, extra: Int, token: String?, expiry: Int) {
                if (token.isNullOrEmpty()) {
                    callback.onTokenFailed(code)
                } else {
                    callback.onGetTokenSuccess(RennoRexUtils.getMyUid(), RennoRexUtils.getAppId(), token, code)
                }
            }

            override fun onError(code: Int) {
                callback.onTokenFailed(code)
            }
        })
    }

    /** Puts the process's memory snapshot, figure by figure, into [result]. */
    @JvmStatic
    fun collectMemoryInfo(result: MutableMap<String, String>) {
        result.putAll(MemoryUtils.collectMemoryInfo(true).toMap())
    }
}
