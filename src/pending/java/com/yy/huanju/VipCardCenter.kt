/*
 * Suspend entry points for room VIP card operations. Five of them hand their arguments straight to
 * AppUtils and return its result. Two of them, updateRoomCardLimitRequest and removeCardByManager,
 * work differently. They build a protobuf request stamped with a sequence number from
 * ProtoSourceHelper. They send it through TunnelDelegate on a name built by toTunnelName. They
 * then suspend until the callback resumes the continuation.
 */
package com.yy.huanju

import app.RemoveCardByManagerCallback
import app.UpdateRoomCardLimitCallback
import app.ipc.client.ProtoSourceHelper
import app.client.main.AppUtils
import app.tunnel.TunnelDelegate
import kotlin.coroutines.suspendCoroutine
import hello.room_vip_card_main.`RoomVipCardMain$CardIdentity` as CardIdentity
import hello.room_vip_card_main.`RoomVipCardMain$GET_TYPE` as GET_TYPE
import hello.room_vip_card_main.`RoomVipCardMain$SORT_TYPE` as SORT_TYPE
import hello.room_vip_card_main.`RoomVipCardMain$RemoveCardByManagerRequest` as RemoveCardByManagerRequest
import hello.room_vip_card_main.`RoomVipCardMain$RemoveCardByManagerResponse` as RemoveCardByManagerResponse
import hello.room_vip_card_main.`RoomVipCardMain$UpdateRoomCardLimitRequest` as UpdateRoomCardLimitRequest
import hello.room_vip_card_main.`RoomVipCardMain$UpdateRoomCardLimitResponse` as UpdateRoomCardLimitResponse

/**
 * Appends bid to a fixed service prefix, e.g. "FrontToRemoveCardByManager" gives
 * "hello_room_vip_card_main_Service_FrontToRemoveCardByManager".
 */
fun toTunnelName(bid: String) = "hello_room_vip_card_main_Service_${bid}"

suspend fun getCardParam(cardId: Int, roomId: Long) =
    AppUtils.getCardParam(cardId, roomId)

suspend fun getUserRoomCard(fromType: String, roomId: Long, uids: List<Int>) =
    AppUtils.getUserRoomCards(fromType, roomId, uids)

suspend fun updateRoomCardLimitRequest(roomId: Long, cardId: Int, targetLimit: Int): UpdateRoomCardLimitResponse {
    // nextSeqId is read once per call, at the moment the request is built.
    val property = UpdateRoomCardLimitRequest.newBuilder()
        .setSeqid(ProtoSourceHelper.getInstance().nextSeqId) //  消息序列号
        .setRoomId(roomId) //  房间号
        .setCardId(cardId) //  卡片id
        .setTargetLimit(targetLimit) //  上限
        .build()!!
    // The coroutine stays suspended until UpdateRoomCardLimitCallback resumes cont, so if it is
    // never resumed the caller never returns.
    return suspendCoroutine { cont -> TunnelDelegate.getInstance().sendPb(toTunnelName("FrontToUpdateRoomCardLimit"), property, UpdateRoomCardLimitCallback(
        cont)) }
}

suspend fun changeCardShowStatus(cardIds: List<CardIdentity>, status: Int) =
    AppUtils.changeCardShowStatus(cardIds, status)

suspend fun getCardInfo(uid: Int, roomId: Long, getType: GET_TYPE, sortType: SORT_TYPE, cursor: Int, pageSize: Int) =
    AppUtils.fetchCardInfo(uid, roomId, getType, sortType, cursor, pageSize)

suspend fun getOpenProgress(cardId: Int, roomId: Long) =
    AppUtils.getOpenProgress(cardId, roomId)

suspend fun removeCardByManager(cardId: Int, uid: Int, roomId: Long): RemoveCardByManagerResponse {
    val property = RemoveCardByManagerRequest.newBuilder()
        .setSeqid(ProtoSourceHelper.getInstance().nextSeqId) //  消息序列号
        .setCardId(cardId) //  卡片id
        .setUid(uid) // 用户id
        .setRoomId(roomId) // 房间id
        .build()!!
    // Same send-and-suspend pattern as updateRoomCardLimitRequest, but on the
    // FrontToRemoveCardByManager tunnel with RemoveCardByManagerCallback.
    return suspendCoroutine { cont -> TunnelDelegate.getInstance().sendPb(toTunnelName("FrontToRemoveCardByManager"), property, RemoveCardByManagerCallback(
        cont)) }
}
