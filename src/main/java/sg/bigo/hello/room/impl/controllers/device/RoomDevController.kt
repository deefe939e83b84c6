/*
 * Tracks audio output devices for a room and switches between speaker and headset, and wraps a few
 * media-engine calls. init registers a receiver for headset-plug and audio-becoming-noisy
 * broadcasts, and posts a device check to the main thread. It also starts Bluetooth connection
 * detection and, on Android 10 and above, screen-record monitoring. The broadcasts drive
 * forceSpeakerOn and the callback's media flag. Each wrapper first requires the media object to
 * exist and the service to report mediaReady.
 */
package sg.bigo.hello.room.impl.controllers.device

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import app.core.AppState
import app.logging.Logger
import app.room.module.RoomModuleBase
import app.base.room.impl.controllers.module.device.BluetoothConnectionStateDetector
import app.base.room.impl.controllers.module.device.BtStateCallback
import bluetooth.monitor.DevCallback
import app.base.room.impl.controllers.module.device.DeviceCheckRunnable
import app.room.module.RoomModule as RoomDeviceBase
import app.base.room.impl.controllers.module.device.ScreenRecordListener
import app.log3.LogWrapper
import media.control.MediaEngine as MediaSdk
import app.player.hls.AudioImpl
import app.player.hls.Log2
import app.player.hls.SdkServiceImpl

/**
 * could listener device status changed
 * decide which play/record device should use
 */
