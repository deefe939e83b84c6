/*
 * Wraps an IBigoPlayer so that a proxy acts on the player only while it still owns the current
 * playback. prepare forwards to the wrapped player and records the play id that results. Most
 * later control calls go through runWhenOwner, which drops them once the wrapped player reports a
 * different id. prepare also loads the stuck-statistics switches from ConfigProxy's cdnHost JSON
 * into the shared controller, once per controller. It can then queue listener registration, and it
 * can add stat snapshots and schedule a wifi check task. setSurface, setDataSource, setLooping and
 * getPlayId skip the ownership check.
 */
package com.yy.huanju.video.base

import android.view.Surface
import android.view.SurfaceView
import android.view.TextureView
import app.log.Log2
import app.logging.Logger
import app.player.stat.RegisterListenersTask
import app.proxy.ConfigProxy
import app.proxy.NetworkProxy
import app.video.preload.player.BigoHlsPlayerManager
import com.lanvimex.goose.util.`GooseConstant$PLAYER_SHOW_MODE` as PLAYER_SHOW_MODE
import org.json.JSONException
import org.json.JSONObject
import sg.bigo.live.bigostat.info.stat.SDKVideoPlayerStatHelperCore
import sg.bigo.live.bigostat.info.stat.SDKVideoPlayerStuckCtxStatController
import sg.bigo.sdkvideoplayer.IAppExecutors
import sg.bigo.sdkvideoplayer.IBigoPlayer
import sg.bigo.sdkvideoplayer.PlayerManagerListener

class BigoPlayerSafeProxy(private val wrappedPlayer: IBigoPlayer) : IBigoPlayer {

    private val tag = "BigoPlayerSafeProxy"
    /**
     * -1 until prepare runs, so runWhenOwner lets every call through before then, because its
     * check needs playId > 0.
     */
    private var playId = -1

    override fun setPlayerShowMode(mode: PLAYER_SHOW_MODE) {
        runWhenOwner("setPlayerShowMode") {
            wrappedPlayer.setPlayerShowMode(mode)
        }
    }

    /**
     * Not guarded by runWhenOwner, so a surface change reaches the wrapped player even after
     * another owner has prepared it.
     */
    override fun setSurface(surface: Surface?, width: Int, hight: Int) {
        wrappedPlayer.setSurface(surface, width, hight)
    }

    override fun setDataSource(player: String) {
        wrappedPlayer.setDataSource(player)
    }

    override fun prepare(url: String, retryTime: Int, listener: PlayerManagerListener, repeat: Boolean, decode: Boolean, playCodes: MutableMap<Int, String>) {
        // This overload passes "Auto" as the pixel format.
        prepare(url, retryTime, listener, repeat, decode, playCodes, "Auto")
    }

