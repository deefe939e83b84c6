package com.yy.huanju

import app.RemoveCardByManagerCallback
import app.UpdateRoomCardLimitCallback
import app.ipc.client.ProtoSourceHelper
import app.push.util2.PushHelper
import app.tunnel.TunnelDelegate
import kotlin.coroutines.suspendCoroutine
import hello.room_vip_card_main.`RoomVipCardMain$RemoveCardByManagerRequest` as RemoveCardByManagerRequest
import hello.room_vip_card_main.`RoomVipCardMain$RemoveCardByManagerResponse` as RemoveCardByManagerResponse
import hello.room_vip_card_main.`RoomVipCardMain$UpdateRoomCardLimitRequest` as UpdateRoomCardLimitRequest
import hello.room_vip_card_main.`RoomVipCardMain$UpdateRoomCardLimitResponse` as UpdateRoomCardLimitResponse

/**
 * The tunnel name is the service prefix followed by the method, such as
 * "hello_room_vip_card_main_Service_FrontToRemoveCardByManager".
 */
fun toTunnelName(bid: String) = "hello_room_vip_card_main_Service_${bid}"

suspend fun getCardParam(cardId: Int, roomId: Long) =
    PushHelper.getCardParam(cardId, roomId)

suspend fun getUserRoomCard(uids: Any?, roomId: Long, cardIds: Any?) =
    PushHelper.getUserRoomCard(uids, roomId, cardIds)

suspend fun updateRoomCardLimitRequest(roomId: Long, cardId: Int, targetLimit: Int): UpdateRoomCardLimitResponse {
    // Each request takes a fresh sequence id from the shared ProtoSourceHelper instance.
    val property = UpdateRoomCardLimitRequest.newBuilder()
        .setSeqid(ProtoSourceHelper.getInstance().nextSeqId) //  消息序列号
        .setRoomId(roomId) //  房间号
        .setCardId(cardId) //  卡片id
        .setTargetLimit(targetLimit) //  上限
        .build()!!
    // The coroutine stays suspended until the callback resumes the continuation. suspendCoroutine
    // is not cancellable, so cancelling the caller does not end this wait.
    return suspendCoroutine { cont -> TunnelDelegate.getInstance().sendPb(toTunnelName("FrontToUpdateRoomCardLimit"), property, UpdateRoomCardLimitCallback(
        cont)) }
}

suspend fun changeCardShowStatus(cardIds: Any?, status: Int) =
    PushHelper.changeCardShowStatus(cardIds, status)

suspend fun getCardInfo(cardId: Int, roomId: Long, first: Any?, second: Any?, level: Int, status: Int, extra: Any?) =
    PushHelper.getCardInfo(cardId, roomId, first, second, level, status, extra)

suspend fun getOpenProgress(cardId: Int, roomId: Long) =
    PushHelper.getOpenProgress(cardId, roomId)

suspend fun removeCardByManager(cardId: Int, uid: Int, roomId: Long): RemoveCardByManagerResponse {
    val property = RemoveCardByManagerRequest.newBuilder()
        .setSeqid(ProtoSourceHelper.getInstance().nextSeqId) //  消息序列号
        .setCardId(cardId) //  卡片id
        .setUid(uid) // 用户id
        .setRoomId(roomId) // 房间id
        .build()!!
    // The method name must match the request type being sent. Whatever RemoveCardByManagerCallback
    // passes to the continuation becomes this function's result or exception.
    return suspendCoroutine { cont -> TunnelDelegate.getInstance().sendPb(toTunnelName("FrontToRemoveCardByManager"), property, RemoveCardByManagerCallback(
        cont)) }
}
