/*
 * Delivers a voice clip to another app. shareVoice stores the clip URL, then either shows a guide
 * fragment or calls launchChannelShare, which opens the target app and calls
 * schedulePreparePlayAudio. On API 24 and above, the stored URL is played when a recording
 * callback reports a microphone or voice-communication source, and a five-minute coroutine clears
 * it if that never happens. Below API 24, a main-thread runnable plays it after a configured
 * delay. voiceUrl and playAudioJob are shared by all of these paths.
 */
package com.yy.huanju.voicechanger

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.media.AudioRecordingConfiguration
import android.media.MediaRecorder
import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.yy.huanju.voicechanger.view.ShareVoiceUseGuideFragment
import dora.voice.changer.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import module.app.core.config.share.ShareConfig
import app.logging.Logger
import app.core.ToastUtil
import app.core.AppState as ActivityUtils
import platform.base.app.MainHandlerHolder
import app.core.AppState
import k0.a.k.crash.ExceptionReporter
import sg.bigo.hello.framework.coroutines.appScope

object VoiceShareUtil {
    private val audioManager by lazy {
        ActivityUtils.getSystemService<Any>(Context.AUDIO_SERVICE) as AudioManager
    }

    private var voiceUrl: String? = null
    private var playAudioJob: Job? = null

    init {
        // 其他应用开始录音时，播放待分享的语音
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The callback is registered once, when the object is first used, and is never
            // unregistered.
            audioManager.registerAudioRecordingCallback(object : AudioManager.AudioRecordingCallback() {
                override fun onRecordingConfigChanged(configs: MutableList<AudioRecordingConfiguration>?) {
                    super.onRecordingConfigChanged(configs)
                    configs?.forEach {
                        Logger.info("VoiceShareUtil", "onRecordingConfigChanged source:${it.clientAudioSource}, device:${it.audioDevice}, voiceUrl:$voiceUrl")
                        // Only the first microphone or voice-communication config found is acted
                        // on; the return exits the whole callback, not just this iteration.
                        if (it.clientAudioSource == MediaRecorder.AudioSource.MIC || it.clientAudioSource == MediaRecorder.AudioSource.VOICE_COMMUNICATION) {
                            if (voiceUrl?.isNotEmpty() == true) {
                                // The URL is consumed here, so its expiry job is cancelled and the
                                // URL is cleared to avoid replaying it on the next config change.
                                playAudioJob?.cancel()
                                voiceUrl?.let { url -> mediaPlayer?.play(url, 5, null) }
                                voiceUrl = null
                            }
                            return
                        }
                    }
                }
            }, null)
        }
    }

    /**
     * A single lazily created instance is kept so that removeCallbacks can cancel a previously
     * posted run before a new one is posted.
     */
    private val onAudioRecordingRunnable by lazy {
        object : Runnable {
            override fun run() {
                voiceUrl?.let { url ->
                    mediaPlayer?.play(url, 5, null)
                }
                voiceUrl = null
            }
        }
    }

    fun launchChannelShare(shareChannel: Int) {
        shareChannelMap[shareChannel]?.apply {
            Logger.info("VoiceShareUtil", "shareChannelName: $name, pkgName: $packageName, clsName: $className")
            // Channels without a package or class name, like the third table entry, stop here.
            if (packageName.isEmpty() || className.isEmpty()) return
            // getPackageInfo serves as an installed-app check: NameNotFoundException becomes null,
            // and the user sees a toast instead of a launch.
            val appInfo = try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    AppState.getContext().packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                } else {
                    @Suppress("DEPRECATION")
                    AppState.getContext().packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
                }
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
            if (appInfo == null) {
                ToastUtil.showToast(R.string.bq4)
            } else {
                try {
                    // Scheduling happens before startActivity, so the playback window is armed
                    // even if the launch then throws and is reported.
                    schedulePreparePlayAudio()
                    val intent = Intent()
                    intent.setClassName(packageName, className)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    AppState.getContext().startActivity(intent)
                } catch (e: Exception) {
                    Logger.error("VoiceShareUtil", "performVoiceShare error, msg: ${e.message}")
                    ExceptionReporter.reportJavaException(e, false, null)
                }
            }
        }
    }

    fun schedulePreparePlayAudio() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            playAudioJob?.cancel()
            playAudioJob = appScope.launch {
                // 5 × 60 × 1000 = 300000 ms; after five minutes without a matching recording, the
                // pending URL is dropped.
                delay(5 * 60 * 1000L)
                voiceUrl = null
            }
        } else {
            val delaySeconds = ShareConfig.delayProvider.getDelay()
            MainHandlerHolder.handler.removeCallbacks(onAudioRecordingRunnable)
            // The configured delay is treated as seconds, e.g. 3 becomes a 3000 ms post; the
            // runnable then plays and clears voiceUrl.
            MainHandlerHolder.handler.postDelayed(onAudioRecordingRunnable, delaySeconds * 1000)
        }
    }

    fun shareVoice(shareChannel: Int, voiceUrl: String?, guideText: String?) {
        // The safe call makes the comparison true for both null and empty URLs, e.g.
        // null?.isEmpty() is null, which is not false, so the method returns.
        if (shareChannelMap[shareChannel] == null || voiceUrl?.isEmpty() != false) return
        this.voiceUrl = voiceUrl
        if (ShareConfig.getChannelConfig(shareChannel).isGuideNeeded()) {
            val activity = ActivityUtils.getTopActivity()
            val fragmentActivity = activity as? FragmentActivity ?: return
            val fragmentManager = fragmentActivity.supportFragmentManager ?: return
            // The guide is shown only if no fragment with this tag is present, which prevents a
            // second guide from stacking on a repeated share.
            if (fragmentManager.findFragmentByTag("ShareVoiceUseGuideFragment") == null) {
                ShareVoiceUseGuideFragment.show(fragmentManager, shareChannel, guideText)
            }
        } else {
            launchChannelShare(shareChannel)
        }
    }
}
