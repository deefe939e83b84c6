/*
 * Drives one client's view of a sing-along round: it keeps a countdown for the rob stage, loads
 * and plays the lead audio, builds the lyric list and pushes progress ticks to listeners through
 * EventCenter. start() is the entry point that reads the current HelloRennoRexInfo and chooses
 * pause, resume, release or rearming the countdown, then updates the shared stat held in
 * RennoRexTechReporter. loadLeadResourceAndTryPlaying loads audio on an IO coroutine, checks that
 * the round has not moved on, posts playback to the main handler and then calls handleLrcDisplay.
 * The lead timer and the join timer are kept apart: the lead timer is only started while no join
 * timer exists.
 */
package com.yy.huanju.rennorex.service.processor

import android.os.Looper
import android.os.SystemClock
import q.y.a.eventcenter.EventCenter
import q.y.a.eventcenter.EventRegistry
import app.logging.Logger
import app.hello.main.rennorex.lrc.JoinWordLrcOnSubscribe
import app.rennorex.lrc.LrcParser
import app.hello.main.rennorex.lrc.LrcWordUtils
import app.rennorex.model.LeadLrcContent
import app.hello.main.rennorex.model.RennoRexStage
import q.y.a.rennorex.proto.HelloRennoRexInfo
import q.y.a.rennorex.proto.SongDetail
import app.hello.main.rennorex.resource.LeadAudioResource
import rennorex.model.RennoRexContext
import rennorex.model.RennoRexPlayer
import rennorex.model.RennoRexPlayingMusic
import app.hello.main.rennorex.service.processor.LeadAudioPlayListener
import rennorex.processor.LeadMusicProgressListener
import rennorex.processor.ProcessorCheckTask
import rennorex.processor.ProcessorTask
import rennorex.processor.RennoRexProcessor
import app.rennorex.stat.RennoRexTechReporter
import rennorex.state.RennoRexStateListener
import app.media.transfer.MusicProgressListener
import app.media.transfer.SingTimer
import app.callbacks.RennoRexUtils
import com.yy.huanju.rennorex.download.RennoRexFeatureFileManager
import com.yy.huanju.rennorex.download.RennoRexJoinAudioResManager
import com.yy.huanju.rennorex.download.RennoRexLeadAudioResManager
import com.yy.huanju.rennorex.lrc.LrcUtils
import com.yy.huanju.rennorex.lrc.RennoRexLrcItem
import com.yy.huanju.rennorex.service.RennoRexMediaManager
import com.yy.huanju.rennorex.techstat.RoundInfo
import com.yy.huanju.rennorex.utils.getLeadPlayProgress
import com.yy.huanju.rennorex.utils.getPlayedTime
import com.yy.huanju.rennorex.utils.getRobEndLeftTime
import com.yy.huanju.rennorex.utils.isSameRennoRexResult
import com.yy.huanju.rennorex.utils.isSameRennoRexStatus
import com.yy.huanju.rennorex.utils.isUserRobbing
import com.yy.huanju.rennorex.utils.isUserWaiting
import java.io.File
import kotlinx.coroutines.launch
import app.fileutil.FileUtils
import app.service.ServiceLocator
import app.core.MainThreadHandler
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import sg.bigo.hello.framework.coroutines.appScope
import sg.bigo.kt.coroutine.AppDispatchers

abstract class BaseProcessor : RennoRexProcessor {

    /**
     * 当前UI显示的歌词
     */
    private var currentLrc: LeadLrcContent? = null

    /**
     * 抢唱结束剩余时间
     */
    private var robEndLeftTime: Long = 0L

    /**
     * 记录[robEndLeftTime]时的时间戳
     */
    private var lastProgressTime: Long = 0

    /**
     * 抢唱阶段是否已经超时
     */
    private var isTimeOver: Boolean = false

