/*
 * Counts the open file descriptors of the current process on its own handler thread and hands each
 * count to `config.onProgress`. Each message handled while `running` is true posts the next one
 * after `config.interval`, so the counting repeats at that spacing.
 */
package sg.bigo.flutter_fd_monitor

import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.os.Process
import app.progress.ProgressListener
import app.progress.ProgressThrottle
import java.io.File

class FdMonitor {
    var config: ProgressListener = ProgressThrottle()

    var running = false

    /**
     * The same value is the suffix of the thread name and the message `what` used when
     * rescheduling.
     */
    private val hash: Int by lazy { this.hashCode() }

    private val handlerThread: HandlerThread by lazy {
        HandlerThread("flutter_fd_monitor#$hash").apply {
            start()
        }
    }

    private val myPid: Int by lazy {
        Process.myPid()
    }

    private val handler: Handler by lazy {
        Handler(handlerThread.looper, object : Handler.Callback {
            override fun handleMessage(msg: Message): Boolean {
                // A message that arrives while `running` is false is consumed and nothing new is
                // posted, so the loop ends there.
                if (!running) return true
                // Count the entries of this process's fd directory
                val fdNum = try {
                    val file = File("/proc/${myPid}/fd")
                    file.list()?.size ?: 0
                } catch (e: Exception) {
                    // If the directory cannot be read, a count of 0 is reported rather than
                    // skipping this round.
                    0
                }
                config.onProgress(fdNum)
                handler.sendEmptyMessageDelayed(hash, config.interval)
                return true
            }

        })
    }
}
