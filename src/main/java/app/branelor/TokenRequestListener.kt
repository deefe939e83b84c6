/*
 * A one-shot link listener that requests a token for one channel once the link connects. The
 * request runs asynchronously in the application scope.
 */
package app.branelor

import app.proto.pcs.LinkdListenerManager
import com.yy.huanju.nerv.requestTokenForNerv
import com.yy.sdk.proto.linkd.Listener
import kotlinx.coroutines.launch
import sg.bigo.hello.framework.coroutines.appScope
import sg.bigo.nerv.ChanType

class TokenRequestListener(private val chanType: ChanType, private val forceReconnect: Boolean) : Listener() {

    override fun onConnectStateChanged(state: Listener.LinkdConnectState) {
        when (state) {
            // Both the first connection and a later reconnection trigger the request. Other states
            // leave the listener registered and waiting.
            Listener.LinkdConnectState.FirstConnected, Listener.LinkdConnectState.LaterReconnected -> {
                appScope.launch {
                    requestTokenForNerv(chanType, forceReconnect)
                }
                // Unregistering straight after the launch makes each instance request at most one
                // token, even though the coroutine may not have finished yet.
                LinkdListenerManager.getInstance().unregister(this)
            }
            else -> {
            }
        }
    }
}
