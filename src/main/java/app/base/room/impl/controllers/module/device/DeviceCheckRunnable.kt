package app.base.room.impl.controllers.module.device

import android.content.Context
import android.media.AudioManager
import app.core.AppState
import bluetooth.monitor.DevCallback

/**
 * Checks once for a headset already plugged in (wired or bluetooth) and lets media play on it.
 */
class DeviceCheckRunnable(private val callback: DevCallback) : Runnable {

    @Suppress("DEPRECATION")
    override fun run() {
        val audioManager = AppState.getContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager? ?: return
        if (audioManager.isWiredHeadsetOn || audioManager.isBluetoothA2dpOn) {
            callback.setMediaEnabled(true)
        }
    }
}
