/*
 * Singleton around the SDK player stat core. On first access it installs
 * VideoPlayEventReportFactory, so stats created by the core are VideoPlayEventReport objects.
 * getPlayStat casts with as? and returns null for anything else. markVideoStartClick also records
 * the request time and copies entrance, play type and start time into the new stat.
 */
package app.video.stat

import android.os.SystemClock
import app.logging.Logger
import q.y.a.x5.model.PlaybackStats
import sg.bigo.live.bigostat.info.stat.SDKVideoPlayerStatHelperCore
import sg.bigo.live.bigostat.info.stat.SDKVideoPlayerStuckCtxStatController

object VideoSdkStatHelper {
    val statHelperCore: SDKVideoPlayerStatHelperCore = SDKVideoPlayerStatHelperCore.getInstance()

    init {
        statHelperCore.statFactory = VideoPlayEventReportFactory()
        SDKVideoPlayerStuckCtxStatController.getInstance().let {
            // This only touches the stuck-context controller singleton and logs its identity hash.
            Logger.e("VideoSdkStatHelper", "VideoSdkStatHelper init: ${it.hashCode()}")
        }
    }

    fun getPlayStat(id: Int): VideoPlayEventReport? =
        statHelperCore.getPlayerStat(id) as? VideoPlayEventReport

    /**
     * 开始一次新的播放统计，并记录入口和播放类型
     */
    fun markVideoStartClick(startMs: Long, entrance: Int, playType: Int): VideoPlayEventReport {
        // The request time is stored in PlaybackStats before the core creates the new stat.
        PlaybackStats.requestTime = SystemClock.elapsedRealtime()
        // This hard cast depends on the factory installed in init.
        return (statHelperCore.markVideoStartClick(startMs) as VideoPlayEventReport).apply {
            this.playType = playType
            this.entrance = entrance
            this.startMs = startMs
        }
    }
}
