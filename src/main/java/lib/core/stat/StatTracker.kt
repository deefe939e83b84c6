package lib.core.stat

import app.logging.Logger
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import lib.core.stat.config.StatConfig

/**
 * Timing traces keyed by an event id: startTrace opens one and returns its handle, finishTrace
 * logs its duration (a trace past its timeout is dropped), cancelTrace drops the open traces of
 * a key id. Nothing is traced before StatConfig.ensureInit.
 */
object StatTracker {
    private const val TAG = "StatTracker"

    private class Trace(val keyId: Int, val startMs: Long, val timeoutMs: Long)

    private val traces = ConcurrentHashMap<Long, Trace>()
    private val nextHandle = AtomicLong()

    fun startTrace(keyId: Int, timeoutMs: Long): Long {
        if (!StatConfig.isInitialized) return -1L
        val handle = nextHandle.incrementAndGet()
        traces[handle] = Trace(keyId, System.currentTimeMillis(), timeoutMs)
        return handle
    }

    fun finishTrace(handle: Long) {
        val trace = traces.remove(handle) ?: return
        val cost = System.currentTimeMillis() - trace.startMs
        if (cost <= trace.timeoutMs) {
            Logger.i(TAG, "trace ${trace.keyId} cost $cost ms")
        }
    }

    fun cancelTrace(keyId: Int) {
        traces.entries.removeAll { it.value.keyId == keyId }
    }
}
