/*
 * Implements BubbleRepository by filling one protocol request per call, sending it with
 * ProtoSourceHelper's ensureSendCoroutine and mapping the reply to a result. Each method suspends
 * until the reply or a null arrives, and a null is turned into a fallback result, with 408 as the
 * code where a code is returned. No state is kept between calls.
 */
package com.yy.huanju.syvinex.bubble.api

import syvinex.bubble.mall.model.MallBubbleListRes
import syvinex.bubble.protocol.BubbleDeleteReq
import syvinex.bubble.protocol.BubbleFetchReq
import syvinex.bubble.protocol.BubbleStatusReq
import syvinex.bubble.protocol.BubbleTimestampReq
import syvinex.bubble.protocol.BubbleUpdateReq
import syvinex.bubble.protocol.BubbleUseReq
import syvinex.bubble.protocol.MallBubbleListPack
import syvinex.bubble.protocol.UserBubbleListPack
import syvinex.bubble.repository.BubbleRepository
import syvinex.bubble.response.UserBubbleListRes
import app.logging.Logger
import app.util.CommonUtils
import com.yy.huanju.kotlinex.ensureSendCoroutine
import com.yy.huanju.statistics.ProtocolResDataStatReport
import app.ipc.client.ProtoSourceHelper

class BubbleApiImpl : BubbleRepository {
    /**
     * 查看玩家拥有的污泡列表
     */
    override suspend fun getUserBubbleList(userId: Long): UserBubbleListRes {
        val req = BubbleFetchReq()
        // offset carries this client's uid masked to its low 32 bits, so a negative Int uid reads
        // as unsigned (-1 becomes 4294967295); cTime carries the queried userId.
        req.offset = CommonUtils.getMyUid().toLong() and 0xFFFFFFFFL
        req.cTime = userId
        return ProtoSourceHelper.getInstance().ensureSendCoroutine<UserBubbleListPack>(req)?.let {
            Logger.info("BubbleApiImpl", "getUserBubbleList(), length: ${it.bubbles.size}")
            // Reply fields pass through unchanged, a non-200 resCode included.
            UserBubbleListRes(it.bubbles, it.offset, it.cTime, it.resCode)
        } ?: UserBubbleListRes(emptyList(), 0, 0, 408)
    }

    /**
     * 切换污泡
     */
    override suspend fun checkBubbleValid(offset: Long, cTime: Long): Boolean {
        val req = BubbleUpdateReq()
        req.offset  = offset
        req.cTime   = cTime
        // The reply is read as a BubbleDeleteReq whose bubbleId is used as the result code; any
        // other value, or a null reply, yields false.
        return ProtoSourceHelper.getInstance().ensureSendCoroutine<BubbleDeleteReq>(req)?.let {
            Logger.info("BubbleApiImpl", "switchBubble(), rescode: ${it.bubbleId}")
            it.bubbleId == 200 // 返回码为200表示切换成功
        } ?: false
    }

    /**
     * 获得商城污泡列表
     */
    override suspend fun getMallBubbleList(timestamp: Long): MallBubbleListRes {
        val req = BubbleTimestampReq()
        req.timestamp = timestamp
        return ProtoSourceHelper.getInstance().ensureSendCoroutine<MallBubbleListPack>(req)?.let { pack ->
            if(timestamp == 0L) {
                // Statistics are reported only when timestamp is 0, with the list size and code of
                // the reply.
                ProtocolResDataStatReport.BUBBLE_ONLINE_LIST.StatParams(pack.bubbles.size, pack.resCode).report()
            }
            if (pack.resCode == 200) {
                MallBubbleListRes(pack.offset, pack.bubbles)
            } else {
                // A non-200 code and a null reply both give offset 0 with an empty list, so the
                // result alone can't tell them apart.
                Logger.warning("BubbleApiImpl", "batchGetBubbleList error, code ${pack.resCode}")
                MallBubbleListRes(0, arrayListOf())
            }

        } ?: run{
            Logger.warning("BubbleApiImpl", "batchGetBubbleList onUITimeOut")
            MallBubbleListRes(0, arrayListOf())
        }
    }

    /**
     * 购买污泡
     */
    override suspend fun getBubbleCount(userId: Long): Int {
        val req = BubbleUseReq()
        req.offset = CommonUtils.getMyUid().toLong() and 0xFFFFFFFFL
        req.cTime = userId
        return ProtoSourceHelper.getInstance().ensureSendCoroutine<BubbleStatusReq>(req)?.let {
            // status is returned as is; 408 is returned for a null reply.
            it.status
        } ?: run{
            Logger.warning("BubbleApiImpl", "buyBubble onUITimeOut")
            408
        }
    }
}
