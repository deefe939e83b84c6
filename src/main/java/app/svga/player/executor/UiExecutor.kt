package app.svga.player.executor

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/**
 * Runs each task on the main thread, posted to the main looper.
 */
class UiExecutor : Executor {
    private val handler = Handler(Looper.getMainLooper())

    override fun execute(command: Runnable) {
        handler.post(command)
    }
}
