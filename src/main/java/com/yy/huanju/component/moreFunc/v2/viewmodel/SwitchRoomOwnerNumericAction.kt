/*
 * Sends a switch request carrying the given status and applies the answer to the view model. On
 * success, the loading data is set from the returned status. On any other outcome, a toast message
 * is published.
 */
package com.yy.huanju.component.moreFunc.v2.viewmodel

import app.ipc.client.ProtoSourceHelper
import app.logging.Logger
import app.apm.util.AppUtils2
import app.voice.playmethod.proto.HelloPlayMethodSetSwitchReq
import app.voice.playmethod.proto.HelloPlayMethodSetSwitchRsp
import com.yy.huanju.kotlinex.ensureSendCoroutine
import dora.voice.changer.R

class SwitchRoomOwnerNumericAction(private val viewModel: RalvoLorRankItemViewModel, private val status: Int) {
    suspend fun run() {
        val res = HelloPlayMethodSetSwitchReq().apply {
            // Each request takes a fresh sequence id from the shared proto helper.
            seqId = ProtoSourceHelper.getInstance().getNextSeqId()
            switchType = 1
            this.status = this@SwitchRoomOwnerNumericAction.status
        }
        Logger.info("RalvoLorRankItemViewModel", res.toString())
        val rsp = ensureSendCoroutine<HelloPlayMethodSetSwitchRsp>(res)
        Logger.info("RalvoLorRankItemViewModel", rsp.toString())
        // A null response and any nonzero res both go to the toast branch. A returned status of 1
        // gives true, and any other value gives false.
        if (rsp != null && rsp.res == 0) {
            viewModel.loadingData.value = rsp.status == 1
        } else {
            viewModel.publish(viewModel.toastMessage, AppUtils2.getString2(R.string.rk))
        }
    }
}
