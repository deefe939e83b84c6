package app.client.main

import app.ipc.client.ProtoSourceHelper
import app.tunnel.TunnelDelegate
import bigo.HelloVipCardPrivilege.`HelloVipCardPrivilege$GetAllVipCardConfigReq` as GetAllVipCardConfigReq
import bigo.HelloVipCardPrivilege.`HelloVipCardPrivilege$GetAllVipCardConfigRes` as GetAllVipCardConfigRes
import bigo.HelloVipCardPrivilege.`HelloVipCardPrivilege$ApplyCustomizePremiumReq` as ApplyCustomizePremiumReq
import bigo.HelloVipCardPrivilege.`HelloVipCardPrivilege$ApplyCustomizePremiumRes` as ApplyCustomizePremiumRes
import bigo.HelloVipCardPrivilege.`HelloVipCardPrivilege$GetCustomizePremiumCostReq` as GetCustomizePremiumCostReq
import bigo.HelloVipCardPrivilege.`HelloVipCardPrivilege$GetCustomizePremiumCostRes` as GetCustomizePremiumCostRes
import bigo.HelloVipCardPrivilege.`HelloVipCardPrivilege$GetUserCustomPremiumInfoReq` as GetUserCustomPremiumInfoReq
import bigo.HelloVipCardPrivilege.`HelloVipCardPrivilege$GetUserCustomPremiumInfoRes` as GetUserCustomPremiumInfoRes
import com.google.protobuf.GeneratedMessageLite
import com.yy.huanju.torveVia.service.impl.ResumeCallback
import hello.enter_effect.`EnterEffectOuterClass$ChangeEvvaVikStatusReq` as ChangeEvvaVikStatusReq
import hello.enter_effect.`EnterEffectOuterClass$ChangeEvvaVikStatusRes` as ChangeEvvaVikStatusRes
import hello.enter_effect.`EnterEffectOuterClass$GetEvvaVikReq` as GetEvvaVikReq
import hello.enter_effect.`EnterEffectOuterClass$GetEvvaVikRes` as GetEvvaVikRes
import hello.room_vip_card_main.`RoomVipCardMain$GetCardParamRequest` as GetCardParamRequest
import hello.room_vip_card_main.`RoomVipCardMain$GetCardParamResponse` as GetCardParamResponse
import hello.room_vip_card_main.`RoomVipCardMain$GetOpenProgressRequest` as GetOpenProgressRequest
import hello.room_vip_card_main.`RoomVipCardMain$GetOpenProgressResponse` as GetOpenProgressResponse
import hello.room_vip_card_main.`RoomVipCardMain$GetUserRoomCardRequest` as GetUserRoomCardRequest
import hello.room_vip_card_main.`RoomVipCardMain$GetUserRoomCardResponse` as GetUserRoomCardResponse
import hello.room_vip_card_main.`RoomVipCardMain$CardIdentity` as CardIdentity
import hello.room_vip_card_main.`RoomVipCardMain$ChangeCardShowStatusReq` as ChangeCardShowStatusReq
import hello.room_vip_card_main.`RoomVipCardMain$ChangeCardShowStatusRes` as ChangeCardShowStatusRes
import hello.room_vip_card_main.`RoomVipCardMain$GET_TYPE` as GET_TYPE
import hello.room_vip_card_main.`RoomVipCardMain$GetCardInfoRequest` as GetCardInfoRequest
import hello.room_vip_card_main.`RoomVipCardMain$GetCardInfoResponse` as GetCardInfoResponse
import hello.room_vip_card_main.`RoomVipCardMain$SORT_TYPE` as SORT_TYPE
import kotlin.coroutines.suspendCoroutine
import sg.bigo.core.task.AppExecutors
import sg.bigo.core.task.TaskType

/**
 * Room VIP card requests of the VIP view models. Each suspends until the server answers and gives
 * null when the request ends without an answer.
 */
object AppUtils {

    /** Card parameters of the room (rescode, open state) as seen by uid. */
    suspend fun getCardParam(uid: Int, roomId: Long): GetCardParamResponse? {
        val req = GetCardParamRequest.newBuilder()
            .setSeqid(ProtoSourceHelper.getInstance().nextSeqId())
            .setUid(uid)
            .setRoomId(roomId)
            .build()
        return send(roomVipCardMethod("FrontToGetCardParam"), req)
    }

    /** How far the room is from opening its VIP card. */
    suspend fun getOpenProgress(uid: Int, roomId: Long): GetOpenProgressResponse? {
        val req = GetOpenProgressRequest.newBuilder()
            .setSeqid(ProtoSourceHelper.getInstance().nextSeqId())
            .setFromUid(uid)
            .setRoomId(roomId)
            .build()
        return send(roomVipCardMethod("FrontToGetOpenProgress"), req)
    }

    /** The room cards that uids hold in roomId; fromType names the asking page. */
    suspend fun getUserRoomCards(fromType: String, roomId: Long, uids: List<Int>): GetUserRoomCardResponse? {
        val req = GetUserRoomCardRequest.newBuilder()
            .setSeqid(ProtoSourceHelper.getInstance().nextSeqId())
            .setFromType(fromType)
            .setRoomId(roomId)
            .addAllUids(uids)
            .build()
        return send(roomVipCardMethod("FrontToGetUserRoomCard"), req)
    }

