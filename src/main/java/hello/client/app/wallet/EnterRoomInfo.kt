package hello.client.app.wallet

import android.net.Uri
import android.os.IBinder
import app.webauth.token.AuthListener
import com.yy.huanju.wallet.RechargeDelegate
import app.apm.util.AppUtils2

/**
 * Auth-token answer for the Alipay applet: builds the applet URI with the token (without it when the token
 * cannot be had) and hands it to onLoginState on the main thread.
 */
class EnterRoomInfo(
    private val onLoginState: (Uri) -> Unit,
    private val delegate: RechargeDelegate,
    private val scheme: Uri.Builder
) : AuthListener {
    override fun onResult(type: Int, seqId: Int, authToken: String, extra: Int) {
        val uri = delegate.buildAliPayQueryUri(scheme, authToken)
        AppUtils2.runOnMainThread { onLoginState(uri) }
    }

    override fun onError(code: Int) {
        val uri = delegate.buildAliPayQueryUri(scheme, null)
        AppUtils2.runOnMainThread { onLoginState(uri) }
    }

    override fun asBinder(): IBinder? = null
}
