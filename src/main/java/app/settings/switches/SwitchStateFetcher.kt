/*
 * Asks the server for one user switch state over the proto channel and reduces the ack to true,
 * false or null.
 */
package app.settings.switches

import com.yy.huanju.kotlinex.ensureSendCoroutine
import app.userswitch.GetUserSwitchAck
import app.userswitch.GetUserSwitchReq
import app.ipc.client.ProtoSourceHelper

object SwitchStateFetcher {
    suspend fun getSwitchState(keyType: Byte): Boolean? {
        return GetUserSwitchReq().apply {
            appId = 18
            seqId = ProtoSourceHelper.getInstance().getNextSeqId()
            this.keyType = keyType
        }.let { req ->
            ProtoSourceHelper.getInstance().ensureSendCoroutine<GetUserSwitchAck>(req)
        }?.let { res ->
            if (res.resCode == 200) {
                // a missing entry counts as switched on
                (res.resCodes[keyType] ?: 1.toByte()) == 1.toByte()
            } else {
                null
            }
        }
    }
}
