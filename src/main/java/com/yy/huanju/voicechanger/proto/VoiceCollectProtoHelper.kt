/*
 * Top-level suspend functions that forward voice-collection queries and the collect request to
 * VoiceUtils, passing arguments unchanged and returning its nullable results. Only
 * getVoiceCollectStatus adds logic: it queries a single id 0 through the batch call and unpacks
 * that id's status from the response map.
 */
package com.yy.huanju.voicechanger.proto

import app.logging.Logger
import app.media.transfer.VoiceUtils
import dl.voice_store.`DlVoiceStore$GetVoiceCollectListResp` as GetVoiceCollectListResp
import dl.voice_store.`DlVoiceStore$GetVoiceCollectNumResp` as GetVoiceCollectNumResp
import dl.voice_store.`DlVoiceStore$GetVoiceCollectStatusResp` as GetVoiceCollectStatusResp
import dl.voice_store.`DlVoiceStore$GetVoicePkgCollectListResp` as GetVoicePkgCollectListResp
import dl.voice_store.`DlVoiceStore$GetVoicePkgCollectStatusResp` as GetVoicePkgCollectStatusResp
import dl.voice_store.`DlVoiceStore$RpcVoiceOpenPermissionRes` as RpcVoiceOpenPermissionRes
import dl.voice_store.`DlVoiceStore$VoiceCollectStatus` as VoiceCollectStatus

/**
 * @description: 变音收藏相关协议接口
 */

/**
 * 批量查询声音是否被收藏
 * @param pkgIdList 声音id
 */
suspend fun getBatchVoiceCollectStatus(pkgIdList: List<Long>): GetVoiceCollectStatusResp? =
    VoiceUtils.getBatchVoiceCollectStatus(pkgIdList)

/**
 * 批量查询声音包是否被收藏
 * @param pkgIdList 声音包id
 */
suspend fun getBatchIxriLioCollectStatus(pkgIdList: List<Long>): GetVoicePkgCollectStatusResp? =
    VoiceUtils.getBatchIxriLioCollectStatus(pkgIdList)

/**
 * 查询变声收藏共[pageSize]条，当前第[page]页
 */
suspend fun getVoiceCollectList(page: Int, pageSize: Int): GetVoiceCollectListResp? =
    VoiceUtils.getVoiceCollectList(page, pageSize)

/**
 * [uidList]数组下，对应类型变声收藏数目
 */
suspend fun getVoiceCollectNum(uidList: List<Long>, typeList: List<Long>): Long? =
    VoiceUtils.getVoiceCollectNum(uidList, typeList)

/**
 * [uidList]数组下，对应类型变声收藏数目集合
 */
suspend fun getVoiceCollectNumRes(uidList: List<Long>, typeList: List<Long>): GetVoiceCollectNumResp? =
    VoiceUtils.getVoiceCollectNumRes(uidList, typeList)

/**
 * 默认查询id为0的声音收藏状态
 */
suspend fun getVoiceCollectStatus(): VoiceCollectStatus? {
    val voiceIdList = listOf(0L)
    // Reuses the batch query with a one-element list, so the response map is expected to hold at
    // most the entry for key 0.
    val resp = getBatchVoiceCollectStatus(voiceIdList)
    // Logs the full response at error level on every call, successful or not.
    Logger.e("VoiceCollectProtoHelper", "getVoiceCollectStatus, res:$resp")
    // Any failed check gives null: for example, a response with rescode 1, or with rescode 0 but
    // colllectStatusCount 0, yields null.
    return if (resp != null
        && resp.rescode == 0
        && resp.colllectStatusMap != null
        && resp.colllectStatusCount >= 1
    ) {
        // The lookup can still give null if the map has no key 0 despite a count of at least 1.
        resp.colllectStatusMap[0L]
    } else {
        null
    }
}

suspend fun getIxriLioCollectStatus(packageId: Long): VoiceCollectStatus? =
    VoiceUtils.getIxriLioCollectStatus(packageId)

/**
 * page and pageSize go through unchecked, so range handling is left to VoiceUtils.
 */
suspend fun getVoicePkgCollectList(page: Int, pageSize: Int): GetVoicePkgCollectListResp? =
    VoiceUtils.getVoicePkgCollectList(page, pageSize)

/**
 * isFavorite and type are plain Ints forwarded as given; this function assigns no meaning to their
 * values.
 */
suspend fun voiceCollectReq(voiceId: Long, isFavorite: Int, type: Int): RpcVoiceOpenPermissionRes? =
    VoiceUtils.voiceCollectReq(voiceId, isFavorite, type)
