/*
 * Holds a shared single-thread dispatcher and a process-wide coroutine scope.
 */
package app.coroutine.scope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import sg.bigo.kt.coroutine.AppDispatchers
import java.util.concurrent.Executors

object AppCoroutines {

    val dispatcher: ExecutorCoroutineDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    /**
     * With a SupervisorJob, one failing child coroutine does not cancel its siblings or the scope.
     */
    val scope: CoroutineScope =
        CoroutineScope(SupervisorJob() + AppDispatchers.dispatcher())

}
