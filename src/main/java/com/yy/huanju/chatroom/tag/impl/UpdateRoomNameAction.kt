/*
 * Renames a room by sending an attribute update that carries only the new name, then keeps the
 * locally cached room info in step with it. On success it writes the name into
 * MyRoomManagerHolder's current room, or fetches my room again when none is cached. On a timeout
 * or any nonzero result it shows a delayed toast instead. sendRequest converts the callback-based
 * send into a cancellable suspension that resumes with null on timeout.
 */
package com.yy.huanju.chatroom.tag.impl

import app.config.uidcache.ConfigUidCache
import app.core3.ProtoMessage
import app.core3.TimeoutConfig
import app.ipc.client.ProtoSourceHelper
import app.logging.Logger
import app.room.pcs.HelloUpdateRoomAttrReq
import app.room.pcs.HelloUpdateRoomAttrRes
import app.room.session.RoomCreateResultHolder
import app.util.CommonUtils
import com.yy.huanju.kotlinex.ensureSendCoroutineCancel
import com.yy.huanju.util.HelloToast
import dora.voice.changer.R
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import sg.bigo.svcapi.RequestUICallback

class UpdateRoomNameAction(
    private val roomId: Long,
    private val owner: RoomTagImpl,
    private val roomName: String,
) {
    suspend fun run() {
        val req = HelloUpdateRoomAttrReq().apply {
            uid = ConfigUidCache.getInstance().uid
            this.roomId = this@UpdateRoomNameAction.roomId
            // attrMap holds a single entry, keyed by 1 as a Short, so no other room attribute is
            // part of this update.
            attrMap = hashMapOf(1.toShort() to roomName)
            // clientExtras is filled in place on the new request rather than replaced.
            clientExtras["game_room_auth_ver"] = "1"
        }

        Logger.e("RoomTagImpl", "update room name, req = ${req}")
        val res = sendRequest(req) as HelloUpdateRoomAttrRes?
        Logger.e("RoomTagImpl", "update room name response, res = ${res}")
        // The safe-call chain yields null on timeout, and null never equals zero, so a timeout
        // takes the toast branch just as a server error does.
        if (res?.resCode?.toShort() == 0.toShort()) {
            val holder = RoomCreateResultHolder.MyRoomManagerHolder.INSTANCE
            val roomInfo = holder.currentRoom
            // With no cached room info there is nothing to update, so my room is fetched again
            // instead.
            if (roomInfo == null) {
                holder.fetchMyRoom()
            } else {
                // Only the cached object's name changes; no refetch happens on this path.
                roomInfo.roomName = roomName;
            }
        } else {
            HelloToast.showResToastDelayedDefault(R.string.bmb, 0, 0L, 6)
        }
    }

    private suspend fun sendRequest(request: ProtoMessage): ProtoMessage? {
        // The cancellation hook is registered before sending; a reply resumes with the message,
        // and a timeout resumes with null unless the coroutine was already cancelled.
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
