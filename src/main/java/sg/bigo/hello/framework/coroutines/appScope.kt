package sg.bigo.hello.framework.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import sg.bigo.kt.coroutine.AppDispatchers

/**
 * Scope that lives as long as the process. Work started here is not tied to any screen; one
 * failing child does not cancel the others. Without a dispatcher, launches run on the main thread.
 */
val appScope: CoroutineScope = CoroutineScope(SupervisorJob() + AppDispatchers.UI)