    /**
     * Non-null while lead progress ticks run; release and resetLeadMusicProgress reset it and drop
     * it.
     */
    private var leadTimer: SingTimer? = null
    /**
     * 0 means idle or released and -1 means reset by resetLeadMusicProgress; handleLrcDisplay only
     * starts the lead timer for these two values.
     */
    @JvmField var leadProgressTime: Long = 0L

    /**
     * Non-null while join progress ticks run; while it exists handleLrcDisplay will not start the
     * lead timer.
     */
    private var joinTimer: SingTimer? = null

    /**
     * Tag used for every log line written by this class.
     */
    abstract fun getLogTag(): String

    /**
     * Reports the timeout flag, so this is true only between onSingTimeOver and the next pause.
     */
    override fun isActive(): Boolean {
        return isTimeOver
    }

    /**
     * Syncs local timers with the latest sing info, then refreshes the shared stat; called again
     * on each update, so every branch must be safe to repeat.
     */
    override fun start() {
        // Any stage other than 3 stops lead progress and sets leadProgressTime back to 0.
        if (getNowSingInfo().stage != 3) {
            release()
        }

        // resume() here cancels the join timer; it is not the opposite of pause().
        if (RennoRexUtils.isNotInFinalStage(getNowSingInfo())) {
            resume()
        }
        if (RennoRexUtils.isInFinalStage(getNowSingInfo())) {
            val robEndLeftStr = getRobEndLeftTime(getNowSingInfo())

            // 距上次记录剩余时间的时间差
            val timeDiff = if (lastProgressTime == 0L) {
                0L
            } else {
                SystemClock.elapsedRealtime() - lastProgressTime
            }

            // Rearms when nothing is recorded, or when the recorded time minus the time since it
            // was taken is more than 1500 ms above the server value. Example: recorded 10000 ms
            // 2000 ms ago and the server says 6000: 10000-6000-2000=2000, so it rearms; if the
            // server says 7000 the gap is 1000 and the timer is left alone. After a timeout the
            // value is -1, which passes neither test.
            if (robEndLeftTime == 0L || (robEndLeftTime > robEndLeftStr && robEndLeftTime - robEndLeftStr - timeDiff > 1500L)) {
                Logger.e(
                    getLogTag(),
                    "SingStateTimer MusicProgress mRobEndLeftTime:$robEndLeftTime, robEndLeftStr:$robEndLeftStr"
                )
                // A server value of 0 means the rob time has already run out, so the timeout is
                // raised at once instead of posting a zero delay.
                if (robEndLeftStr == 0L) {
                    onSingTimeOver()
                } else {
                    // 重新记录剩余时间和时间戳
                    robEndLeftTime = getRobEndLeftTime(getNowSingInfo())
                    lastProgressTime = SystemClock.elapsedRealtime()

                    // Removing first keeps a single pending musicProgressRunnable, which fires
                    // after the remaining rob time.
                    MainThreadHandler.handler.removeCallbacks(musicProgressRunnable)
                    MainThreadHandler.handler.postDelayed(
                        musicProgressRunnable,
                        getRobEndLeftTime(
                            getNowSingInfo()
                        )
                    )
                }
            }
        } else {
            pause()
        }

        val myUid = RennoRexUtils.getUid()
        val currBTime = getNowSingInfo().btime
        // Session key is uid and btime joined by an underscore, so a new btime starts a new stat
        // session.
        val currSessionId = "${myUid}_$currBTime"

        val lastSessionId = RennoRexTechReporter.lastStat?.sessionId
        // Only a non-empty previous session that differs from this one ends the old stat; the
        // first session has nothing to end.
        if (lastSessionId?.isNotEmpty() == true && lastSessionId != currSessionId) {
            // 会话变化时结束上一份统计
            RennoRexTechReporter.INSTANCE.endStat(0)
        }

        // A btime of 0 or less means no session exists yet, so no stat is created or stamped.
        if (currBTime > 0) {
            if (RennoRexTechReporter.lastStat == null) {
                RennoRexTechReporter.lastStat = RennoRexUtils.buildRennoRexStat()
            }
            // Runs once per session change: it stamps the id and background flag, copies model
            // timings, marks the stat dirty and restarts the periodic save.
            if (currSessionId != lastSessionId) {
                RennoRexTechReporter.lastStat?.sessionId = currSessionId
                RennoRexTechReporter.lastStat?.background = RennoRexTechReporter.statusFlag

                // Model timings are copied only when modelInitTime is set; the dirty flag below is
                // set either way.
                RennoRexTechReporter.modelInitTime?.let { modelInitTime ->
                    RennoRexTechReporter.modelInitTime = RennoRexTechReporter.modelInitTime ?: RennoRexTechReporter.ModelInitTime()

                    RennoRexTechReporter.lastStat?.modelGetTime = modelInitTime.modelGetTime
                    RennoRexTechReporter.modelInitTime?.modelGetTime = modelInitTime.modelGetTime
                    RennoRexTechReporter.lastStat?.modelLoadTime = modelInitTime.modelLoadTime
                    RennoRexTechReporter.modelInitTime?.modelLoadTime = modelInitTime.modelLoadTime
                    RennoRexTechReporter.lastStat?.setGpuKernelTime = modelInitTime.setGpuKernelTime
                    RennoRexTechReporter.modelInitTime?.setGpuKernelTime = modelInitTime.setGpuKernelTime
                    RennoRexTechReporter.statDirty = true
                }
                RennoRexTechReporter.statDirty = true

                // Cancels any scheduled periodic save, then schedules periodicSaver to run 5
                // seconds from now.
                RennoRexTechReporter.INSTANCE.cancelPeriodicSave()
                MainThreadHandler.handler.postDelayed(RennoRexTechReporter.periodicSaver, 5_000L)
            }
        }

        if (getNowSingInfo().stage >= 2) {
            val currRound = getNowSingInfo().round

            // 刷新歌曲id
            val songId: Long = if (hasValidSongIndex()) {
                getSongList()[RennoRexUtils.getRoundIndex(getNowSingInfo())].songId
            } else {
                -1
            }
            // A RoundInfo is created only for a known song, a positive round and a round that has
            // none yet, so an existing round's data is never replaced.
            if (songId != -1L && currRound > 0 && RennoRexTechReporter.INSTANCE.getRoundInfo(currRound) == null) {
                val roundInfo = RennoRexTechReporter.lastStat?.roundInfos?.getOrPut(currRound) {
                    RoundInfo(0L, -1L, 0, -1L, -1L, -1L, -1L, -1, -1, 1, 0, -1L, 0)
                }
                if (roundInfo != null) {
                    roundInfo.songId = songId
                    RennoRexTechReporter.statDirty = true
                }
            }

            // 刷新角色
            val roundRole = if (isUserRobbing(getNowSingInfo())) {
                3
            } else if (isUserWaiting(getNowSingInfo())) {
                2
            } else {
                1
            }
            val roundInfo = RennoRexTechReporter.INSTANCE.getRoundInfo(getNowSingInfo().round)
            if (roundInfo != null && roundInfo.role != roundRole) {
                roundInfo.role = roundRole
                RennoRexTechReporter.statDirty = true
            }
        }

        // isMeSing is only tracked from stage order 5 on, and is changed only when it differs, to
        // avoid needless dirty marks.
        if (RennoRexUtils.getRennoRexStage(getNowSingInfo()).order >= 5) {
            val currRound = getNowSingInfo().round

            // 刷新本轮麦上
            val roundMeSing = if (RennoRexUtils.isSelfOnMic(getNowSingInfo())) 1 else 0

            val roundInfo = RennoRexTechReporter.INSTANCE.getRoundInfo(currRound)
            if (roundInfo != null && roundInfo.isMeSing.toInt() != roundMeSing) {
                roundInfo.isMeSing = roundMeSing.toByte()
                RennoRexTechReporter.statDirty = true
            }
        }
    }

