/*
 * Waits for the confirm signal on the session's matchChannel, then answers the server with a
 * MaskedCheckAck carrying the session's match and dispatch ids. If no signal arrives within
 * session.matchTimeOut milliseconds, the chain is interrupted. A user already in a room gets
 * resCode 500 and a failed match result in the stats. Otherwise the code is 200 and the result is
 * a success. The ack is sent without waiting for a reply, then the chain proceeds.
 */
package com.yy.huanju.torveVia.matching.api.interceptor

import q.y.a.z0.masked.pcs.MaskedCheckAck
import anonymous.matching2.MatchSession
import app.core.main.anonymous.matching.core.interceptor.BaseSessionInterceptor
import app.core.main.anonymous.matching.core.interceptor.SessionInterceptor
import anonymous.dating.stat.AnonymousStatManager
import app.logging.Logger
import app.room.session.RoomSessionManager
import app.ipc.client.ProtoSourceHelper
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 双用户确认拦截器
 */
class MatchReceiveAckInterceptor : BaseSessionInterceptor() {
    override suspend fun intercept(
        chain: SessionInterceptor.Chain<MatchSession>,
        session: MatchSession
    ): MatchSession {
        // receive returns Unit, so null here only means timeout; for example, a matchTimeOut of
        // 10000 waits up to ten seconds before interrupting.
        withTimeoutOrNull(session.matchTimeOut.toLong()) {
            session.matchChannel.receive()
        } ?: return chain.interrupt(session)
        Logger.info(TAG, "intercept match receive ack")
        // response false
        if (RoomSessionManager.getInstance().isInRoom()) {
            AnonymousStatManager.INSTANCE.onMatchResult(false, session.matchId, session.dispatchId)
            val mvvAckData = MaskedCheckAck().apply {
                resCode = 500
                matchId = session.matchId
                dispatchId = session.dispatchId
            }
            ProtoSourceHelper.getInstance().sendWithoutCallback(mvvAckData)
        } else {
            AnonymousStatManager.INSTANCE.onMatchResult(true, session.matchId, session.dispatchId)
            val mvvAckData = MaskedCheckAck().apply {
                resCode = 200
                matchId = session.matchId
                dispatchId = session.dispatchId
            }
            ProtoSourceHelper.getInstance().sendWithoutCallback(mvvAckData)
        }
        return chain.proceedAsync(session)
    }

    companion object {
        private const val TAG = "AnonymousMatch-MatchReceiveAckInterceptor"
    }
}
