/*
 * Polls an HLS player's playback and buffer positions, reports them to the manager's two listeners
 * and writes buffer progress into the player's statistics record. Each run reposts
 * manager.progressRunnable after 400 ms, so polling continues only while the manager is running
 * and its handler, listener and player are all set; once any of these checks fails, the chain
 * stops.
 */
package app.video.preload.player;

import android.os.SystemClock;

import app.player.hls.HlsPlayer;
import app.player.stat.PlayerStatBase;
import app.player.stat.PlayerStatTracker;
import player.stats.PlayerStat;
import player.stats.PlayerStatHelper;

import sg.bigo.live.bigostat.info.stat.SDKVideoPlayerStatHelperCore;
import app.push.util.PushHelper;

/**
 * 定期获取进度信息
 * <p>
 * 刷新频率0.4s一次
 */
public class PlayProgressTask implements Runnable {

    public final BigoHlsPlayerManager manager;

    public PlayProgressTask(BigoHlsPlayerManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (manager.running && manager.handler != null && manager.listener != null && manager.player != null) {
            final long currentPos = ((HlsPlayer) manager.player).position;
            final long duration = ((HlsPlayer) manager.player).duration;
            // The player's retryCount value is the buffered amount unless a larger positive
            // cacheBuffDuration exists: with a cache of 5000 and 3000 from the player, 5000 is
            // reported; once the player reaches 6000 the cache is reset and 6000 is used.
            long buffDur = ((HlsPlayer) manager.player).retryCount;
            if (manager.cacheBuffDuration > 0 && manager.cacheBuffDuration > buffDur) { //优先使用外部传入的进度,大于cacheBuffDuration时使用内部值
                PushHelper.logWarning("BigoHlsPlayerManager", hashCode() + " use mBuffDuration " + manager.cacheBuffDuration);
                buffDur = manager.cacheBuffDuration;
            } else if (manager.cacheBuffDuration > 0) { //内部值不小于外部值时,移除外部值
                manager.resetCacheBuffDuration();
            }
            manager.listener.onPlayProgress(duration, currentPos, buffDur);
            manager.multiPlayerListener.onPlayProgress(duration, currentPos, buffDur);
            PlayerStatHelper statHelper = PlayerStatHelper.getInstance();
            synchronized (statHelper) {
                PlayerStat currentStat = statHelper.curStat;
                if (currentStat != null) {
                    currentStat.lastPlayPosition = currentPos;
                }
            }
            // The positive-duration check avoids dividing by zero; 3000 buffered of 12000 gives 25
            // percent.
            if (duration > 0) {
                int percent = (int) (buffDur * 100 / duration);
                if (percent >= 100) { //已全部缓冲
                    PlayerStatBase stat = SDKVideoPlayerStatHelperCore.getInstance().getPlayerStat(manager.getPlayerId());
                    if (stat != null) {
                        stat.netMode = 100;
                        stat.bufferSize = 0;
                        stat.netSubtype = 0;
                    }
                } else {
                    PlayerStatTracker stat = SDKVideoPlayerStatHelperCore.getInstance().getPlayerStat(manager.getPlayerId());
                    if (stat != null) {
                        // The time since the last sample is stored in videoCount only while
                        // videoCount is still negative, so the first value is kept.
                        int crashMs = (int) (SystemClock.elapsedRealtime() - stat.lastSampleMs);
                        if (stat.videoCount < 0) {
                            stat.videoCount = crashMs;
                        }
                        stat.netMode = (byte) (percent > 100 ? 100 : percent);
                        stat.bufferCount = 0;
                        stat.netSubtype = 0;
                    }
                }
            }
            manager.handler.postDelayed(manager.progressRunnable, 400);
        }
    }
}
