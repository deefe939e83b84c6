/*
 * Checks once a second, on the thread running it, whether Bluetooth audio is on. It calls the
 * listener with the first reading, then only when the state changes, until that thread is
 * interrupted.
 */
package bluetooth.monitor

import android.content.Context
import android.media.AudioManager
import app.logging.Logger
import app.crash.core.MiscUtils

/**
 * 轮询蓝牙音频连接状态，状态变化时通知 listener
 */
class BluetoothStateDetector(
  private val context: Context,
  private val listener: (openBluetooth: Boolean) -> Unit
) : Runnable {
  override fun run() {
    val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    // The first reading is always reported, so the listener learns the starting state.
    var old = MiscUtils.isBluetoothAudioOn(audioManager)
    listener.invoke(old)

    // 每秒轮询一次蓝牙状态，直到线程被中断
    while (!Thread.interrupted()) {
      try {
        Thread.sleep(1000)
        val now = MiscUtils.isBluetoothAudioOn(audioManager)
        if (now != old) {
          Logger.e(TAG, "new state: $now")
          listener.invoke(now)
          old = now
        }
      } catch (e: InterruptedException) {
        // An interrupt during sleep clears the flag, so only this break ends the loop.
        break
      }
    }

    Logger.debug(TAG, "end")
  }

  companion object {
    private const val TAG = "BluetoothConnectionStateDetector"
  }
}