    /** Every VIP card's config, asked by the client for uid. */
    suspend fun getAllVipCardConfig(uid: Int): GetAllVipCardConfigRes? {
        val req = GetAllVipCardConfigReq.newBuilder()
            .setSeqId(ProtoSourceHelper.getInstance().nextSeqId())
            .setUid(uid)
            .setFromType(GetAllVipCardConfigReq.FROM_ALL_TYPE.FROM_CLIENT)
            .build()
        return send("hello.server/HelloVipCardPrivilege/GetAllVipCardConfig", req)
    }

    /** The VIP entry effects of the room, as UserEnterSettingActivity asks for them. */
    suspend fun getEvvaVik(roomId: Long): GetEvvaVikRes? {
        val req = GetEvvaVikReq.newBuilder()
            .setRoomId(roomId)
            .build()
        return send("hello.enter_effect/EnterEffectService/GetEvvaVik", req)
    }

    /** Puts one VIP entry effect of the room in use (status 1) or out of use (0). */
    suspend fun changeEvvaVikStatus(effectId: Int, status: Int, roomId: Long): ChangeEvvaVikStatusRes? {
        val req = ChangeEvvaVikStatusReq.newBuilder()
            .setRoomId(roomId)
            .setEffectId(effectId)
            .setStatus(status)
            .build()
        return send("hello.enter_effect/EnterEffectService/ChangeEvvaVikStatus", req)
    }

    /** Runs block on a background thread. */
    fun runAsync(block: () -> Unit) {
        AppExecutors.getInstance().execute(TaskType.BACKGROUND, Runnable { block() })
    }

    /** Same naming as VipCardCenter.toTunnelName: the room VIP card service prefix plus the method. */
    private fun roomVipCardMethod(method: String) = "hello_room_vip_card_main_Service_$method"

    private suspend fun <T> send(method: String, req: GeneratedMessageLite<*, *>): T? =
        suspendCoroutine { cont -> TunnelDelegate.getInstance().sendPb(method, req, ResumeCallback<T>(cont)) }

    /** One page (pageSize cards from cursor) of the VIP cards uid holds, sorted by sortType. */
    suspend fun fetchCardInfo(uid: Int, roomId: Long, getType: GET_TYPE, sortType: SORT_TYPE, cursor: Int, pageSize: Int): GetCardInfoResponse? {
        val req = GetCardInfoRequest.newBuilder()
            .setSeqid(ProtoSourceHelper.getInstance().nextSeqId())
            .setFromUid(uid)
            .setRoomId(roomId)
            .setGetType(getType)
            .setSortType(sortType)
            .setFrom(cursor)
            .setSize(pageSize)
            .build()
        return send(roomVipCardMethod("FrontToGetCardInfo"), req)
    }

    /** Shows or hides the given cards on their owner's profile (showStatus as VipCardVM.SHOW_STATUS_*). */
    suspend fun changeCardShowStatus(cardIdentityList: List<CardIdentity>, showStatus: Int): ChangeCardShowStatusRes? {
        val req = ChangeCardShowStatusReq.newBuilder()
            .setSeqid(ProtoSourceHelper.getInstance().nextSeqId())
            .addAllCards(cardIdentityList)
            .setChangeType(showStatus)
            .build()
        return send(roomVipCardMethod("FrontToChangeCardShowStatus"), req)
    }

    /** The custom medal text uid set on its VIP card. */
    suspend fun getUserCustomPremiumInfo(uid: Int): GetUserCustomPremiumInfoRes? {
        val req = GetUserCustomPremiumInfoReq.newBuilder()
            .setSeqId(ProtoSourceHelper.getInstance().nextSeqId())
            .setUid(uid)
            .build()
        return send("hello.server/HelloVipCardPrivilege/GetUserCustomPremiumInfo", req)
    }

    /** What customizing the medal costs uid. */
    suspend fun getCustomizePremiumCost(uid: Int): GetCustomizePremiumCostRes? {
        val req = GetCustomizePremiumCostReq.newBuilder()
            .setSeqId(ProtoSourceHelper.getInstance().nextSeqId())
            .setUid(uid)
            .build()
        return send("hello.server/HelloVipCardPrivilege/GetCustomizePremiumCost", req)
    }

    /** Sets uid's custom medal text of the given customize type. */
    suspend fun applyCustomizePremium(uid: Int, appId: Int, customizeType: Int, premiumText: String): ApplyCustomizePremiumRes? {
        val req = ApplyCustomizePremiumReq.newBuilder()
            .setSeqId(ProtoSourceHelper.getInstance().nextSeqId())
            .setUid(uid)
            .setAppId(appId)
            .setCustomizeType(customizeType)
            .setPremiumText(premiumText)
            .build()
        return send("hello.server/HelloVipCardPrivilege/ApplyCustomizePremium", req)
    }
}