    /**
     * Cancels the rob countdown and clears its state so the next start() can rearm it, then tells
     * listeners the time is not over.
     */
    override fun pause() {
        MainThreadHandler.handler.removeCallbacks(musicProgressRunnable)
        robEndLeftTime = 0
        lastProgressTime = 0
        isTimeOver = false

        EventCenter.publish(RennoRexStateListener::class.java).onSingStateTimerResult(isTimeOver)
        Logger.e(getLogTag(), "SingStateTimer SingMusicProgress cancel")
    }

    /**
     * Drops the join timer and calls the onJoinTimerCancelled hook so subclasses can react.
     */
    override fun resume() {
        joinTimer?.reset()
        joinTimer = null
        onJoinTimerCancelled()
        Logger.e(getLogTag(), "JoinLrcProgressTimer JoinMusicProgress cancel")
    }

    override fun stop() {
        stopLeadMusicPlayer()
    }

    /**
     * Resetting leadProgressTime to 0, not -1, lets handleLrcDisplay start the lead timer again.
     */
    override fun release() {
        leadTimer?.let { t -> t.reset() }
        leadTimer = null
        leadProgressTime = 0
        Logger.e(getLogTag(), "LeadLrcProgressTimer LeadMusicProgress cancel")
    }

    /**
     * 检查当前的歌曲是否已经开始播放
     * @return boolean
     */
    fun isSameMusicPlaying(): Boolean {
        // Both flags stay false when nothing is playing, so the result is false then.
        var isSameRennoRexStatus = false
        var isSameRennoRexResult = false

        val playingMusic = RennoRexMediaManager.playingMusic
        if (playingMusic != null) {
            isSameRennoRexStatus =
                RennoRexUtils.getRennoRexStage(playingMusic.singInfo) == RennoRexUtils.getRennoRexStage(getNowSingInfo())
            isSameRennoRexResult = isSameRennoRexResult(playingMusic.singInfo, getNowSingInfo())
        }
        // True only when the playing music matches the current stage and result and the current
        // info is in its final stage.
        return isSameRennoRexStatus && isSameRennoRexResult && RennoRexUtils.isInFinalStage(getNowSingInfo())
    }

