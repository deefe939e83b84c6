/*
 * Receives the server's match-confirm push and passes it into the current match session. The push
 * listener is registered when the interceptor is constructed and unregistered when runChain is
 * called, before the chain continues. A push copies its dispatch and match ids onto the session
 * held by MatchController. It then sends a signal on that session's matchChannel, which
 * MatchReceiveAckInterceptor waits on. intercept itself only logs and proceeds.
 */
package com.yy.huanju.torveVia.matching.api.interceptor

import q.y.a.z0.masked.pcs.MaskedCheckNotify
import anonymous.matching2.MatchController
import anonymous.matching2.MatchSession
import app.core.main.anonymous.matching.core.interceptor.BaseSessionInterceptor
import app.core.main.anonymous.matching.core.interceptor.SessionInterceptor
import app.logging.Logger
import sg.bigo.hello.room.impl.utils.PushUICallBack
import app.ipc.client.ProtoSourceHelper
import app.service.ServiceLocator
import kotlinx.coroutines.launch
import sg.bigo.hello.framework.coroutines.appScope
import sg.bigo.kt.coroutine.AppDispatchers

/**
 * 接收服务端 push 拦截器
 */
class MatchConfirmPushInterceptor : BaseSessionInterceptor() {

    private val pushCallback = object : PushUICallBack<MaskedCheckNotify>() {
        override fun onPushOnUIThread(response: MaskedCheckNotify?) {
            Logger.info(TAG, "response = $response")
            // A null push carries no ids and is dropped.
            if (response == null) {
                return
            }
            val matchController = ServiceLocator.get(MatchController::class.java)
            val session = matchController?.getSession()
            // Without an active session the push is dropped, so no ids are stored and nothing is
            // signalled.
            if (session == null) {
                Logger.warn(TAG, "no session detected")
                return
            }
            // The ids are written before the signal is sent, so a receiver reading the session
            // after receive sees this push's values.
            session.dispatchId = response.dispatchId
            session.matchId = response.matchId
            appScope.launch(AppDispatchers.UI) {
                session.matchChannel.trySend(Unit)
            }
        }
    }

    init {
        // 注册 push 监听
        ProtoSourceHelper.getInstance().registerPush(pushCallback)
    }

    override fun runChain(
        chain: SessionInterceptor.Chain<MatchSession>,
        session: MatchSession
    ): MatchSession {
        // 反注册监听
        ProtoSourceHelper.getInstance().unRegisterPush(pushCallback)
        return super.runChain(chain, session)
    }

    override suspend fun intercept(
        chain: SessionInterceptor.Chain<MatchSession>,
        session: MatchSession
    ): MatchSession {
        Logger.info(TAG, "intercept match confirm")

        return chain.proceedAsync(session)
    }

    companion object {
        private const val TAG = "AnonymousMatch-MatchConfirmPushInterceptor"
    }
}
