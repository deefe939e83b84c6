/*
 * Implements LoveSeatDataSource with four suspend calls that each build a room request, log it,
 * await a typed response through ensureSendCoroutine and return that response's res code. A null
 * response yields null. Only requestWithId takes the room id from its caller; the other three read
 * the current room from RoomSessionManager. The methods share no state, so they can be called in
 * any order.
 */
package com.yy.huanju.jaldevik.template.love.impl

import app.logging.Logger
import evvanix.EvvaNixEvent
import evvanix.GuestChooseReq
import evvanix.GuestChooseRsp
import evvanix.PublishRsp
import evvanix.StageChangeReq
import evvanix.StageChangeRsp
import q.y.a.t3.d1.f.seat.LoveSeatDataSource
import app.voice.playmethod.proto.HelloPlayMethodSetSwitchReq
import app.voice.playmethod.proto.HelloPlayMethodSetSwitchRsp
import app.room.session.RoomSessionManager
import com.yy.huanju.kotlinex.ensureSendCoroutine

class LoveTemplateImpl : LoveSeatDataSource {

    override suspend fun requestWithId(roomId: Long, targetStage: Int): Int? {
        val req = StageChangeReq()
        req.roomId = roomId
        req.targetStage = targetStage
        Logger.e("LoveTemplateImpl", "changeStage req= $req")
        // The response is null when the request times out
        val result = ensureSendCoroutine<StageChangeRsp>(req)
        Logger.e("LoveTemplateImpl", "changeStage res= $result")
        // The safe call passes a missing response on as null, so callers must treat null
        // separately from any res code.
        return result?.res
    }

    override suspend fun requestMicAction(status: Int): Int? {
        val req = HelloPlayMethodSetSwitchReq()
        req.roomId = RoomSessionManager.getInstance().getCurrentRoomId().toLong()
        // switchType is fixed at 0 for every call, so only status changes between calls.
        req.switchType = 0
        req.status = status
        Logger.e("LoveTemplateImpl", req.toString())
        val result = ensureSendCoroutine<HelloPlayMethodSetSwitchRsp>(req)
        // If result is null, Kotlin's nullable toString logs the text "null" instead of throwing.
        Logger.e("LoveTemplateImpl", result.toString())
        return result?.res
    }

    override suspend fun requestMicState(mic: Int): Int? {
        val req = GuestChooseReq()
        req.roomId = RoomSessionManager.getInstance().roomId
        req.mic = mic
        Logger.e("LoveTemplateImpl", req.toString())
        val result = ensureSendCoroutine<GuestChooseRsp>(req)
        Logger.e("LoveTemplateImpl", result.toString())
        return result?.res
    }

    override suspend fun getLoveCount(mic: Int): Int? {
        val req = EvvaNixEvent()
        req.roomId = RoomSessionManager.getInstance().roomId
        req.mic = mic
        Logger.e("LoveTemplateImpl", req.toString())
        // A EvvaNixEvent request is answered with a PublishRsp, so the type argument must stay
        // PublishRsp.
        val result = ensureSendCoroutine<PublishRsp>(req)
        Logger.e("LoveTemplateImpl", result.toString())
        // Like the other three methods, this returns the response's res code, not a count field.
        return result?.res
    }
}