    /**
     * 移除点歌播放回调及待执行任务
     */
    fun stopLeadMusicPlayer() {
        // Also removes any pending lrcDisplayRunnable, so playback and its scheduled check stop
        // together.
        RennoRexMediaManager.removeLeadAudioListener()
        MainThreadHandler.handler.removeCallbacks(lrcDisplayRunnable)
    }

    /**
     * Read fresh from the player on every call; nothing is cached here, so repeated calls inside
     * one method can see different info.
     */
    fun getNowSingInfo(): HelloRennoRexInfo {
        return getRennoRexApi().getSingInfo()
    }

    fun getPreSingInfo(): HelloRennoRexInfo {
        return getRennoRexApi().getNextSingInfo()
    }

    fun getRennoRexApi(): RennoRexPlayer {
        return rennoRexApi
    }

    fun getSongList(): List<SongDetail> {
        return getRennoRexApi().getSongs()
    }

    /**
     * Resolved on first use; it throws IllegalStateException if no RennoRexPlayer is registered.
     */
    private val rennoRexApi: RennoRexPlayer by lazy {
        ServiceLocator.get(RennoRexPlayer::class.java)
            ?: throw IllegalStateException("fatal! cannot get IRennoRexApi instance!")
    }

    /**
     * Hook called by resume(); empty by default.
     */
    open fun onJoinTimerCancelled() {}

    /**
     * Overridable entry used by toSingAudioPlay; by default it follows the server progress and not
     * the local player.
     */
    open fun maintainJoinMusicProgress() {
        maintainJoinMusicProgress(false)
    }

    fun hasValidSongIndex(): Boolean {
        val songCount = getSongList().size
        val index = RennoRexUtils.getRoundIndex(getNowSingInfo())
        // Example: with 3 songs, index 3 or -1 is invalid and only 0 to 2 pass.
        return index in 0 until songCount
    }

