/*
 * Suspend wrappers for voice-changer RPCs: saving and updating recorded voices, conversion
 * context, task submission, result polling, paging the user's recordings, and a resource check.
 * Every wrapper but checkCkResourceReq forwards to VoiceUtils and returns its nullable response
 * unchanged. checkCkResourceReq instead builds its own request, sends it over the tunnel and
 * suspends until the callback supplies a non-null response.
 */
package com.yy.huanju.voicechanger.proto

import app.logging.Logger
import q.y.a.callback.ProtoCallbackFirst
import app.media.transfer.VoiceUtils
import hello.dl_voice_core.`DlVoiceCore$VoiceInfo` as VoiceInfo
import hello.dl_voice_core.`DlVoiceCore$CheckCkResourceReq` as CheckCkResourceReq
import hello.dl_voice_core.`DlVoiceCore$CheckCkResourceResp` as CheckCkResourceResp
import hello.dl_voice_core.`DlVoiceCore$GetVoiceMineListResp` as GetVoiceMineListResp
import hello.dl_voice_core.`DlVoiceCore$QueryCovertResultResp` as QueryCovertResultResp
import hello.dl_voice_core.`DlVoiceCore$SubmitTaskResp` as SubmitTaskResp
import hello.dl_voice_core.`DlVoiceCore$VoiceCovertContextResp` as VoiceCovertContextResp
import hello.dl_voice_core.`DlVoiceCore$VoiceMineOperResp` as VoiceMineOperResp
import kotlin.coroutines.suspendCoroutine
import app.ipc.client.ProtoSourceHelper
import app.tunnel.TunnelDelegate

suspend fun updateVoiceReq(voiceInfo: VoiceInfo): VoiceMineOperResp? {
    return VoiceUtils.updateVoice(voiceInfo)
}

suspend fun saveVoiceReq(voiceInfo: VoiceInfo, isPublic: Boolean): VoiceMineOperResp? {
    return VoiceUtils.saveVoiceReq(voiceInfo, isPublic)
}

suspend fun voiceCovertContextReq(taskId: String, timbreId: Long, pitch: Float) : VoiceCovertContextResp? {
    return VoiceUtils.voiceCovertContext(taskId, timbreId, pitch)
}

suspend fun queryCovertResultReq(convertId: Long) : QueryCovertResultResp? {
    return VoiceUtils.queryCovertResult(convertId)
}

suspend fun submitVoiceChangerTask(taskId: String, timbreId: Long, duration: Long, type: Int) :  SubmitTaskResp? {
    return VoiceUtils.submitVoiceChangerTask(taskId, timbreId, duration, type)
}

suspend fun pullMyRecordingListData(offset: Int) : GetVoiceMineListResp? {
    return VoiceUtils.pullMyRecordingListData(offset)
}

/**
 * Returns non-null: the caller resumes only when ProtoCallbackFirst resumes the continuation,
 * which suspendCoroutine allows just once.
 */
suspend fun checkCkResourceReq() : CheckCkResourceResp {
    // Each request gets the next sequence id from ProtoSourceHelper before it is built.
    val req = CheckCkResourceReq.newBuilder()
        .setSeqid(ProtoSourceHelper.getInstance().nextSeqId).build()
    Logger.e("VoiceChangerProtoHelper","checkCkResourceReq req:${req}")
    // VoiceUtils builds the RPC method from the bare name RpcCheckCkResource.
    val method = VoiceUtils.buildVoiceCovertMethod("RpcCheckCkResource")
    // Sends the request and suspends until the callback resumes with the response
    val res = suspendCoroutine<CheckCkResourceResp> { continuation ->
        TunnelDelegate.InstanceHolder.INSTANCE.sendPb(method, req, ProtoCallbackFirst(continuation))
    }
    // Both the request and the response are logged at error level, so the full payload appears in
    // the log.
    Logger.e("VoiceChangerProtoHelper","checkCkResourceReq res:${res}")
    return res
}
