/*
 * Creates one shared frame observer hub on the first getFrameMonitor call, using the AppUtils2
 * choreographer hook and falling back to FrameMonitorV1 if that throws.
 */
package sg.bigo.apm.plugins.trace.matrix.core

import app.trace.frame.FrameObserverHub
import app.apm.util.AppUtils2
import app.logging.Logger

object FrameMonitorHolder {
    private val instance: FrameObserverHub by lazy {
        try {
            AppUtils2.getChoreographerHook()
        } catch (e: Throwable) {
            Logger.log("FrameMonitorHolder", "createFrameMonitorV2 failed: ${e.message}")
            FrameMonitorV1()
        }
    }

    @JvmStatic
    fun getFrameMonitor() =  instance
}