    override fun prepare(
        url: String,
        retryTime: Int,
        listener: PlayerManagerListener,
        repeat: Boolean,
        decode: Boolean,
        playCodes: MutableMap<Int, String>,
        pixelFormat: String
    ) {
        wrappedPlayer.prepare(url, retryTime, listener, repeat, decode, playCodes, pixelFormat)

        // Read after wrappedPlayer.prepare so that the proxy records the id assigned to this
        // preparation.
        playId = wrappedPlayer.playId

        // If no stat exists for this id, all the statistics work below is skipped, but the log
        // line at the end still runs.
        val stat = SDKVideoPlayerStatHelperCore.getInstance().getPlayerStat(wrappedPlayer.playId)
        if (stat != null) {
            stat.url = ""

            val sDKVideoPlayerStuckCtxStatController = SDKVideoPlayerStuckCtxStatController.getInstance()
            sDKVideoPlayerStuckCtxStatController.run {
                // The registered flag is checked and set under reserveLock, so concurrent prepare
                // calls parse the config at most once per controller instance.
                synchronized(sDKVideoPlayerStuckCtxStatController.reserveLock) {
                    if (sDKVideoPlayerStuckCtxStatController.registered.not()) {
                        val stat = ConfigProxy.instance.delegate.cdnHost

                        // With no config, every counter is zeroed and the controller is marked
                        // registered.
                        if (stat.isEmpty()) {
                            sDKVideoPlayerStuckCtxStatController.videoStuck = 0
                            sDKVideoPlayerStuckCtxStatController.networkStuck = 0
                            sDKVideoPlayerStuckCtxStatController.sdkStuck = 0
                            sDKVideoPlayerStuckCtxStatController.audioStuck = 0
                            sDKVideoPlayerStuckCtxStatController.lastStuckType = 0
                            sDKVideoPlayerStuckCtxStatController.stuckTimes = 0
                            sDKVideoPlayerStuckCtxStatController.registered = true
                        } else {
                            // optInt falls back to 0 for missing keys or keys it cannot convert.
                            // For example, {"play_stat_times":3} gives lastStuckType 3 and leaves
                            // the other fields at 0.
                            try {
                                val jsonObject = JSONObject(stat)
                                sDKVideoPlayerStuckCtxStatController.videoStuck = jsonObject.optInt("play_taskinfo_sw", 0)
                                sDKVideoPlayerStuckCtxStatController.networkStuck = jsonObject.optInt("play_netsig_sw", 0)
                                sDKVideoPlayerStuckCtxStatController.lastStuckType = jsonObject.optInt("play_stat_times", 0)

                                sDKVideoPlayerStuckCtxStatController.sdkStuck = jsonObject.optInt("stuck_taskinfo_sw", 0)
                                sDKVideoPlayerStuckCtxStatController.audioStuck = jsonObject.optInt("stuck_netsig_sw", 0)
                                sDKVideoPlayerStuckCtxStatController.stuckTimes = jsonObject.optInt("stuck_stat_times", 0)
                            } catch (e: JSONException) {
                                sDKVideoPlayerStuckCtxStatController.videoStuck = 0
                                sDKVideoPlayerStuckCtxStatController.networkStuck = 0
                                sDKVideoPlayerStuckCtxStatController.sdkStuck = 0
                                sDKVideoPlayerStuckCtxStatController.audioStuck = 0
                                sDKVideoPlayerStuckCtxStatController.lastStuckType = 0
                                sDKVideoPlayerStuckCtxStatController.stuckTimes = 0
                                e.printStackTrace()
                            }

                            // Negative config values are clamped to 0, so the lastStuckType > 0
                            // test below treats them as disabled.
                            if (sDKVideoPlayerStuckCtxStatController.lastStuckType < 0) {
                                sDKVideoPlayerStuckCtxStatController.lastStuckType = 0
                            }
                            if (sDKVideoPlayerStuckCtxStatController.stuckTimes < 0) {
                                sDKVideoPlayerStuckCtxStatController.stuckTimes = 0
                            }

                            sDKVideoPlayerStuckCtxStatController.registered = true
                        }
                    }
                }

                sDKVideoPlayerStuckCtxStatController.run {
                    // running is set before the enabled check, so it becomes true even when
                    // registration is skipped.
                    running = true
                    // Listeners are registered only once; the lock only guards the check
                    synchronized(stateLock) {
                        if (enabled) {
                            // This returns only from the enclosing run block, which skips listener
                            // registration; the snapshot section below still executes.
                            return@run
                        }
                    }
                    // RegisterListenersTask is queued on the BACKGROUND executor only when the
                    // network or SDK flag is set.
                    if (isNetworkStuck || isSdkStuck) {
                        NetworkProxy.instance.getExecutors().execute(IAppExecutors.TaskType.BACKGROUND,
                            RegisterListenersTask(this))
                    }
                }

                // Runs only for a positive lastStuckType, for example 3 from "play_stat_times". A
                // value of 0 from missing config skips it.
                if (SDKVideoPlayerStuckCtxStatController.getInstance().lastStuckType > 0) {
                    if (SDKVideoPlayerStuckCtxStatController.getInstance().isVideoStuck) {
                        stat.addSnapshot(stat.snapshotsLow)
                    }
                    if (SDKVideoPlayerStuckCtxStatController.getInstance().isNetworkStuck) {
                        stat.addNetworkSample(stat.wifiStats)
                    }
                    if (SDKVideoPlayerStuckCtxStatController.getInstance().isVideoStuck || SDKVideoPlayerStuckCtxStatController.getInstance().isNetworkStuck) {
                        // The stopped flag is cleared before the task is handed to the executor.
                        stat.wifiTaskStopped = false
                        // Schedules stat.wifiCheckTask on the WORK executor when either the video
                        // flag or the network flag is set.
                        NetworkProxy.instance.getExecutors().schedule(IAppExecutors.TaskType.WORK, 1000L,
                            stat.wifiCheckTask)
                    }
                }
            }
        }
        // Logged on every prepare, whether or not a stat was found.
        Logger.info(tag, "invoke prepare playId = $playId")
    }

