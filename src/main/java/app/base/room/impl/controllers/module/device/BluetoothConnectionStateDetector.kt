package app.base.room.impl.controllers.module.device

import android.content.Context
import bluetooth.monitor.BluetoothStateDetector

/**
 * Runs the bluetooth audio poll on its own thread; a new start ends the previous poll.
 */
object BluetoothConnectionStateDetector {

    private var thread: Thread? = null

    @JvmStatic
    @Synchronized
    fun start(context: Context, listener: (Boolean) -> Unit) {
        thread?.interrupt()
        thread = Thread(BluetoothStateDetector(context, listener), "BluetoothConnectionStateDetector").apply { start() }
    }
}
