/*
 * Builds a single process-wide monitor from a builder lambda, then wires it into the application:
 * start timer, app utilities, activity callbacks, a replacement default uncaught-exception
 * handler, and the crash handler as a throwable listener. The instance keeps its plugins, config
 * and event dispatcher for its whole life. getInstance throws until init has run, and a second
 * init also throws. During init every plugin is checked before the dispatcher attaches and is
 * started only after that, with the start listeners notified on each side of the start loop.
 */
package app.apm.core

import android.app.Application
import android.os.SystemClock
import app.apm.plugin.ApmPlugin
import app.apm.util.AnalyseLifecycleCallbacks
import app.apm.util.AppUtils
import app.apm.util.ChainedExceptionHandler
import app.apm.util.DispatchingExceptionHandler
import app.apm.util.ElapsedTimer
import app.apm.util.ForegroundTimeTracker
import app.dispatch.EventDispatcher

class AppMonitor private constructor(
    @JvmField
    val plugins: Set<ApmPlugin>,
    @JvmField
    val config: ApmConfig,
    val hooks: EventDispatcher,
) {

    val lifecycleState = CrashInfo()

    val crashHandler = CrashHandler(this)

    /**
     * Returns the first plugin that is an instance of clz, so a subclass also matches; the
     * builder's set iterates in insertion order, and the result is null when nothing matches.
     */
    fun <T : ApmPlugin> getPlugin(clz: Class<T>): T? {
        for (plugin in plugins) {
            if (clz.isInstance(plugin)) {
                return plugin as T
            }
        }
        return null
    }

    class Builder {
        val plugins = mutableSetOf<ApmPlugin>()
        val config = ApmConfig.ConfigBuilder()
        val hooks = EventDispatcher()

        /**
         * Returns the builder for chaining; a plugin equal to one already added is dropped by the
         * set.
         */
        fun addPlugin(plugin: ApmPlugin): Builder {
            plugins.add(plugin)
            return this
        }
    }

    companion object {
        @Volatile
        private var instance: AppMonitor? = null

        @JvmStatic
        fun getInstance(): AppMonitor {
            return instance
                ?: throw IllegalStateException("must call APM.init first!")
        }

        fun isInitialized() = instance != null

        val listeners = mutableSetOf<StartListener>()

        fun init(app: Application, config: Builder.() -> Unit) {
            val builder = Builder()
            // The lambda runs before the already-initialized check, so on a second call it still
            // executes before the exception is thrown.
            builder.config()
            if (instance != null) {
                throw IllegalStateException("APM has already init!")
            }
            instance = AppMonitor(builder.plugins, ApmConfig(builder.config, null), builder.hooks)
            instance!!.let { monitor ->
                if (ElapsedTimer.startTime == 0L) {
                    ElapsedTimer.startTime = SystemClock.uptimeMillis()
                }
                AppUtils.init(app)
                app.registerActivityLifecycleCallbacks(AnalyseLifecycleCallbacks())
                // The current default handler is captured before the replacement and passed to the
                // new chained handler.
                val default = Thread.getDefaultUncaughtExceptionHandler()
                Thread.setDefaultUncaughtExceptionHandler(
                    ChainedExceptionHandler(
                        DispatchingExceptionHandler(),
                        default
                    )
                )
                AppUtils.addThrowableListener(monitor.crashHandler)
                AppUtils.registerLifecycleCallbacks(ForegroundTimeTracker.lifecycleCallbacks)
                for (plugin in monitor.plugins) {
                    plugin.checkAvailable(app)
                }
                monitor.hooks.onAttach(app)
                for (listener in listeners) {
                    listener.onStop()
                }
                for (plugin in monitor.plugins) {
                    plugin.start()
                }
                for (listener in listeners) {
                    listener.onStart()
                }
            }
        }
    }
}
