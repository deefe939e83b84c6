/*
 * Shared helpers for voice playback UI. They cover lazily resolved media player services, duration
 * and date formatting, the width of the voice bubble and the drawable that shows play state on a
 * TextView.
 */
package com.yy.huanju.voicechanger

import android.graphics.drawable.AnimationDrawable
import android.os.Build
import android.widget.TextView
import dora.voice.changer.R
import app.core.DensityUtils as DimenUtils
import app.media.player.VoicePlayer as MediaPlayerInterface
import app.media.player.PlayStrategy as VoiceShareMediaPlayer
import app.service.ServiceLocator
import app.apm.util.AppUtils2 as ResourceUtils
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Nougat is API 24; the share code uses the same threshold to choose between recording callbacks
 * and a timed fallback.
 */
fun isNougatOrLater() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N

/**
 * Both players are looked up through ServiceLocator only on first access, and the result is cached
 * for the rest of the process.
 */
val floatWindowMediaPlayer: MediaPlayerInterface by lazy {
    ServiceLocator.get<MediaPlayerInterface>(MediaPlayerInterface::class.java)
}

val mediaPlayer: VoiceShareMediaPlayer? by lazy {
    ServiceLocator.get<VoiceShareMediaPlayer>(VoiceShareMediaPlayer::class.java)
}

/**
 * Truncates toward zero, e.g. 2500 becomes 2.5f, then 2; durations under 1000 ms give 0.
 */
fun millisToSeconds(duration: Int) = (duration / 1000f).toInt()

/**
 * 将秒数转换为m:ss
 */
fun Int.formatDuration(): String = "%d:%02d".format(this / 60, this % 60)

fun Long.formatDate(format: String): String {
    val date = Date(this)
    // The pattern is parsed here, outside the try, so only errors from format itself turn into an
    // empty string; formatting uses the default locale.
    val sdf = SimpleDateFormat(format)
    return try {
        sdf.format(date)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

// 语音气泡宽度：70dp-190dp，随着语音时长的增加而增加，最长60秒
fun computeBarWidth(duration: Int) = DimenUtils.dp2px(if (duration >= 60) 190 else duration * 2 + 70)

// 切换播放状态的的动画
fun TextView.isPlayingAudio(isPlaying: Boolean) {
    if (isPlaying) {
        // The cast throws if this resource is not an AnimationDrawable; bounds are set because
        // setCompoundDrawables draws nothing without them.
        val animDrawable = ResourceUtils.getDrawable(R.drawable.ue) as AnimationDrawable
        animDrawable.setBounds(0, 0, animDrawable.intrinsicWidth, animDrawable.intrinsicHeight)
        setCompoundDrawables(animDrawable, null, null, null)
        animDrawable.start()
    } else {
        val drawable = ResourceUtils.getDrawable(R.drawable.ax2)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        setCompoundDrawables(drawable, null, null, null)
    }
}