internal open class RoomDevController(
    @JvmField val mediaManager: SdkServiceImpl, val callback: DevCallback
) : RoomModuleBase(), RoomDeviceBase {

    @JvmField
    val screenRecordMonitor = ScreenRecordMonitor()

    /**
     * Guards receiver registration and the device check so repeated init calls do not register
     * twice; Bluetooth detection and screen-record monitoring still start on every call.
     */
    var initialized = false

    /** Listens for wired headset plug and audio becoming noisy */
    val headsetReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) {
                return
            }
            val action = intent.action
            Logger.info("RoomDevController", "receive action:$action")
            if (Intent.ACTION_HEADSET_PLUG == action) {
                // Plug broadcasts without a state extra are ignored, and only state 1 is acted on
                // here; any other state leaves routing unchanged in this branch.
                if (intent.hasExtra("state")) {
                    val state = intent.getIntExtra("state", 0)
                    Logger.info("RoomDevController", "ACTION_HEADSET_PLUG:" + state)
                    if (state == 1) { // headset plugged in
                        callback.setMediaEnabled(true)
                        forceSpeakerOn(false)
                    }
                }
            }
            // When audio becomes noisy, media is disabled through the callback and output is
            // routed back to the speaker.
            if (AudioManager.ACTION_AUDIO_BECOMING_NOISY == action) {
                callback.setMediaEnabled(false)
                forceSpeakerOn(true)
            }
        }
    }

    open fun enableInEarMonitoring(enable: Boolean) {
        // The cast throws ClassCastException if the listener is not an AudioImpl, and the same
        // cast appears in each wrapper below.
        val audio = (mediaManager.audioListener as AudioImpl).engine
        val audioModule = audio.audioModule
        val mediaSdk = audio.media
        if ((mediaSdk != null) && audioModule.service.serviceImpl.mediaReady) {
            Log2.getActiveLogger().info("lorlator-media", "[AudioImpl] enableInEarMonitoring enable:$enable")
            LogWrapper.verbose("yy-media", "[YYMediaAPI]enable InEarMonitoring:$enable")
            // If the SDK is not created, the native call is skipped after the log lines above.
            if (mediaSdk.isSdkCreated()) {
                mediaSdk.sdkHelper.jniProxy.yymedia_enableInEarMonitoring(enable)
            }
        }
    }

    open fun forceSpeakerOn(enable: Boolean): Boolean {
        // Returns false without touching audio routing when not in a room or channel.
        if (!BtStateCallback.isInRoomOrChannel()) {
            Logger.warn("RoomDevController", "forceSpeakerOn. but not in room/channel. ")
            return false
        }
        var success: Boolean
        // This cast sits outside the try, so a ClassCastException here propagates to the caller
        // instead of becoming a false result.
        val audio = (mediaManager.audioListener as AudioImpl).engine
        val audioModule = audio.audioModule
        val mediaSdk = audio.media
        try {
            if ((mediaSdk != null) && audioModule.service.serviceImpl.mediaReady) {
                val audioManager = AppState.getContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager?
                if (audioManager != null) {
                    // Turning the speaker on first stops Bluetooth SCO if it is on, so output
                    // leaves the Bluetooth headset. Turning it off leaves SCO as it is.
                    if (enable && audioManager.isBluetoothScoOn) {
                        audioManager.isBluetoothScoOn = false
                        audioManager.stopBluetoothSco()
                    }
                    Log2.getActiveLogger().error("lorlator-media", "[AudioImpl] forceSpeakerOnOff $enable")
                    audioManager.isSpeakerphoneOn = enable
                    // Runs after the speakerphone flag is set; an exception here or above is
                    // caught and turned into a false result.
                    mediaSdk.changeSpeakerType3()
                    success = true
                } else {
                    success = false
                    Log2.getActiveLogger().error("lorlator-media", "[AudioImpl] get audio service fail.")
                }
            } else {
                success = false
                Log2.getActiveLogger().error("lorlator-media", "[AudioImpl] YYMedia in forceSpeakerOnOff not OK")
            }
        } catch (e: Exception) {
            success = false
            Log2.getActiveLogger().e("lorlator-media", "[AudioImpl] YYMedia forceSpeakerOnOff exception", e)
            Log2.getActiveLogger().error("lorlator-media", "switch speaker fail")
        }

        // Every failure path, including a missing audio service, media not ready and a caught
        // exception, ends here with false.
        if (!success) {
            Logger.error("RoomDevController", "forceSpeakerOn fail. ")
            return false
        }
        Logger.info("RoomDevController", "forceSpeakerOn suc")
        return true
    }

    open fun setQuicksoundPlayerStatusListener(listener: MediaSdk.StatusListener?) {
        val audio = (mediaManager.audioListener as AudioImpl).engine
        val audioModule = audio.audioModule
        val mediaSdk = audio.media

        if ((mediaSdk != null) && audioModule.service.serviceImpl.mediaReady) {
            LogWrapper.verbose("yy-media", "[YYMediaAPI]setQuicksoundPlayerStatusListener listener=" +
                    System.identityHashCode(listener))
            if (mediaSdk.isSdkCreated()) {
                // Passing null stores null in the callback slot, replacing any earlier listener.
                mediaSdk.callbacks.quicksoundPlayerStatusListener = listener
            }
        }
    }

    open fun setReverbMode(mode: Int) {
        val audio = (mediaManager.audioListener as AudioImpl).engine
        val audioModule = audio.audioModule
        val mediaSdk = audio.media
        if ((mediaSdk != null) && audioModule.service.serviceImpl.mediaReady) {
            Log2.getActiveLogger().info("lorlator-media", "[AudioImpl] setReverbMode mode:$mode")
            LogWrapper.debug("yy-media", "[YYMediaAPI]setReverbMode mode=$mode")
            if (mediaSdk.isSdkCreated()) {
                // The mode value goes to the native layer unchanged, with no range check here.
                mediaSdk.sdkHelper.jniProxy.yymedia_set_reverb_mode(mode)
            }
        }
    }

    override fun init() {
        // receiver
        if (!initialized) {
            initialized = true
            val ff = IntentFilter()
            ff.addAction(Intent.ACTION_HEADSET_PLUG)
            ff.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
            // context is inherited from RoomModuleBase.
            context.registerReceiver(headsetReceiver, ff)
            // check plugged devices
            Handler(Looper.getMainLooper()).post(DeviceCheckRunnable(callback))
        }

        // start bluetooth connection state detection
        BluetoothConnectionStateDetector.start(context, BtStateCallback(this))
        // Screen-record monitoring starts only on API 29 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            screenRecordMonitor.start(ScreenRecordListener(this@RoomDevController))
        }
    }
}
