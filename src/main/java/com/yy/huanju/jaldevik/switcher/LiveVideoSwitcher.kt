/*
 * Switch callback for entering and leaving live-video mode on the room session. On start it stops
 * video, locks video display in the current stats, sets the OBS mute status to unknown and resets
 * the template. On end, if extra carries live-video info, it points the stats at the stream uid
 * and marks the room as live video once. It then unmutes that uid and starts its video.
 */
package com.yy.huanju.jaldevik.switcher

import com.yy.huanju.manager.room.ObsAudioStreamMuteStatus
import com.yy.huanju.jaldevik.TemplateManager
import app.livevideo.protocol.HelloRoomLiveVideoInfo as RoomLiveVideoInfo
import app.logging.Logger as Log
import app.room.session.RoomSessionManager
import q.y.a.t3.template.switcher.SwitchCallback
import q.y.a.t3.template.switcher.SwitchParams
import app.util.CommonUtils
import app.room.pkstat.RoomStatManager

class LiveVideoSwitcher : SwitchCallback {
    companion object {
        /**
         * One shared instance, created on first access.
         */
        val instance: LiveVideoSwitcher by lazy { LiveVideoSwitcher() }
    }

    override fun onSwitchStart(currentParams: SwitchParams) {
        CommonUtils.logBuilderIntI(StringBuilder().append("switchTo methodId="), currentParams.newMethodId, "LiveVideoSwitcher")
        RoomSessionManager.getInstance().stopVideo()

        RoomStatManager.getInstance().currentStat.isVideoShowLocked = true
        ObsAudioStreamMuteStatus.UNKNOWN.status.also { RoomSessionManager.getInstance().obsMuteStatus = it }
        TemplateManager.resetTemplate()
    }

    override fun onSwitchEnd(currentParams: SwitchParams) {
        // If extra is null or of another type, only the log line runs and nothing else is changed.
        CommonUtils.logBuilderIntI(StringBuilder().append("switchFrom methodId="), currentParams.preMethodId, "LiveVideoSwitcher")
        (currentParams.extra as? RoomLiveVideoInfo)?.let { liveVideoInfo ->
            Log.e("LiveVideoSwitcher", "streamUid = ${liveVideoInfo.streamUid.toLong() and 0xffffffffL}")
            val baseStat = RoomStatManager.getInstance().currentStat
            baseStat.setPeerUid(liveVideoInfo.streamUid, true)
            baseStat.roomStat.apply {
                // The flag moves only from 0 to 1; any other existing value is kept.
                if (isLiveVideoRoomOnce == 0) {
                    isLiveVideoRoomOnce = 1
                }
            }

            // 单独取消这次uid的静音状态
            RoomSessionManager.getInstance().muteIndividualPlayer(liveVideoInfo.streamUid, false)
            // 播放收到的连麦流
            RoomSessionManager.getInstance().initAndStartVideo(liveVideoInfo.streamUid)
        }
    }
}
