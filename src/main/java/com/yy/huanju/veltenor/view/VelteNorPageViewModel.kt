/*
 * Starts a numerical game in a room by building a StartNumericalGameReq and sending it through
 * ProtoSourceHelper with a UI callback. The outcome reaches observers as one integer in
 * countLiveData: 13 on timeout, 1 for a null response, otherwise the response's resCode. started
 * is set to false on timeout and on any non-null response, and a null response leaves it
 * unchanged.
 */
package com.yy.huanju.veltenor.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.logging.Logger
import q.y.a.f4.gamenotify.VelteNorCommonRes
import q.y.a.f4.gamenotify.StartNumericalGameReq
import kotlinx.coroutines.launch
import app.livedata.BaseViewModel
import app.ipc.client.ProtoSourceHelper
import sg.bigo.svcapi.RequestUICallback

class VelteNorPageViewModel : BaseViewModel() {

    val countLiveData = MutableLiveData<Int>()
    var started = false

    fun startGameInternal(roomId: Long, gameType: Int, forceStart: Boolean, paramsMap: HashMap<String, String>) {
        viewModelScope.launch {
            val request = StartNumericalGameReq().apply {
                this.roomId = roomId
                this.gameType = gameType
                // The flag goes out as a byte, 1 for true and 0 for false.
                this.forceStart = (if (forceStart) 1 else 0).toByte()
                this.gameParamMap = paramsMap
            }
            val callback = object : RequestUICallback<VelteNorCommonRes>() {
                override fun onUITimeout() {
                    Logger.error("VelteNorPageViewModel", "get PCS_StartNumericalGameReq time out")
                    countLiveData.value = 13
                    started = false
                }

                override fun onUIResponse(startNumericalGameRes: VelteNorCommonRes?) {
                    if (startNumericalGameRes == null) {
                        countLiveData.value = 1
                        return
                    }
                    // Both branches post resCode, so 200 and every other code reach observers the
                    // same way.
                    when (startNumericalGameRes.resCode) {
                        200 -> countLiveData.value = 200
                        else -> countLiveData.value = startNumericalGameRes.resCode
                    }
                    started = false
                }
            }
            ProtoSourceHelper.getInstance().send(request, callback)
        }
    }
}
