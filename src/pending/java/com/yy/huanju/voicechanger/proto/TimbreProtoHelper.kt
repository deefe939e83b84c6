package com.yy.huanju.voicechanger.proto

import app.media.transfer.VoiceUtils

/**
 * These wrappers add nothing of their own, so errors, retries and threading all come from the
 * VoiceUtils call.
 */
suspend fun getFirstLockedTimbrePkgNameReq(): GetFirstLockedTimbrePkgNameResp {
    return VoiceUtils.getFirstLockedTimbrePkgName()
}

suspend fun unlockTimbreReq(timbreId: Long) : UnlockTimbreResp {
    return VoiceUtils.unlockTimbre(timbreId)
}

/**
 * Offset and limit go through unchanged, with no bounds check or default page size applied here.
 */
suspend fun pullTimbreListDataReq(offset: Int, limit: Int): PullRecommendTimbreListResp {
    return VoiceUtils.pullRecommendTimbreList(offset, limit)
}
