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
