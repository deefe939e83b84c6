/*
 * Suspend wrappers for timbre calls (first locked package name, unlocking by id and paged
 * recommendations), each forwarding its arguments and VoiceUtils's nullable result unchanged.
 */
package com.yy.huanju.voicechanger.proto

import app.media.transfer.VoiceUtils
import dl.voice_store.`DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListRes` as RpcVoiceGetRecommendTimbrePkgInfoListRes
import dl.voice_store.`DlVoiceStore$RpcVoiceOpenPermissionRes` as RpcVoiceOpenPermissionRes

suspend fun getFirstLockedTimbrePkgNameReq(): String? {
    return VoiceUtils.getFirstLockedTimbrePkgName()
}

suspend fun unlockTimbreReq(timbreId: Long) : RpcVoiceOpenPermissionRes? {
    return VoiceUtils.unlockTimbre(timbreId)
}

/**
 * The offset and limit values page the recommendation list.
 */
suspend fun pullTimbreListDataReq(offset: Int, limit: Int): RpcVoiceGetRecommendTimbrePkgInfoListRes? {
    return VoiceUtils.pullRecommendTimbreList(offset, limit)
}
