/*
 * Sends one statistics event when a voice starts playing, giving the milliseconds since
 * voicePlayStartTime and the current audio output route. Callers set the shared fields
 * voicePlayStartTime, currentVoiceUrl, playSource and cachedFlag before calling
 * reportVoicePlayStart. The report is sent only when its URL matches currentVoiceUrl.
 */
package app.media.player

import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import android.os.SystemClock
import app.audio.route.isBluetoothAudioOn
import app.audio.route.isWiredAudioOn
import app.crash.core.MiscUtils
import app.livestats.StatisManager

object VoicePlayReporter
{
    // Must come from SystemClock.elapsedRealtime, because the report subtracts it from that clock.
    @JvmField
    var voicePlayStartTime: Long = 0 //语音播放开始的时间
    @JvmField
    var currentVoiceUrl: String = ""
    @JvmField
    var playSource: Int = 0
    @JvmField
    var cachedFlag = false

     @JvmStatic
     fun reportVoicePlayStart(voiceUrl:String)
    {
        // Drops the report when the URL is not the one last recorded, so a start time set for
        // another voice is never paired with this URL.
        if(currentVoiceUrl != voiceUrl)
        {
            return
        }
        //现在时间减去语音开始播放的时间，就是播放消耗的ms数
        val duration: Long = SystemClock.elapsedRealtime() - voicePlayStartTime
        val eventMap: MutableMap<String, String> = java.util.LinkedHashMap()
        eventMap["action"] = "1"
        eventMap["voice_url"] = voiceUrl
        eventMap["result"] = "1"
        eventMap["play_source"] = playSource.toString() + ""
        eventMap["first_voice_play_ts"] = duration.toString() + ""
        // From API 31 (Android S), the speaker counts as on only when the communication device is
        // the built-in speaker; a null device gives false. Older versions read isSpeakerphoneOn.
        var isSpeakerOn =
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            {
                val audioManager =
                    MiscUtils.getAppContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
                val device = audioManager.communicationDevice
                device?.type == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER
            }else
            {
                val audioManager =
                    MiscUtils.getAppContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
                audioManager.isSpeakerphoneOn
            }
        eventMap["is_speaker_on"] = if (isSpeakerOn) "1" else "0"
        eventMap["is_wired_headset_on"] = if(isWiredAudioOn(MiscUtils.getAppContext())) "1" else "0"
        eventMap["is_bluetooth_headset_on"] = if(isBluetoothAudioOn(MiscUtils.getAppContext())) "1" else "0"
        // communication_device_type is added only on API 31 and above, and is an empty string when
        // no communication device is set.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
        {
            val audioManager =
                MiscUtils.getAppContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
            val device = audioManager.communicationDevice
            eventMap["communication_device_type"] = device?.type?.toString()?:""
        }
        eventMap["is_cached"] = if(!cachedFlag) "0" else "1"

        val msg = "send reportVoicePlayStartStat eventMap: $eventMap"
        StatisManager.instance.reportEvent("0501039", eventMap);
    }

}
