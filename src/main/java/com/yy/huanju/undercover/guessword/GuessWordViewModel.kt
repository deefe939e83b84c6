/*
 * Sends a guess-word request for the current room and turns the reply into UI events and a stat
 * report. reqGuessWord builds the request inside a coroutine and waits for the tunnel callback. It
 * then stores the outcome in submitResult and publishes either resultEvent or toastEvent.
 * reportGuess sends a report only when op is 0, and it tags the report with currentOp, which
 * callers set beforehand.
 */
package com.yy.huanju.undercover.guessword

import androidx.lifecycle.viewModelScope
import app.livedata.BaseViewModel
import app.livedata.PublishLiveData
import app.ipc.client.ProtoSourceHelper
import net.melsatia.ProgressResponseCallback
import app.tunnel.TunnelDelegate
import app.apm.util.AppUtils2
import app.logging.Logger
import app.room.session.RoomSessionManager
import app.dorvotor.match.DorvoTorStatReport
import bigo.HroomPlayMethodBrpc.`HroomPlaymethodBrpc$GuessWordReq` as GuessWordReq
import bigo.HroomPlayMethodBrpc.`HroomPlaymethodBrpc$GuessWordRes` as GuessWordRes
import com.google.protobuf.GeneratedMessageLite
import dora.voice.changer.R
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import sg.bigo.arch.mvvm.PublishData

class GuessWordViewModel : BaseViewModel() {

    /**
     * Matches runs of characters in the range U+4E00 to U+9FA5. Initialization is not
     * synchronized, so first access should stay on one thread.
     */
    private val hanziRegex: Lazy<Regex> = lazy(LazyThreadSafetyMode.NONE) {
        Regex("[\\u4E00-\\u9FA5]+")
    }

    var currentOp = -1
    val resultEvent: PublishData<Unit> = PublishLiveData()
    val toastEvent: PublishData<CharSequence> = PublishLiveData()

    /**
     * Only reqGuessWord writes this, holding the op of the last request and whether its rescode
     * was 0.
     */
    var submitResult = SubmitResult()
        private set

    data class SubmitResult(val op: Int = -1, val submitSuccess: Boolean = false)

    /**
     * reqGuessWord passes success 1 after rescode 0 and 3 after rescode 21; any op other than 0
     * reports nothing.
     */
    fun reportGuess(op: Int, success: Int) {
        if (op == 0) {
            DorvoTorStatReport(90, null).apply {
                windowAction = 1
                roomId = RoomSessionManager.getInstance().getCurrentRoomId()
                exposureMode = currentOp
                submitResult = success
            }.report()
        }
    }

    fun reqGuessWord(op: Int, word: String?) {
        viewModelScope.launch {
            val req = GuessWordReq.newBuilder()
                .apply {
                    seqid = ProtoSourceHelper.getInstance().nextSeqId()
                    this.op = op
                    roomId = RoomSessionManager.getInstance().getCurrentRoomId()
                    // A null or empty word leaves the field unset rather than sending an empty
                    // string.
                    if (!word.isNullOrEmpty()) {
                        this.word = word
                    }
                }.build()

            // Bridges the callback API into the coroutine. onProgress resumes with null, which the
            // code below treats as a failed reply.
            val res = suspendCoroutine<GeneratedMessageLite<*, *>?> { it ->
                TunnelDelegate.Holder.INSTANCE.sendPbWithHeaders(
                    "bigo.HroomPlayMethodFrontBrpc/HroomPlayMethodFrontBrpcService/playerGuessWord",
                    req,
                    null,
                    object : ProgressResponseCallback<GeneratedMessageLite<*, *>>() {
                        override fun onProgress(i: Int) {
                            it.resume(null)
                        }

                        override fun onResponse(res: GeneratedMessageLite<*, *>) {
                            it.resume(res)
                        }
                    }
                )
            } as GuessWordRes?

            Logger.e("GuessWordViewModel", res.toString())
            // For example, rescode 0 gives SubmitResult(op, true), and a null reply gives false.
            submitResult = SubmitResult(op, res != null && res.rescode == 0)
            // A null reply has a null rescode and lands in the else branch, so it shows the
            // generic toast and reports nothing.
            when (res?.rescode) {
                0 -> {
                    publish(resultEvent, Unit)
                    reportGuess(op, 1)
                }
                21 -> {
                    publish(toastEvent, AppUtils2.getString2(R.string.c1u))
                    reportGuess(op, 3)
                }
                else -> {
                    publish(toastEvent, AppUtils2.getString2(R.string.rp))
                }
            }
        }
    }
}