    fun resetLeadMusicProgress() {
        leadTimer?.let { t -> t.reset() }
        leadTimer = null

        // Tells listeners the lead progress is at the 10_000_000L mark, the same offset where join
        // lyrics start in handleLrcDisplay.
        EventCenter.publish(RennoRexStateListener::class.java).onLeadMusicProgress(10_000_000L)
        // -1 marks a reset, which handleLrcDisplay reads as a reason to restart lead progress when
        // the result has changed.
        leadProgressTime = -1
    }

    /**
     * 加载资源并尝试播放点歌
     * @param rsContext 当时开始加载时的上下文，用于后续回调时对比
     */
    fun loadLeadResourceAndTryPlaying(rsContext: RennoRexContext) {
        val songCount = getSongList().size
        val index = rsContext.songIndex
        // Checked before launching so an out-of-range context does nothing and starts no
        // coroutine.
        if (index !in 0 until songCount) return

        appScope.launch(AppDispatchers.io()) {
            val song = getSongList()[rsContext.songIndex]
            val songUrl = song.preUrl
            val loadStartTime = SystemClock.elapsedRealtime()
            val leadAudio = RennoRexLeadAudioResManager.loadResource(
                song.songId,
                songUrl,
                song.name
            )
            // Stat rounds are keyed from 1, so songIndex 0 writes to round 1.
            val statRound = rsContext.songIndex + 1
            val loadUsedTime = SystemClock.elapsedRealtime() - loadStartTime

            val roundInfo = RennoRexTechReporter.lastStat?.roundInfos?.get(statRound)
            // leadCost is written only while still -1, so a later reload of the same round does
            // not overwrite the first load time.
            if (roundInfo != null && roundInfo.leadCost == -1L) {
                roundInfo.leadCost = loadUsedTime
                RennoRexTechReporter.statDirty = true
            }

            if (leadAudio == null || !FileUtils.exists(leadAudio.dirPath)) {
                Logger.w(getLogTag(), "leadPlaying failed: $leadAudio")
                return@launch
            }

            // Preloads only the next lead audio, because maybeSings is false.
            preloadNextResources(RennoRexUtils.getRoundIndex(getNowSingInfo()), false)

            // The load can take a while, so the index and url are checked again against the
            // current info before anything plays.
            if (!hasValidSongIndex()) {
                Logger.e(getLogTag(), "leadPlaying failed: invalid index: ${RennoRexUtils.getRoundIndex(getNowSingInfo())}")
                return@launch
            }
            if (songUrl != getSongList()[RennoRexUtils.getRoundIndex(getNowSingInfo())].preUrl) {
                Logger.e(getLogTag(), "leadPlaying failed: url not match")
                return@launch
            }

            // True when the result changed. When it did not change, it is the player's finished
            // flag in the final RobMic case with singMic 0, and otherwise whether the player's
            // stage differs from the info's stage.
            val isRobMic = if (isSameRennoRexResult(getPreSingInfo(), getNowSingInfo())) {
                if (getRennoRexApi().getStage() == RennoRexStage.RobMic &&
                    getPreSingInfo().singMic == 0 &&
                    RennoRexUtils.isInFinalStage(getNowSingInfo())
                ) {
                    ServiceLocator.get(RennoRexPlayer::class.java)?.isFinished() == true
                } else {
                    getRennoRexApi().getStage() != RennoRexUtils.getRennoRexStage(getNowSingInfo())
                }
            } else {
                true
            }

            // The labelled run lets each early exit skip playback while still reaching
            // handleLrcDisplay below.
            run playLead@{
                // Plays only when both the load context and the current info are in RobMic.
                if (!(rsContext.stage == RennoRexStage.RobMic &&
                            rsContext.stage == RennoRexUtils.getRennoRexStage(getNowSingInfo()))
                ) {
                    Logger.e(
                        getLogTag(),
                        "leadPlaying intercept: ${rsContext.stage}, preRennoRexInfo:${RennoRexUtils.getRennoRexStage(getPreSingInfo())}, latestRennoRexInfo:${RennoRexUtils.getRennoRexStage(getNowSingInfo())}"
                    )
                    return@playLead
                }

                val playingMusic = RennoRexMediaManager.playingMusic
                var needPlay = true
                if (playingMusic != null) {
                    val isSameRennoRexStatus =
                        RennoRexUtils.getRennoRexStage(playingMusic.singInfo) == RennoRexUtils.getRennoRexStage(getNowSingInfo())
                    val isSameRennoRexResult = isSameRennoRexResult(playingMusic.singInfo, getNowSingInfo())
                    // For the same stage and result it replays only when singing should start and
                    // more than 1500 ms have played. It skips entirely when the sing progress
                    // moved, is non-zero and the user is not on mic.
                    if (isSameRennoRexStatus && isSameRennoRexResult) {
                        val shouldSing = RennoRexUtils.isInFinalStage(getNowSingInfo()) &&
                                (getRobEndLeftTime(getNowSingInfo()) == 0L ||
                                        RennoRexUtils.getSingPlayProgress(getNowSingInfo()) != 0L)
                        val playedTime = getPlayedTime(playingMusic.singInfo, playingMusic.progress)
                        needPlay = shouldSing && playedTime > 1500L
                        val isBTimeSame = RennoRexUtils.getSingPlayProgress(getNowSingInfo()) ==
                                RennoRexUtils.getSingPlayProgress(playingMusic.singInfo)
                        if (shouldSing && !isBTimeSame &&
                            RennoRexUtils.getSingPlayProgress(getNowSingInfo()) != 0L &&
                            !RennoRexUtils.isSelfOnMic(getNowSingInfo())
                        ) {
                            return@playLead
                        }
                    }
                }

                // Player calls are posted to the main handler; any previous listener and display
                // check are removed first.
                if (needPlay) MainThreadHandler.handler.post {
                    stopLeadMusicPlayer()
                    // Once in the final stage with the rob time used up or sing progress started,
                    // it switches to join progress instead of playing lead audio.
                    if (RennoRexUtils.isInFinalStage(getNowSingInfo()) && (getRobEndLeftTime(
                            getNowSingInfo()
                        ) == 0L || RennoRexUtils.getSingPlayProgress(getNowSingInfo()) != 0L)
                    ) {
                        toSingAudioPlay()
                    } else {
                        val music = RennoRexPlayingMusic(
                            getNowSingInfo(),
                            getSongList()[rsContext.songIndex].songId,
                            leadAudio.getLeadAudioPath(),
                            getLeadPlayProgress(getNowSingInfo()).toInt(),
                            getRennoRexApi().getProgress()
                        )
                        RennoRexMediaManager.playLeadAudio(music, LeadAudioPlayListener(this@BaseProcessor))
                    }
                }
            }

            handleLrcDisplay(leadAudio, isRobMic)
        }
    }

