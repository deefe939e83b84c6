/*
 * Sends one room tag check request and, on a successful reply, records the result as
 * currentRoomTagInfo on the owning RoomTagImpl. run drives the flow and waits on sendRequest,
 * which turns the callback-based send into a cancellable suspension that resumes with the reply or
 * with null on timeout. The tag type comes from the local current room when the user owns it, and
 * otherwise from the server reply.
 */
package com.yy.huanju.chatroom.tag.impl

import app.core3.ProtoMessage
import app.core3.TimeoutConfig
import app.room.tag.model.RoomTagInfo
import app.room.tag.proto.HelloCheckRoomEntertainLabelReq as RoomTagRequest
import app.room.tag.proto.HelloCheckRoomEntertainLabelRes as RoomTagResponse
import app.ipc.client.ProtoSourceHelper
import app.logging.Logger
import app.room.entity.RoomEntity
import app.room.session.RoomSessionManager
import app.util.CommonUtils
import com.yy.huanju.kotlinex.ensureSendCoroutineCancel
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import sg.bigo.svcapi.RequestUICallback

class PullMyRoomTagInfoAction(
    private val req: RoomTagRequest,
    private val owner: RoomTagImpl,
) {

    suspend fun run() {
        // The nullable cast accepts the null that sendRequest returns on timeout; a non-null reply
        // of another type would throw ClassCastException here.
        val res = sendRequest(req) as RoomTagResponse?
        Logger.e("RoomTagImpl", "pull my room tag info finished, res = ${res}")

        // A timeout or any nonzero resCode returns early, so the previously stored
        // currentRoomTagInfo stays as it was.
        if (res == null || res.resCode != 0) {
            return
        }

        val currentRoom = RoomSessionManager.getInstance().getCurrentRoom() as RoomEntity?
        val tagType = if (currentRoom?.isSelfOwner() == true) {
            currentRoom.tag
        } else res.roomTag

        // toByte narrows the tag type; for an Int only the low eight bits remain, so 300 would be
        // stored as 44.
        owner.currentRoomTagInfo = RoomTagInfo(
            tagType.toByte(),
            res.roomTag2LabelId,
        )
    }


    private suspend fun sendRequest(request: ProtoMessage): ProtoMessage? {
        // The cancellation hook is registered before the send, so a cancel that arrives at any
        // point after the send starts is forwarded to the protocol layer for this request.
        return suspendCancellableCoroutine { cont ->
            val proto = ProtoSourceHelper.getInstance()
            cont.invokeOnCancellation {
                proto.ensureSendCoroutineCancel(request, null)(it)
            }
            proto.sendWithOptions(
                request,
                object : RequestUICallback<ProtoMessage>() {
                    override fun onUIResponse(proto: ProtoMessage) {
                        cont.resume(proto)
                    }

                    override fun onUITimeout() {
                        CommonUtils.appendLogDebug(StringBuilder(), request, ", time out", "ProtoSourceHelperEx")
                        // After a timeout, a coroutine that was already cancelled is left alone
                        // instead of being resumed with null.
                        if (cont.isCancelled) {
                            return
                        }
                        cont.resume(null)
                    }
                },
                0,
                TimeoutConfig.getTimeout(false),
                2,
                false,
                false
            )
        }
    }
}
