/*
 * Fetches the tag info of a given room, stores it as lastRoomTagInfo on the owning RoomTagImpl and
 * broadcasts it to every RoomTagListener observer. run waits on sendRequest, which suspends until
 * a reply arrives or resumes with null on timeout. A failed request stops before anything is
 * stored or published. Publishing switches to AppDispatchers.d(), creates and registers the
 * RoomTagListener publisher in EventRegistry on first use, and calls the listener through a
 * dynamic proxy whose handler is that publisher.
 */
package com.yy.huanju.chatroom.tag.impl

import app.core3.ProtoMessage
import app.core3.TimeoutConfig
import q.y.a.eventcenter.EventRegistry
import app.room.tag.listener.RoomTagListener
import app.room.tag.model.RoomTagInfo
import app.room.tag.proto.HelloCheckRoomEntertainLabelReq as RoomTagRequest
import app.room.tag.proto.HelloCheckRoomEntertainLabelRes as RoomTagResponse
import app.ipc.client.ProtoSourceHelper
import app.logging.Logger
import app.login.dispatch.ProtoHelper
import app.util.CommonUtils
import com.yy.huanju.event.Publisher
import com.yy.huanju.kotlinex.ensureSendCoroutineCancel
import java.lang.reflect.Proxy
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import sg.bigo.kt.coroutine.AppDispatchers
import sg.bigo.svcapi.RequestUICallback

class PullRoomTagInfoAction(
    private val req: RoomTagRequest,
    private val roomId: Long,
    private val owner: RoomTagImpl,
) {

    suspend fun run() {
        val res = sendRequest(req) as RoomTagResponse?
        Logger.e("RoomTagImpl", "pull room tag info finished, res = ${res}")

        // A timeout (null) or a nonzero resCode ends the run, with no state change and no event.
        if (res == null || res.resCode != 0) {
            return
        }

        // The tag from ProtoHelper.getRoomTag takes priority and the reply's roomTag is only a
        // fallback; for example, a local tag of 3 and a reply tag of 5 give 3. The label id always
        // comes from the reply.
        val roomTagInfo = RoomTagInfo(
            ProtoHelper.getRoomTag()?.toByte() ?: res.roomTag.toByte(), res.roomTag2LabelId
        )

        Logger.e(
            "RoomTagImpl",
            "pullRoomTagInfo, roomId: ${roomId}, roomTagInfo = $roomTagInfo",
        )

        // The field is assigned before the event is published, so a listener that reads
        // lastRoomTagInfo while handling onRoomTagChanged sees the new value.
        owner.lastRoomTagInfo = roomTagInfo
        // withContext suspends run until the listener call on this dispatcher has returned.
        withContext(AppDispatchers.d()) {
            // On first use a Publisher for RoomTagListener is built over the shared
            // EventRegistry.observers and stored; later runs reuse the stored instance.
            val publisher = (EventRegistry.publishers.get(RoomTagListener::class.java) as Publisher<*>?).let {
                if (it == null) {
                    Publisher(
                        RoomTagListener::class.java,
                        EventRegistry.observers
                    ).also { publisher ->
                        EventRegistry.publishers.put(
                            RoomTagListener::class.java,
                            publisher
                        )
                    }
                } else {
                    it
                }
            }
            // The publisher acts as invocation handler of a listener proxy that forwards to all observers
            (Proxy.newProxyInstance(
                publisher.eventClass.classLoader,
                arrayOf(publisher.eventClass),
                publisher
            ) as RoomTagListener).onRoomTagChanged(roomTagInfo)
        }
    }


    private suspend fun sendRequest(request: ProtoMessage): ProtoMessage? {
        // Same bridge as the other actions: a reply resumes with the message, and a timeout
        // resumes with null unless the coroutine was already cancelled.
        return suspendCancellableCoroutine { cont ->
            val proto = ProtoSourceHelper.getInstance()
            // Coroutine cancellation passes its cause to the handler that
            // ensureSendCoroutineCancel returns for this request.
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