    /**
     * Builds the lyric list for the RobMic stage, publishes it, and may start the lead progress
     * timer.
     */
    private fun handleLrcDisplay(leadAudio: LeadAudioResource, isRobMic: Boolean) {
        if (RennoRexUtils.getRennoRexStage(getNowSingInfo()) != RennoRexStage.RobMic) {
            Logger.e(getLogTag(), "handleLrcDisplay: nowStage!=RennoRexStage.RobMic")
            return
        }

        val leadLyricFile = LrcUtils.loadLrc(leadAudio.getLeadLyricPath())

        val joinLyricFile = LrcUtils.loadLrc(
            if (leadAudio.dirPath.isNullOrEmpty()) "" else "${leadAudio.dirPath}${File.separator}join.lrc"
        )

        val joinWordLyricPath =
            if (leadAudio.dirPath.isNullOrEmpty()) "" else "${leadAudio.dirPath}${File.separator}join_word.lrc"
        // The join-word file is read through JoinWordLrcOnSubscribe; it moves to the IO scheduler
        // only on the main thread, so from the IO coroutine it is read on the calling thread.
        var joinWordLyricFile = Observable.create(JoinWordLrcOnSubscribe(joinWordLyricPath))
        // 在主线程调用时切到后台读取文件
        if (Looper.getMainLooper() == Looper.myLooper()) {
            joinWordLyricFile = joinWordLyricFile.subscribeOn(Schedulers.io())
        }

        // zip waits for all three lyric sources; the list is then built and published on the main
        // thread.
        Observable.zip(leadLyricFile, joinLyricFile, joinWordLyricFile) { leadLyric, joinLyric, joinWordLyric ->
            Triple(leadLyric, joinLyric, joinWordLyric)
        }.observeOn(AndroidSchedulers.mainThread()).subscribe { triple ->
            val lyricContents = ArrayList<LrcUtils.LrcContent>()

            // The first lead line is forced to time 0 so lyrics show from the start of the lead
            // audio.
            triple.first.forEachIndexed { i, lrcContent ->
                if (i == 0) {
                    lrcContent.time = 0L
                }
                lyricContents.add(lrcContent)
            }

            // With word-level join lyrics, lead items are parsed with 10_000_000L as the limit and
            // the word items are appended after them.
            if (triple.third.isNotEmpty()) {
                val lrcItems = ArrayList<RennoRexLrcItem>()

                val leadLrcItems = LrcParser.parseLrcContent2RennoRexLrcItem(
                    lyricContents, 10_000_000L, leadAudio.sId
                )
                lrcItems.addAll(leadLrcItems)

                val joinWordLyricItems = LrcWordUtils.parseLrcWord2RennoRexLrcItem(
                    triple.third,
                    10_000_000L,
                    ServiceLocator.get(RennoRexPlayer::class.java)?.isFinished() == true,
                    leadAudio.sId
                )
                lrcItems.addAll(joinWordLyricItems)
                currentLrc = LeadLrcContent(lrcItems, triple.first.size)
            } else {
                // Otherwise each join line is shifted by 10_000_000L; for example 3000 becomes
                // 10_003_000. The first line is set to exactly 10_000_000L, with an empty line at
                // that time before it.
                triple.second.forEachIndexed { i, lrcContent ->
                    lrcContent.time = lrcContent.time + 10_000_000L
                    if (i == 0) {
                        lrcContent.time = 10_000_000L
                        lyricContents.add(LrcUtils.LrcContent.emptyWithTime(10_000_000L))
                    }
                    lyricContents.add(lrcContent)
                }

                // The second argument is the number of lead lines, taken before the join lines
                // were added.
                currentLrc = LeadLrcContent(
                    LrcParser.parseLrcContent2RennoRexLrcItem(
                        lyricContents, Long.MAX_VALUE, leadAudio.sId
                    ),
                    triple.first.size
                )
                Logger.e(getLogTag(), "joinWordLrcContent is empty")
            }

            EventCenter.publish(RennoRexStateListener::class.java).onRobMicLeadAudioLrcReady(
                currentLrc,
                isRobMic
            )
            Logger.e(
                getLogTag(),
                "leadPlaying musicProgress isRobMic:$isRobMic,leadAudio.name=${leadAudio.sId}, mLastLrc.size=${currentLrc?.lrcContents?.size ?: 0}"
            )

            // When the previous and current info match in both result and status, the lyrics are
            // republished but no timer is started.
            if (isSameRennoRexResult(getPreSingInfo(), getNowSingInfo()) &&
                isSameRennoRexStatus(getPreSingInfo(), getNowSingInfo())
            ) {
                return@subscribe
            }
            Logger.e(getLogTag(), "LeadMusicProgress maintainLeadMusicProgress")

            val invalidFlag2 = leadProgressTime == -1L &&
                    !isSameRennoRexResult(getPreSingInfo(), getNowSingInfo())
            val invalidFlag1 = leadProgressTime == 0L
            // The lead timer starts only when no join timer exists and leadProgressTime is 0, or
            // is -1 after a reset with a changed result; an existing lead timer is reused.
            if (joinTimer == null && (invalidFlag1 || invalidFlag2)) {
                if (leadTimer == null) {
                    leadTimer = SingTimer(50L)
                }
                leadTimer?.start(LeadMusicProgressListener(this))
            }
        }
    }