    override fun start() {
        runWhenOwner("start") {
            wrappedPlayer.start()
        }
    }

    override fun stop() {
        runWhenOwner("stop") {
            wrappedPlayer.stop()
        }
    }

    override fun reset() {
        runWhenOwner("reset") {
            wrappedPlayer.reset()
        }
    }

    override fun cancelPrefetch() {
        runWhenOwner("cancelPrefetch") {
            wrappedPlayer.cancelPrefetch()
        }
    }

    override fun setLooping(looping: Boolean) {
        // Passes through without an ownership check.
        wrappedPlayer.setLooping(looping)
    }

    override fun getPlayId(): Int {
        // Returns the wrapped player's live id, which can differ from the recorded playId once
        // another owner has prepared the player.
        return wrappedPlayer.playId
    }

    override fun setShowView(show: TextureView) {
        runWhenOwner("setShowView") {
            wrappedPlayer.setShowView(show)
        }
    }

    override fun setShowSurfaceView(show: SurfaceView?) {
        runWhenOwner("setShowSurfaceView") {
            wrappedPlayer.setShowSurfaceView(show)
        }
    }

    override fun mute(mute: Boolean) {
        runWhenOwner("mute") {
            wrappedPlayer.mute(mute)
        }
    }

    override fun pause() {
        runWhenOwner("pause") {
            wrappedPlayer.pause()
        }
    }

    override fun resume() {
        runWhenOwner("resume") {
            wrappedPlayer.resume()
        }
    }

    override fun requestAudioFocus(`object`: Any?) {
        runWhenOwner("requestAudioFocus") {
            wrappedPlayer.requestAudioFocus(`object`)
        }
    }

    override fun releaseAudioFocus(`object`: Any?) {
        runWhenOwner("releaseAudioFocus") {
            wrappedPlayer.releaseAudioFocus(`object`)
        }
    }

    override fun seek(positionMs: Long) {
        runWhenOwner("seek") {
            wrappedPlayer.seek(positionMs)
        }
    }

    override fun resumeDownload(key: String?) {
        runWhenOwner("resumeDownload") {
            wrappedPlayer.resumeDownload(key)
        }
    }

    /**
     * Switches the stream to the quality level ("Auto", "720P", ...) when the wrapped player has several
     * streams (the HLS player); the short-video player plays one stream.
     */
    fun switchQuality(level: String) {
        // Players that are not BigoHlsPlayerManager ignore the switch, but the call is still
        // logged as invoked.
        runWhenOwner("switchQuality") {
            (wrappedPlayer as? BigoHlsPlayerManager)?.switchStream(level)
        }
    }

    // 唯一当前播放
    private fun runWhenOwner(funName: String, call: () -> Unit) {
        // Read on every call, so ownership reflects the latest preparation of the shared player.
        val currentPlayId = wrappedPlayer.playId
        // Blocks the call only when both ids are known and they differ. For example, recorded 5
        // and current 7 blocks the call; recorded 5 and current -1 lets it through, and so does
        // recorded -1 with any current id.
        if (playId > 0 && currentPlayId >= 0 && playId != currentPlayId) {
            Log2.debug(tag, "invoke[${this.hashCode()}] -> $funName failed for not owning,playId = $playId")
            return
        }
        // hashCode tells apart several proxies that wrap the same player in the log.
        Logger.info(tag, "invoke[${this.hashCode()}] -> $funName ,playId = $playId")
        call.invoke()
    }
}
