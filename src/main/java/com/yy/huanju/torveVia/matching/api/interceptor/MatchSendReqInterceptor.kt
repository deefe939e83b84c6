/*
 * Sends the match request as one step of a session interceptor chain, copies the server's answer
 * onto the session, and then either stops or continues the chain. A null answer counts as a
 * cancel. A code other than 200 tears down the pending stat recording, reports it, and signals an
 * error. A code of 200 stamps the match start in the stats and passes the session on
 * asynchronously. Listeners get every outcome through a proxy over the Publisher kept in
 * EventRegistry's shared map.
 */
package com.yy.huanju.torveVia.matching.api.interceptor

import android.os.SystemClock
import com.yy.huanju.event.Publisher
import java.lang.reflect.Proxy
import com.yy.huanju.torveVia.matching.api.sendMatchRequest
import anonymous.matching2.MatchSession
import app.core.main.anonymous.matching.core.interceptor.BaseSessionInterceptor
import app.core.main.anonymous.matching.core.interceptor.SessionInterceptor
import app.core.main.anonymous.matching.core.result.MatchCallback
import anonymous.dating.stat.AnonymousStatManager
import anonymous.dating.stat.StatClearTask
import q.y.a.eventcenter.EventRegistry
import app.logging.Logger
import app.livestats.StatisManager
import sg.bigo.core.task.AppExecutors
import sg.bigo.core.task.TaskType

class MatchSendReqInterceptor : BaseSessionInterceptor() {
    
    override suspend fun intercept(chain: SessionInterceptor.Chain<MatchSession>, session: MatchSession): MatchSession {
        Logger.e("AnonymousMatch-MatchSendReqInterceptor", "intercept match send")
        // A null result skips all copying below: listeners get onMatchCancel and the chain is
        // interrupted with the session unchanged.
        val result = sendMatchRequest(1)
        result ?: run {
            callbackPublisher().onMatchCancel()
            return chain.interrupt(session)
        }
        
        session.resCode = result.resCode
        session.remainingTimes = result.remainingTimes
        session.unfreezeTime = result.unfreezeTime
        
        // The 1000L operand widens the product to Long, so a large timeout cannot overflow Int;
        // for example, 30 is stored as 30000.
        session.matchTimeOut = result.matchTimeout * 1000L
        
        // Only 200 continues the chain. Any other code interrupts it, but the session still
        // carries resCode, remainingTimes and unfreezeTime for later readers.
        return if (result.resCode != 200) {
            Logger.i("AnonymousMatch-MatchSendReqInterceptor", "interrupt cause resCode = " + result.resCode)
            AnonymousStatManager.statInfo?.apply {
                curStage = 21
                stopReason = 0
                errorCode = result.resCode
            }
            // Stops further saving: the flag is cleared, and the timer is cancelled and its
            // listener detached before the reference is dropped.
            AnonymousStatManager.needSave = false
            AnonymousStatManager.saveTimer?.cancel()
            AnonymousStatManager.saveTimer?.listener = null
            AnonymousStatManager.saveTimer = null
            val executors = AppExecutors.k()
            // StatClearTask is wrapped in a RunnableTask and handed to the executor with
            // TaskType.IO.
            executors.h(TaskType.IO, AppExecutors.RunnableTask(executors, StatClearTask.INSTANCE), null, null)
            // The stat is reported once and then nulled, so later ?. accesses on statInfo find
            // nothing to report again.
            AnonymousStatManager.statInfo?.let { statInfo ->
                Logger.d("AnonymousMatch-MatchSendReqInterceptor", "report stat info, params = " + statInfo.transformToMap())
                StatisManager.InstanceHolder.INSTANCE.reportEvent("0501019", statInfo.transformToMap())
                AnonymousStatManager.statInfo = null
            }
            callbackPublisher().onMatchError(result.resCode, result.msg)
            chain.interrupt(session)
        } else {
            // elapsedRealtime is monotonic, so the start mark is unaffected by wall-clock changes.
            AnonymousStatManager.statInfo?.apply {
                matchStartTs = SystemClock.elapsedRealtime()
                curStage = 22
            }
            AnonymousStatManager.needSave = true
            // Listeners hear the result before the chain moves to the next interceptor.
            callbackPublisher().onMatchResult(session)
            chain.proceedAsync(session)
        }
    }

    // Looks up (or registers) the shared publisher and returns a proxy that dispatches to all match callbacks.
    private fun callbackPublisher(): MatchCallback {
        val publishers = EventRegistry.publishers
        @Suppress("UNCHECKED_CAST")
        var publisher = publishers[MatchCallback::class.java] as Publisher<MatchCallback>?
        if (publisher == null) {
            // A created publisher is stored in the shared map, so later calls reuse it rather than
            // building another one.
            publisher = Publisher(MatchCallback::class.java, EventRegistry.observers)
            publishers[MatchCallback::class.java] = publisher
        }
        // A new proxy is built on each call, but its handler is the shared Publisher, so every
        // MatchCallback method invoked on it is routed to that Publisher.
        return Proxy.newProxyInstance(
            publisher.eventClass.classLoader,
            arrayOf<Class<*>>(publisher.eventClass),
            publisher
        ) as MatchCallback
    }
}