    /**
     * Starts or reuses the join timer and publishes a lead position on each tick.
     */
    fun maintainJoinMusicProgress(isMeRobMic: Boolean) {
        Logger.e(getLogTag(), "JoinMusicProgress maintainJoinMusicProgress isMeRobMic:$isMeRobMic")
        if (joinTimer == null) {
            joinTimer = SingTimer(50L)
        }
        // Taken once when the timer starts, so later sing info changes do not move this base.
        val baseProgress = RennoRexUtils.getSingPlayProgress(getNowSingInfo())
        joinTimer?.start(object : MusicProgressListener {
            override fun onProgress(position: Long) {
                // Robbers follow the media player position; others follow the base plus timer
                // position. Both add the 10_000_000L join offset, so base 4000 and position 250
                // give 10_004_250.
                val leadAudioPosition = if (isMeRobMic) {
                    RennoRexMediaManager.getCurrentPosition() + 10_000_000L
                } else {
                    baseProgress + position + 10_000_000L
                }
                EventCenter.publish(RennoRexStateListener::class.java)
                    .onLeadMusicProgress(leadAudioPosition)
            }
        })
    }

    fun preloadNextResources(currRoundIndex: Int, maybeSings: Boolean) {
        val nextRoundIndex = currRoundIndex + 1
        // Example: with 5 songs and current index 4, next is 5 and nothing is preloaded.
        if (nextRoundIndex < 0 || nextRoundIndex >= getSongList().size) return
        val nextSong = getSongList()[nextRoundIndex]
        RennoRexLeadAudioResManager.preload(
            nextSong.preUrl,
            nextSong.name
        )
        // Join audio and the feature file are preloaded only when the user may sing the next song.
        if (maybeSings) {
            RennoRexJoinAudioResManager.preload(
                nextSong.continueUrl,
                nextSong.name
            )
            RennoRexFeatureFileManager.preload(
                RennoRexUtils.getFeatureFilePath(nextSong.songId),
                nextSong.name
            )
        }
    }

