/*
 * Sends undercover-game requests for a room through the ProtoSourceHelper channel and hands the
 * replies back to callers of UndercoverDataSource. Each method builds one request object, logs it,
 * suspends on ensureSendCoroutine typed to the matching response class, logs the reply and returns
 * a result from it. The class holds no state, so it imposes no order on its calls.
 */
package com.yy.huanju.undercover.impl

import app.logging.Logger
import app.undercover.listener.UndercoverDataSource
import app.undercover.model.UndercoverChooseReq
import app.undercover.model.UndercoverChooseRes
import app.undercover.model.UndercoverFinishTalkReq
import app.undercover.model.UndercoverFinishTalkRes
import app.undercover.model.UndercoverStageChangeReq
import app.undercover.model.UndercoverStageChangeRes
import app.undercover.model.UndercoverUserPrepareReq
import app.undercover.model.UndercoverUserPrepareRes
import com.yy.huanju.kotlinex.ensureSendCoroutine
import app.ipc.client.ProtoSourceHelper

/**
 * UndercoverDataSource实现类
 */
class UndercoverTemplateImpl : UndercoverDataSource{
  /**
   * Despite its name, sends a user-prepare request carrying userOp and returns that response's
   * rescode, or null when no response object came back.
   */
  override suspend fun fetchVoteCount(roomId: Long,userOp: Int): Int? {
    val req = UndercoverUserPrepareReq().also {
      it.roomId = roomId
      it.userOp = userOp
    }
    Logger.e("UndercoverTemplateImpl", "userPrepare req= $req")
    val res = ProtoSourceHelper.getInstance().ensureSendCoroutine<UndercoverUserPrepareRes>(req)
    Logger.e("UndercoverTemplateImpl", "userPrepare res= $res")
    return res?.rescode
  }

  /**
   * Sends a choose request for the seat given in chooseMic and, like the others, yields rescode or
   * null.
   */
  override suspend fun fetchKillCount(roomId: Long,chooseMic: Int): Int? {
    val req = UndercoverChooseReq().also {
      it.roomId = roomId
      it.chooseMic = chooseMic
    }
    Logger.e("UndercoverTemplateImpl", "choose req= $req")
    val res = ProtoSourceHelper.getInstance().ensureSendCoroutine<UndercoverChooseRes>(req)
    Logger.e("UndercoverTemplateImpl", "choose res= $res")
    return res?.rescode
  }

  /**
   * Sends a finish-talk request that carries only roomId.
   */
  override suspend fun fetchPlayerCount(roomId: Long): Int? {
    val req = UndercoverFinishTalkReq().also {
      it.roomId = roomId
    }
    Logger.e("UndercoverTemplateImpl", "finishTalk req= $req")
    val res = ProtoSourceHelper.getInstance().ensureSendCoroutine<UndercoverFinishTalkRes>(req)
    Logger.e("UndercoverTemplateImpl", "finishTalk res= $res")
    return res?.rescode
  }

  /**
   * Unlike the other three, returns the whole stage-change response rather than its rescode, so
   * the caller can read its other fields.
   */
  override suspend fun fetchSeatInfo(roomId: Long, targetStage: Int): UndercoverStageChangeRes? {
    val req = UndercoverStageChangeReq().also {
      it.roomId = roomId
      it.targetStage = targetStage
    }
    Logger.e("UndercoverTemplateImpl", "stageChange req= $req")
    val res = ProtoSourceHelper.getInstance().ensureSendCoroutine<UndercoverStageChangeRes>(req)
    Logger.e("UndercoverTemplateImpl", "stageChange res= $res")
    return res
  }
}
