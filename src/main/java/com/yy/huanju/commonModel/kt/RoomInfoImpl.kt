/*
 * Implements the chat-room info provider as four suspending lookups. One sends a
 * pull-rooms-via-users request through the proto source helper and returns its reply as is. The
 * other three wrap callback-based RoomInfoHelper calls in suspendCoroutine and pass the
 * continuation to a listener class, which resumes it from either its data or its error callback.
 * Each method returns null or an empty result, without calling any helper, when its input list is
 * null or empty.
 */
package com.yy.huanju.commonModel.kt

import contact.ChatRoomInfoProvider
import app.logging.Logger
import q.y.a.sparse.KeyedSparseArray
import app.chatroom.proto.HelloPullRoomsViaUsersReq
import app.chatroom.proto.HelloPullRoomsViaUsersRes
import app.chatroom.RoomInfoHelper
import com.yy.huanju.kotlinex.ensureSendCoroutine
import com.yy.sdk.module.chatroom.RoomInfo
import kotlin.coroutines.suspendCoroutine
import app.ipc.client.ProtoSourceHelper

class RoomInfoImpl : ChatRoomInfoProvider {

    companion object {
        private const val TAG = "RoomInfoImpl"
    }

    /**
     * Returns null for a null or empty list; otherwise returns whatever ensureSendCoroutine
     * yields, which the return type also allows to be null.
     */
    override suspend fun pullRoomsViaUsers(uidList: List<Int>?): HelloPullRoomsViaUsersRes? {
        if (uidList.isNullOrEmpty()) {
            Logger.info(TAG, "pullRoomsViaUsersListWithExtras -> uidList is empty")
            return null
        }
        val req = HelloPullRoomsViaUsersReq().apply {
            uids.addAll(uidList)
        }
        Logger.info(TAG, "pullRoomsViaUsersListWithExtras -> $req")
        val helper = ProtoSourceHelper.getInstance()
        val res = helper.ensureSendCoroutine<HelloPullRoomsViaUsersRes>(req)
        Logger.info(TAG, "pullRoomsViaUsersListWithExtras -> $res")
        return res
    }

    /**
     * The result is keyed by each room's owner uid, and each room is paired with its heat string,
     * which defaults to "0".
     */
    override suspend fun getRoomInfo(roomIdList: List<Long>): KeyedSparseArray<Pair<RoomInfo, String>> {
        if (roomIdList.isEmpty()) {
            Logger.warn(TAG, "roomIdList is empty")
            return KeyedSparseArray()
        }
        // The coroutine stays suspended until the listener resumes it, and resuming it a second
        // time would throw IllegalStateException.
        return suspendCoroutine { cont ->
            RoomInfoHelper.fetchRoomsByIds(
                roomIdList.toLongArray(),
                RoomWithHeatCallback(cont)
            )
        }
    }

    override suspend fun getRoomInfoList(uidList: List<Int>): KeyedSparseArray<RoomInfo> {
        if (uidList.isEmpty()) {
            Logger.info(TAG, "uidList is empty")
            return KeyedSparseArray()
        }
        // Only uids whose entry in the listener's map is a RoomInfo appear in the result.
        return suspendCoroutine { continuation ->
            RoomInfoHelper.subscribeRoomEvents(
                uidList.toIntArray(),
                UserRoomInfoCallback(continuation, uidList)
            )
        }
    }

    override suspend fun getRoomInfoMap(roomIdList: List<Long>?): Map<Long, RoomInfo> {
        if (roomIdList.isNullOrEmpty()) {
            Logger.warn(TAG, "roomIdList is empty")
            return emptyMap()
        }
        // The result is keyed by room id in the order of roomIdList, and ids with no matching room
        // are dropped.
        return suspendCoroutine { continuation ->
            RoomInfoHelper.fetchRoomsByIds(
                roomIdList.toLongArray(),
                RoomListCallback(continuation, roomIdList)
            )
        }
    }
}
