/*
 * Holds one lazily created single-thread executor.
 */
package sg.bigo.apm.plugins.uiblock

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object AnalyzeExecutor {
    private val impl: ExecutorService by lazy {
        Executors.newSingleThreadExecutor()
    }
}
