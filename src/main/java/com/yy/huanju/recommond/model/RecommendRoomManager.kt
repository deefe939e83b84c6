/*
 * Requests the hot-room list and passes the result to the registered callbacks. loadHotRooms sends
 * one request. A timeout or a non-200 code calls resetLoading on each listener that implements
 * IRecommendRoomCallback. A 200 code hands them the index and rooms, then pulls the room owners'
 * avatars through a RoomUserInfoListener that holds this manager. Listeners sit in a shared
 * concurrent queue: register adds one, and a lifecycle, when given, binds a canceller that removes
 * it again.
 */
package com.yy.huanju.recommond.model

import androidx.lifecycle.Lifecycle
import app.recommend.room.contract.IRecommendRoomCallback
import app.recommend.room.contract.RecommendCallback
import app.recommend.room.contract.RecommendRoomService
import app.proto.roomlist2.HelloRecListReq
import app.proto.roomlist2.HelloRecListRes
import app.recommend.room.userinfo.RoomUserInfoListener
import app.callbacks.UserInfoPuller
import solrilin.AppUtils
import com.yy.huanju.statistics.ProtocolResDataStatReport
import com.yy.sdk.protocol.userinfo.UserExtraInfoFields
import app.lifecycle.binding.Cancellable
import app.lifecycle.binding.bindLifecycle as bindToLifecycle
import app.logging.Logger
import app.ipc.client.ProtoSourceHelper
import app.core.AppVersion2
import sg.bigo.svcapi.RequestUICallback

class RecommendRoomManager : RecommendRoomService {

    @JvmField
    val listeners = java.util.concurrent.ConcurrentLinkedQueue<RecommendCallback>()

    @JvmField
    val tag = "RecommendRoomManager"

    override fun loadHotRooms() {
        val req = HelloRecListReq()
        req.seqId = ProtoSourceHelper.getInstance().nextSeqId
        req.osType = 1
        req.helloVersionCode = AppVersion2.getVersionCode()
        req.channel = AppVersion2.getChannel()
        Logger.e(tag, "PCS_HelloRecListReq :$req")


        ProtoSourceHelper.getInstance().send(req, object : RequestUICallback<HelloRecListRes>() {
            override fun onUITimeout() {
                Logger.e(tag, "PCS_HelloRecListRes :onUITimeout")
                for (listener in filterListeners(listeners, IRecommendRoomCallback::class.java)) {
                    listener.resetLoading()
                }
            }

            override fun onUIResponse(res: HelloRecListRes) {
                Logger.e(tag, "PCS_HelloRecListRes :$res")

                // Only 200 counts as success, and any other code takes the reset path.
                if (res.resCode == 200) {

                    for (listener in filterListeners(listeners, IRecommendRoomCallback::class.java)) {
                        listener.onHotRoomsLoaded(res.index, res.roomInfos)
                    }

                    // Owner ids follow the order of roomInfos, and repeated owners are not merged.
                    UserInfoPuller.getInstance().pullUserExtraInfos(res.roomInfos.map { it.roomOwnerId }.toIntArray(), arrayListOf(UserExtraInfoFields.AVATAR), RoomUserInfoListener(this@RecommendRoomManager))
                } else {
                    for (listener in filterListeners(listeners, IRecommendRoomCallback::class.java)) {
                        listener.resetLoading()
                    }
                }

                // Runs after both success and failure with the room count and code, but not after
                // a timeout.
                ProtocolResDataStatReport.POPULAR_ROOM_TAG
                        .StatParams(res.roomInfos.size, res.resCode)
                        .report()
            }
        })
    }


    override fun register(lifecycle: Lifecycle?, listener: RecommendCallback) {
        listeners.add(listener)
        // With a null lifecycle nothing here removes the listener. Otherwise cancel removes one
        // occurrence of it from the queue.
        lifecycle?.let { ListenerCanceller(listener).bindToLifecycle(it) }
    }

    inner class ListenerCanceller(val listener: RecommendCallback) : Cancellable {
        override fun cancel() {
            listeners.remove(listener)
        }
    }


    // Listeners of the queue that are instances of the given type
    fun <T> filterListeners(queue: java.util.concurrent.ConcurrentLinkedQueue<out RecommendCallback?>, clazz: Class<T>): List<T> {
        // isInstance is false for null, so null entries are dropped, and each kept entry matches
        // the cast.
        return queue.filter { clazz.isInstance(it) }.map { it as T }
    }

}
