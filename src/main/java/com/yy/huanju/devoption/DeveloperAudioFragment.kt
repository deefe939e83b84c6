/*
 * Wires the audio page of the developer options to debug settings: the four change handlers copy
 * the new value into a DebugSettings field, and the diagnostic and remix handlers also confirm
 * with a toast. One preference opens a single-input dialog whose callback plays the entered
 * address through a player taken from the service locator and logs its playback events.
 */
package com.yy.huanju.devoption

import android.os.Bundle
import app.apm.util.AppUtils2 as ResourceUtils
import dora.voice.changer.R
import app.main.module.debug.DebugSettings
import main.app.core.initPreference
import main.app.core.initPreferenceChange
import app.media.player.PlayListener as PlayStateCallback
import app.media.player.PlayStrategy as VoiceShareMediaPlayer
import app.logging.Logger
import app.core.ToastUtil
import main.app.core.widget.dialog.SingleInputDialog
import app.service.ServiceLocator

/**
 * 音频
 */
class DeveloperAudioFragment : BaseDeveloperFragment() {
    override val preferencesResId: Int
        get() = R.xml.e

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast requires the preference to deliver a Boolean; the toast then reports the new on
        // or off state.
        initPreferenceChange("key_audio_diagnostic_delete_source_file") { _, newValue ->
            DebugSettings.baseCommon.deleteSourceFileWhenFail.value = newValue as Boolean
            ToastUtil.show(if (newValue) "已开启" else "已关闭")
        }
        // The remix mode is stored as the raw String the preference delivers, with no check
        // against a list of modes.
        initPreferenceChange("key_audio_common_remix_mode") { _, newValue ->
            DebugSettings.baseCommon.remixMode.value = newValue as String
            ToastUtil.show("混响模式切换为：$newValue")
        }
        initPreference("key_exo_player_audio_play") {
            SingleInputDialog(
                activity,
                PlayFileListener,
                "ExoPlayer播放在线音频",
                "",
                "",
                ResourceUtils.getString(R.string.b4n)
            )
                .show()
        }
        // The value is turned to text, trimmed and parsed, so " 2.5 " becomes 2.5f; text that is
        // not a number makes toFloat throw NumberFormatException.
        initPreferenceChange("key_voice_changer_time_out") { _, newValue ->
            DebugSettings.voiceChangerConfig.RecordTimeOut.value = (newValue.toString().trim()).toFloat()
        }
        initPreferenceChange("key_use_debug_voice_changer_time_out") { _, newValue ->
            DebugSettings.voiceChangerConfig.UseDebugTimeOut.value = newValue as Boolean
        }
    }

    object PlayFileListener : SingleInputDialog.SingleInputCallback {
        /**
         * Null input returns false at once; otherwise playback starts only if the service locator
         * has a player, and false is returned in every case.
         */
        override fun playFile(input: String?): Boolean {
            input ?: return false

            if ("dora" == "dora") {
                // When no player is registered, the safe call skips playback with no message.
                ServiceLocator.get(VoiceShareMediaPlayer::class.java)?.let {
                    it.play(input, 1, PlayStateListener())
                }
            }
            return false
        }

        /**
         * A new listener is made for each play call and only logs each playback event under the
         * fragment's TAG.
         */
        class PlayStateListener : PlayStateCallback {
            override fun onStart() {
                Logger.e(TAG, "play start")
            }

            override fun onStop() {
                Logger.e(TAG, "play onStop")
            }

            override fun onComplete() {
                Logger.e(TAG, "play complete")
            }

            override fun onError(errorCode: Int) {
                Logger.e(TAG, "play error:$errorCode")
            }
        }
    }


    companion object {
        const val TAG = "DeveloperAudioFragment"
    }
}
