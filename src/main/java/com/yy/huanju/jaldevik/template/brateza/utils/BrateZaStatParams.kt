package com.yy.huanju.jaldevik.template.brateza.utils

/**
 * Kotlin entry to [BrateZaStatReport.StatParams] with named, defaulted arguments, since Kotlin
 * cannot pass named arguments to the Java constructor. A null argument is left out of the report.
 */
fun BrateZaStatReport.statParams(
    roomId: Long? = null,
    randomPk: Int? = null,
    autoReject: Int? = null,
    toRoomId: Long? = null,
    toUid: Long? = null,
    initiationFailedReason: Int? = null,
    windowAction: Int? = null,
    pkSessionId: Long? = null,
    endingResult: Int? = null,
    ownerPkValue: Long? = null,
    ownerInvestorUids: List<Int>? = null,
    ownerInvestorValues: List<Long>? = null,
    competitorPkValue: Long? = null,
    competitorInvestorUids: List<Int>? = null,
    competitorInvestorValues: List<Long>? = null,
    isMute: Int? = null,
    diamondNum: Long? = null
): BrateZaStatReport.StatParams = this.StatParams(
    roomId, randomPk, autoReject, toRoomId, toUid, initiationFailedReason, windowAction, pkSessionId,
    endingResult, ownerPkValue, ownerInvestorUids, ownerInvestorValues, competitorPkValue,
    competitorInvestorUids, competitorInvestorValues, isMute, diamondNum
)

/**
 * The invite dialogs' entry to [statParams]: the invite type goes out as random_pk, the room's
 * forbid-random state as auto_reject, the pairing room as to_room_id and the choice made
 * (1 accept, 0 refuse) as window_action.
 */
fun BrateZaStatReport.Reporter(
    rid: Long? = null,
    inviteType: Int? = null,
    forcePassivityRoom: Int? = null,
    pairRoom: Long? = null,
    isToFollowUp: Int? = null,
    sessionId: Long? = null
): BrateZaStatReport.StatParams = statParams(
    roomId = rid,
    randomPk = inviteType,
    autoReject = forcePassivityRoom,
    toRoomId = pairRoom,
    windowAction = isToFollowUp,
    pkSessionId = sessionId
)

/**
 * The PK template's entry to [statParams] (the assist button): the PK type goes out as random_pk,
 * the other room's owner as to_uid and the other room as to_roomid. The report has no field for
 * the own anchor, so [anchorUid] is not sent.
 */
@Suppress("UNUSED_PARAMETER")
fun BrateZaStatReport.ReportInfo(
    anchorUid: Int? = null,
    operationType: Int? = null,
    opponentUid: Int? = null,
    enemyRoomId: Long? = null
): BrateZaStatReport.StatParams = statParams(
    randomPk = operationType,
    toUid = opponentUid?.toLong(),
    toRoomId = enemyRoomId
)

/**
 * The PK view model's entry to [statParams] (blocking the other room's audio): this room and its
 * PK type, the other room and its owner, the PK session and the new block state as is_mute.
 */
fun BrateZaStatReport.Builder(
    fromRoomId: Long? = null,
    fromRoomPkSide: Int? = null,
    toRoomId: Long? = null,
    toRoomUserId: Long? = null,
    sessionId: Long? = null,
    operateType: Int? = null
): BrateZaStatReport.StatParams = statParams(
    roomId = fromRoomId,
    randomPk = fromRoomPkSide,
    toRoomId = toRoomId,
    toUid = toRoomUserId,
    pkSessionId = sessionId,
    isMute = operateType
)
