/*
 * Gives out handler threads: a newly started one on each request, one shared default thread with a
 * handler that is made on first use, and a main-looper handler.
 */
package com.tencent.matrix.trace.utils

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper

object HandlerThreadPool {

    @JvmStatic
    fun getNewHandlerThread(name: String): HandlerThread {
        // Each call starts a new thread, and nothing here ever quits it.
        return HandlerThread(name).apply { start() }
    }

    private val defaultHandlerThreadLazy = lazy {
        getNewHandlerThread("TraceHandlerThread")
    }

    /**
     * Reading the looper here waits until the started default thread has one.
     */
    private val defaultHandlerLazy = lazy { Handler(getDefaultHandlerThread().looper) }

    private val uiHandler = Handler(Looper.getMainLooper())


    @JvmStatic
    fun getUiHandler() = uiHandler

    @JvmStatic
    fun getDefaultHandler() = defaultHandlerLazy.value

    @JvmStatic
    fun getDefaultHandlerThread() = defaultHandlerThreadLazy.value
}
