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
