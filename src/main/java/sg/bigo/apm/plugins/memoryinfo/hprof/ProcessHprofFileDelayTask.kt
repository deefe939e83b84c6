/*
 * Runnable that asks the dump controller's path provider for a full heap dump and a stripped one.
 * For each path found, it registers a watchDumpFile callback: the full dump's callback queues it
 * for heap analysis, and the stripped dump's callback uploads it.
 */
package sg.bigo.apm.plugins.memoryinfo.hprof

import com.draravik.apm.plugins.memoryinfo.hprof.HeapAnalyzeService
import app.monitor.hprof.OomDumpController
import java.io.File

internal object ProcessHprofFileDelayTask : Runnable {


    override fun run() {
        // findHprof and findStrippedHprof resolve on the path provider inside this block. Each
        // path is handled on its own, so either may be absent.
        with(OomDumpController.pathProvider) {
            val hprof = findHprof()
            if (hprof != null) {
                OomDumpController.watchDumpFile(hprof) {
                    HeapAnalyzeService.enqueue(hprof)
                }
            }
            val stripped = findStrippedHprof()
            if (stripped != null) {
                OomDumpController.watchDumpFile(stripped) {
                    OomDumpController.uploadHprof(File(stripped))

                }
            }

        }
    }

}
