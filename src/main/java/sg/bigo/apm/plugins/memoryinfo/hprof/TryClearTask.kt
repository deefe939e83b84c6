/*
 * Runnable with the same lookup and watch steps as the delayed processing task. Its callbacks
 * instead enqueue the full dump with a true flag and delete the stripped dump rather than upload
 * it.
 */
package sg.bigo.apm.plugins.memoryinfo.hprof

import com.draravik.apm.plugins.memoryinfo.hprof.HeapAnalyzeService
import app.monitor.hprof.OomDumpController
import java.io.File

internal object TryClearTask : Runnable {

    override fun run() {
        with(OomDumpController.pathProvider) {
            val hprof = findHprof()
            if (hprof != null) {
                OomDumpController.watchDumpFile(hprof) {
                    HeapAnalyzeService.enqueueWork(hprof, true)
                }
            }
            val stripped = findStrippedHprof()
            if (stripped != null) {
                OomDumpController.watchDumpFile(stripped) {
                    // deleteRecursively also removes a directory tree at that path, and its
                    // boolean result is ignored.
                    File(stripped).deleteRecursively()
                }
            }
        }
    }

}
