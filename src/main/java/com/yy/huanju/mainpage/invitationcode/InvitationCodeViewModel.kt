/*
 * Submits an invitation code to the server and shows the result to the UI through two LiveData
 * values. submitInvitationCode sets isSubmitting to true and sends a protobuf request through the
 * tunnel inside a coroutine. The coroutine suspends until the callback fires, logs the returned
 * rescode, then clears isSubmitting and publishes the rescode.
 */
package com.yy.huanju.mainpage.invitationcode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.util.CommonUtils
import app.login.IpcRequestSendParams
import com.google.protobuf.GeneratedMessageLite
import dl.voice_ticket.`DlVoiceTicket$SubmitInvitationCodeReq` as SubmitInvitationCodeReq
import dl.voice_ticket.`DlVoiceTicket$SubmitInvitationCodeResp` as SubmitInvitationCodeResp
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import app.livedata.BaseViewModel
import net.melsatia.ProgressResponseCallback
import app.tunnel.TunnelDelegate

class InvitationCodeViewModel : BaseViewModel() {

    /**
     * Receives the server rescode once per submission, or the fallback value when the callback
     * gave no response. It has no value until the first submission finishes.
     */
    val submitResultCode: LiveData<Int> = MutableLiveData()
    val isSubmitting: LiveData<Boolean> = MutableLiveData()

    fun submitInvitationCode(code: String) {
        setLiveValue(isSubmitting, true)
        scope().launch {
            // The code must parse as a Long because the request field is numeric; Kotlin's toLong
            // throws for letters or an empty string.
            val req = SubmitInvitationCodeReq.newBuilder().setInvitationCode(code.toLong()).build()
            val params = IpcRequestSendParams()
            // resumes with null when the request fails
            val result = suspendCoroutine<GeneratedMessageLite<*, *>?> { continuation ->
                TunnelDelegate.instance.sendPbWithHeaders(
                    "dl.voice_ticket/VoiceTicketService/SubmitInvitationCode",
                    req,
                    null,
                    object : ProgressResponseCallback<SubmitInvitationCodeResp>() {
                        override fun onProgress(errorCode: Int) {
                            continuation.resume(null)
                        }

                        override fun onResponse(res: SubmitInvitationCodeResp?) {
                            continuation.resume(res)
                        }
                    }
                )
            }
            // The callback is typed to SubmitInvitationCodeResp, so this cast only restores that
            // type. A null result stays null and leads to the fallback below.
            val resp = result as SubmitInvitationCodeResp?
            CommonUtils.logBuilderInteger(
                CommonUtils
                    .newBuilderStr("submitInvitationCode code = ")
                    .append(code)
                    .append(", rescode = "), resp?.rescode,
                "InvitationCodeViewModel"
            )
            setLiveValue(isSubmitting, false)

            // 13 is used when no response arrived
            setLiveValue(submitResultCode, resp?.rescode ?: 13)
        }
    }
}
