package app.core.main

import app.media.transfer.WebJsUtils
import app.webauth.token.AuthListener
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The web auth token for url from the token service; null when the service is missing or answers
 * with an error or a nonzero code.
 */
suspend fun fetchToken(url: String): String? = suspendCancellableCoroutine { cont ->
    WebJsUtils.getAuthToken(url, object : AuthListener.AuthListenerStub() {
        override fun onResult(code: Int, extra: Int, token: String?, expiry: Int) {
            cont.resume(if (code == 0) token else null)
        }

        override fun onError(code: Int) {
            cont.resume(null)
        }
    })
}
