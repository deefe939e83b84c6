package sg.bigo.kt.coroutine

import android.os.Looper
import app.crash.core.MiscUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import sg.bigo.core.task.AppExecutors

object AppDispatchers {

    /**
     * Main thread of the app.
     */
    @JvmStatic
    val UI: CoroutineDispatcher by lazy {
        // Sync handler keeps ordinary main-thread message ordering, including waiting behind sync
        // barriers.
        MiscUtils.asHandler(Looper.getMainLooper(), async = false).asCoroutineDispatcher("ui")
    }

    /**
     * Posts through an async handler, so messages are not held back by sync barriers on the main
     * looper.
     */
    private val UI_Async: CoroutineDispatcher by lazy {
        MiscUtils.asHandler(Looper.getMainLooper(), async = true).asCoroutineDispatcher("ui-async")
    }

    private val Fast_UI: CoroutineDispatcher by lazy {
        // Same async main-looper handler as UI_Async, wrapped with the fast dispatcher variant
        // instead.
        MiscUtils.asHandler(Looper.getMainLooper(), async = true).asCoroutineDispatcher("fast-ui")
    }

    /**
     * Backed by the IO executor.
     */
    @JvmStatic
    val IO: CoroutineDispatcher by lazy {
        val executor = AppExecutors.get().ioExecutor()
        executor.asCoroutineDispatcher()
    }

    /**
     * Backed by the background executor.
     */
    @JvmStatic
    val Background: CoroutineDispatcher by lazy {
        val executor = AppExecutors.get().backgroundExecutor()
        executor.asCoroutineDispatcher()
    }

    /**
     * Same dispatcher as [Background].
     */
    val Worker: CoroutineDispatcher by lazy {
        Background
    }

    /**
     * Backed by the network executor.
     */
    @JvmStatic
    val Network: CoroutineDispatcher by lazy {
        val executor = AppExecutors.get().networkExecutor()
        executor.asCoroutineDispatcher()
    }

    /** The names other callers use for the same dispatchers. */
    val ui: CoroutineDispatcher get() = UI
    fun ui(): CoroutineDispatcher = UI
    fun a(): CoroutineDispatcher = UI
    fun io(): CoroutineDispatcher = IO
    fun d(): CoroutineDispatcher = IO
    fun background(): CoroutineDispatcher = Background
    fun backgroundDispatcher(): CoroutineDispatcher = Background
    fun dispatcher(): CoroutineDispatcher = Background

    /**
     * Main thread through the async handler (see UI_Async).
     */
    @JvmStatic
    val UI2: CoroutineDispatcher
        get() = UI_Async
}
