/*
 * Answers the native library's token re-fetch requests. It logs each request and registers a
 * one-shot listener that fetches the token once the link connection is up.
 */
package app.branelor

import app.logging.Logger as GodLog
import app.proto.pcs.LinkdListenerManager
import sg.bigo.nerv.ChanType
import sg.bigo.nerv.RegetTokenHandler

class RegetTokenHandlerImpl : RegetTokenHandler() {

    override fun onRegetToken(chanType: ChanType, forceReconnect: Boolean) {
        GodLog.i("NervManager", "onRegetToken chanType:$chanType, forceReconnect $forceReconnect")
        LinkdListenerManager.getInstance().register(TokenRequestListener(chanType, forceReconnect))
    }

    /**
     * Raw-data re-fetch requests are accepted but nothing is done with them.
     */
    override fun onRegetTokenRaw(chanType: ChanType, data: ByteArray, forceReconnect: Boolean) {
    }
}