    fun onSingTimeOver() {
        MainThreadHandler.handler.removeCallbacks(musicProgressRunnable)
        // -1, not 0, keeps start() from rearming the countdown until pause() resets it.
        robEndLeftTime = -1L
        lastProgressTime = 0L
        isTimeOver = true

        EventCenter.publish(RennoRexStateListener::class.java).onSingStateTimerResult(isTimeOver)
        Logger.e(getLogTag(), "SingStateTimer MusicProgress onTimeOver")
    }

    /**
     * Switches from lead to join progress: the lead timer is reset to -1, the report time is
     * stamped, and join ticks start through the overridable overload.
     */
    fun toSingAudioPlay() {
        resetLeadMusicProgress()
        RennoRexTechReporter.lastReportTime = SystemClock.elapsedRealtime()
        Logger.e(getLogTag(), "toSingAudioPlay maintainJoinMusicProgress")
        maintainJoinMusicProgress()
    }

    /**
     * Exposed to Java; stopLeadMusicPlayer removes it from the main handler.
     */
    @JvmField val lrcDisplayRunnable: Runnable = ProcessorCheckTask(this)

    /**
     * Posted by start() with the remaining rob time as its delay; pause and onSingTimeOver remove
     * it.
     */
    private val musicProgressRunnable: Runnable = ProcessorTask(this)
}
