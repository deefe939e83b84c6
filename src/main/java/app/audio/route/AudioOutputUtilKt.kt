/*
 * Reports whether audio output can currently go to Bluetooth or wired devices. On API 23 (M) and
 * later, each function scans AudioManager's list of connected output devices for matching types.
 * On older releases it falls back to AudioManager's single legacy flag.
 */
@file:JvmName("AudioOutputUtilKt")

package app.audio.route

import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build

fun isBluetoothAudioOn(context: Context): Boolean {
  val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
  return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
    val devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
    for (deviceInfo: AudioDeviceInfo in devices) {
      // A2DP and SCO Bluetooth outputs both count, so a headset connected only for calls also
      // returns true.
      if (deviceInfo.type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP || deviceInfo.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
        return true;
      }
    }
    false
  } else {
    audioManager.isBluetoothA2dpOn
  }
}

fun isWiredAudioOn(context: Context): Boolean {
  val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
  return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
    val devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
    for (deviceInfo: AudioDeviceInfo in devices) {
      // Besides headsets and headphones, USB audio devices and analog line-out also count as
      // wired.
      if (deviceInfo.type == AudioDeviceInfo.TYPE_WIRED_HEADSET || deviceInfo.type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES || deviceInfo.type == AudioDeviceInfo.TYPE_USB_HEADSET || deviceInfo.type == AudioDeviceInfo.TYPE_LINE_ANALOG || deviceInfo.type == AudioDeviceInfo.TYPE_USB_DEVICE) {
        return true;
      }
    }
    false
  } else {
    audioManager.isWiredHeadsetOn
  }
}
