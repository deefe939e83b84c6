/*
 * Standalone helpers for the voice changer screens: date and duration formatting, a wave width
 * scaled from seconds, a play/stop icon swap on a TextView, a recording-config check, and lazily
 * resolved shared media players.
 */
package com.yy.huanju.voicechanger.utils

import android.graphics.drawable.AnimationDrawable
import android.os.Build
import android.widget.TextView
import app.logging.ScreenUtils
import app.apm.util.AppUtils2
import app.media.player.PlayStrategy
import app.media.player.VoicePlayer
import app.pref.Preferences
import app.service.ServiceLocator
import dora.voice.changer.R
import java.text.SimpleDateFormat
import java.util.Date

//时间戳按指定格式转成字符串
fun Long.formatDate(format: String): String {
    val date = Date(this)
    // The SimpleDateFormat constructor runs before the try, so only exceptions thrown by format()
    // are turned into an empty string.
    val sdf = SimpleDateFormat(format)
    return try {
        sdf.format(date)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

fun Int.formatDuration(): String {
    // Seconds are split into minutes and zero-padded seconds, so 125 gives 2:05; minutes are not
    // capped, so 3700 gives 61:40.
    return String.format("%d:%02d", this / 60, this % 60)
}

fun Int.calcWaveWidth(): Int {
    // Width starts at 70 dp and grows 2 dp per second, so 30 gives 130 dp and 59 gives 188 dp;
    // from 60 on it stays at 190 dp.
    val screenWidth = if (this >= 60) 190 else 70 + this * 2
    return ScreenUtils.dpToPx(screenWidth)
}

fun Int.msToSeconds(): Int {
    // The value is truncated, not rounded, so 1999 ms gives 1.
    return (this.toFloat() / 1000).toInt()
}

fun TextView.setPlayingAnimation(isPlaying: Boolean) {
    if (isPlaying) {
        (AppUtils2.getDrawable(R.drawable.wu) as AnimationDrawable).apply {
            // setCompoundDrawables draws with the bounds already set on the drawable, so setting
            // them to the intrinsic size first is what makes the icon visible.
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            this@setPlayingAnimation.setCompoundDrawables(this, null, null, null)
            this.start()
        }
    } else {
        AppUtils2.getDrawable(R.drawable.b17).apply {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            this@setPlayingAnimation.setCompoundDrawables(this, null, null, null)
        }
    }
}

fun isRecordingConfigSupported(): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // Returns true only on API 24 or later when the cached mode equals 0; older devices always
        // get false.
        Preferences.cachePrefs.recordingConfigMode.get() == 0
    } else {
        false
    }
}

/**
 * Each player is looked up in ServiceLocator on first use, and that same instance is returned on
 * every later call.
 */
private val mediaPlayer = lazy { ServiceLocator.get(PlayStrategy::class.java) }
private val floatWindowMediaPlayer = lazy { ServiceLocator.get(VoicePlayer::class.java) }

fun getMediaPlayer(): PlayStrategy {
    return mediaPlayer.value
}

fun getFloatWindowMediaPlayer(): VoicePlayer {
    return floatWindowMediaPlayer.value
}
