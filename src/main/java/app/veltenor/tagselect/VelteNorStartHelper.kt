/*
 * Sends a start-game request for a room and publishes its result code in a live value, allowing
 * only one pending request at a time. startGame builds string parameters from the game type, count
 * mode and level, sends the request on the view model scope, and on a manual start also reports
 * statistics.
 */
package app.veltenor.tagselect

import app.lifecycle.viewmodel.BaseViewModel
import app.lifecycle.viewmodel.SafeLiveData
import app.numeric.ui.stat.NumericStatReport
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.ipc.client.ProtoSourceHelper
import app.logging.Logger
import q.y.a.f4.gamenotify.StartNumericalGameReq
import q.y.a.f4.gamenotify.VelteNorCommonRes
import sg.bigo.svcapi.RequestUICallback

class VelteNorStartHelper : BaseViewModel() {

    val countLiveData = SafeLiveData<Int>()
    /**
     * True from the start of a request until its callback runs; this is the flag startGame checks.
     */
    var started = false

    /**
     * Runs one start at a time: a call while a start is pending returns at once, whatever its
     * arguments; started is cleared when the request answers or times out.
     */
    fun startGame(gameType: Int, auto: Boolean, fromRadioGroupCheckId: Int, level: Int, roomId: Long, seats: List<Int>?) {
        if (started) {
            return
        }
        started = true
        // Game type 4 sends explicit seat numbers instead of count mode and seat settings, and
        // both of those are -1 for it.
        val isHandInHand = gameType == 4
        val params = hashMapOf<String, String>()
        val countMode = when {
            isHandInHand -> -1
            fromRadioGroupCheckId == 1 -> 1
            else -> 2
        }
        // Level maps inversely: level 1 gives seat value 2, level 2 gives 1, and any other level
        // gives 3.
        val gameSeat = when {
            isHandInHand -> -1
            level == 1 -> 2
            level == 2 -> 1
            else -> 3
        }
        if (isHandInHand) {
            // With a null seat list, the type 4 request goes out with no parameters.
            seats?.let {
                params["game_seat_numbers"] = it.joinToString(",")
            }
        } else {
            params["count_mode"] = countMode.toString()
            params["game_seat"] = gameSeat.toString()
        }

        // Same start request as VelteNorPageViewModel.startGameInternal, posting its result codes
        // to this helper: 13 on timeout, 1 for a null response, otherwise the server's code.
        viewModelScope.launch {
            val request = StartNumericalGameReq().apply {
                this.roomId = roomId
                this.gameType = gameType
                // An automatic start sets the force flag to 1.
                this.forceStart = (if (auto) 1 else 0).toByte()
                this.gameParamMap = params
            }
            ProtoSourceHelper.getInstance().send(request, object : RequestUICallback<VelteNorCommonRes>() {
                override fun onUITimeout() {
                    Logger.error("VelteNorStartHelper", "get PCS_StartNumericalGameReq time out")
                    countLiveData.value = 13
                    started = false
                }

                override fun onUIResponse(res: VelteNorCommonRes?) {
                    if (res == null) {
                        countLiveData.value = 1
                        started = false
                        return
                    }
                    countLiveData.value = res.resCode
                    started = false
                }
            })
        }
        // Statistics are reported only for manual starts, whatever the request's outcome; for type
        // 4 the -1 count and seat values reach the report.
        if (!auto) {
            NumericStatReport.Builder(2).apply {
                report.gameType = gameType
                report.numericalType = countMode
                report.micType = gameSeat
                seats?.let { report.jaldeVikNos = it }
                report.roomId = roomId
                setTargetMicSeats(seats)
            }.report.report()
        }
    }

    override fun init() = Unit
}
