/*
 * Holds one matching run: its session, its interceptor list, and a chain over that list starting
 * at index 0. start launches the chain in appScope and keeps the Job. cancel stops the Job, and
 * after it completes, the chain runs synchronously with the same session before the session's
 * channel is closed.
 */
package com.yy.huanju.torveVia.matching.api.job

import kotlinx.coroutines.Job
import anonymous.matching2.MatchSession
import app.core.main.anonymous.matching.core.interceptor.BaseSessionInterceptor
import app.core.main.anonymous.matching.core.interceptor.InterceptorChainImpl
import app.core.main.anonymous.matching.core.interceptor.MatchJobHolder
import app.logging.Logger
import kotlinx.coroutines.launch
import sg.bigo.hello.framework.coroutines.appScope

class AnonymousMatchJob {
    
    var running: Boolean = false
    
    var job: Job? = null
    
    val matchParams = MatchSession()
    
    internal val interceptors: MutableList<BaseSessionInterceptor> = mutableListOf()
    
    private val interceptorChain = InterceptorChainImpl(
        interceptors,
        0,
        MatchJobHolder(this)
    )
    
    /**
     * Runs the interceptor chain over the session in a new coroutine, kept in job so cancel can
     * stop it.
     */
    fun start() {
        job = appScope.launch {
            interceptorChain.proceedAsync(matchParams)
        }
    }

    fun cancel(cause: String) {
        Logger.e("AnonymousMatch-AnonymousMatchJob", "cancel: $cause")
        running = false
        // The handler is registered before cancel. If the job has already completed, it runs at
        // once; otherwise it runs after cancellation finishes.
        job?.invokeOnCompletion {
            interceptorChain.proceed(matchParams)
            matchParams.matchChannel.close()
        }
        job?.cancel()
        // Clearing job makes a second cancel skip both the handler and the cancel call.
        job = null
    }
}
