/*
 * Drives the player side of a round-based rob-mic singing game. Each call to start() reads the
 * current stage, round index and on-mic flag from getNowSingInfo() and branches on the stage. The
 * loading stage downloads the song resources and sends a prepare signal. The rob-mic stage loads
 * the lead audio and, for the player on the mic, downloads the join audio. The waiting-score stage
 * stops singing, fetches the score, fills upload info and reports it. The show-score stage reports
 * timing. The download coroutine and handleSingAudioPlay meet through the four join fields, and
 * whichever of them finishes second starts handleAudioPlayAndScore.
 */
package com.yy.huanju.rennorex.service.processor

import android.os.SystemClock
import app.dorvotor.match.DorvoTorStatReport
import app.logging.Logger
import rennorex.model.CompleteResource
import rennorex.model.RennoRexContext
import rennorex.model.RennoRexPlayingMusic
import q.y.a.rennorex.proto.SongDetail
import app.rennorex.resource.FeatureResourceRequest
import app.rennorex.resource.JoinAudioRequest
import app.rennorex.stat.RennoRexTechReporter
import app.rennorex.model.RennoRexScoreResult
import app.rennorex.model.RennoRexState
import app.rennorex.model.RennoRexTiming
import app.rennorex.upload.RennoRexUpInfo
import app.room.session.RoomSessionManager
import app.callbacks.RennoRexUtils
import app.settings.SettingsProvider as ConfigProvider
import com.yy.huanju.config.HelloAppConfigSettings
import com.yy.huanju.rennorex.download.RennoRexFeatureFileManager
import com.yy.huanju.rennorex.download.RennoRexJoinAudioResManager
import com.yy.huanju.rennorex.download.RennoRexLeadAudioResManager
import com.yy.huanju.rennorex.download.RennoRexScoreModelManager
import com.yy.huanju.rennorex.download.getScoreModelUrl
import com.yy.huanju.rennorex.service.RennoRexMediaManager
import com.yy.huanju.rennorex.upload.RennoRexUploader
import com.yy.huanju.rennorex.utils.isSameRennoRexResult
import com.yy.huanju.sharepreference.SharePrefManager
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.apm.util.AppUtils2
import app.core.AppState
import sg.bigo.hello.framework.coroutines.appScope
import sg.bigo.hello.privero.PriveRoSystem
import sg.bigo.kt.coroutine.AppDispatchers

/**
 * 抢唱玩法中玩家侧的资源加载、副歌插播与计分
 */
class PlayerStatusProcessor : BaseProcessor() {

    /**
     * Starts all four downloads as children of the given scope before awaiting any of them, so the
     * wait lasts about as long as the slowest download rather than the sum of all four. Results go
     * into CompleteResource unchecked, and the caller tests each unzipFilePath for existence.
     */
    private suspend fun getCompleteResourceForSingleSong(coroutineScope: CoroutineScope, selectedSong: SongDetail): CompleteResource {
        val fetchScoreModelJob = coroutineScope.async {
            RennoRexScoreModelManager.getScoreModelInfo(getScoreModelUrl())
        }
        val fetchLeadSingJob = coroutineScope.async {
            RennoRexLeadAudioResManager.getLeadAudio(selectedSong.songId, selectedSong.preUrl, selectedSong.name)
        }
        val fetchJoinSingJob = coroutineScope.async {
            RennoRexJoinAudioResManager.getJoinAudio(selectedSong.songId, selectedSong.continueUrl, selectedSong.name)
        }
        val fetchFeatureFileJob = coroutineScope.async {
            val featureFilePath = RennoRexUtils.getFeatureFilePath(selectedSong.songId)
            RennoRexFeatureFileManager.getFeatureFile(selectedSong.songId, featureFilePath, selectedSong.name)
        }

        val scoreModel = fetchScoreModelJob.await()
        val leadAudio = fetchLeadSingJob.await()
        val joinAudio = fetchJoinSingJob.await()
        val featureFile = fetchFeatureFileJob.await()
        return CompleteResource(scoreModel, featureFile, leadAudio, joinAudio)
    }

    // 是否已请求播放副歌
    var singAudioPlayRequested: Boolean = false

    // 等待加麦资源是否下载完毕
    var joinResourceLoaded: Boolean = false

    // 副歌资源对应的上下文
    var joinRsContext: RennoRexContext? = null

    // 已经加载过的继唱资源
    var joinAudio: JoinAudioRequest? = null

    /**
     * Runs again on each stage change and rebuilds its decisions from the current sing info. Work
     * that suspends is launched on appScope with the UI dispatcher and re-checks that info after
     * each download, because the stage or round can move on meanwhile.
     */
    override fun start() {
        super.start()
        // 根据抢唱阶段决定如何加载资源
        val newRsStage = RennoRexUtils.getRennoRexStage(getNowSingInfo())
        // Stage, index and on-mic flag all come from the info as it is at entry. Coroutines below
        // compare against a fresh getNowSingInfo() to detect that the round moved on.
        val newIndex = RennoRexUtils.getRoundIndex(getNowSingInfo())
        val isMeRobMic = RennoRexUtils.isSelfOnMic(getNowSingInfo())

        // When the engine is already prepared, modelHasPrepared in the current round's stat is set
        // to 1. statDirty is raised only when the value actually changes, so repeated start calls
        // do not re-dirty the stat.
        if (getRennoRexApi().isReady) {
            RennoRexTechReporter.lastStat?.roundInfos?.get(getNowSingInfo().round)?.let {
                if (it.modelHasPrepared != 1.toByte()) {
                    it.modelHasPrepared = 1
                    RennoRexTechReporter.statDirty = true
                }
            }
        } else {
            // 切歌时 防止引擎还没有预热时单曲的边界状况，兜底加载
            appScope.launch(AppDispatchers.uI) {
                // Fallback preparation: fetches the score model and hands its unzipped directory
                // to prepareFile together with the milliseconds the fetch took. Nothing happens if
                // the path is null or missing on disk.
                val time = SystemClock.elapsedRealtime()
                val resourceInfo = RennoRexScoreModelManager.getScoreModelInfo(getScoreModelUrl())
                val unzipFilePath = resourceInfo?.unzipFilePath
                if (unzipFilePath != null && AppUtils2.fileExists(unzipFilePath)) {
                    val api = getRennoRexApi()
                    val file = File(unzipFilePath)
                    api.prepareFile(file, SystemClock.elapsedRealtime() - time)
                }
            }
        }

        // Stages without a branch here fall through with no action.
        when (newRsStage) {
            RennoRexState.PrepareState.INSTANCE -> {
                // no need to process, waiting for state changing
            }
            RennoRexState.LoadingState.INSTANCE -> {
                // 资源就绪后自动发送准备信号
                if (getSongList().isEmpty()) {
                    Logger.e(logTag, "no song resources detected")
                    return
                }

                // Loads resources for the last song in the list, not for the round index. The
                // prepare signal is sent only when all four unzipped paths exist. Otherwise this
                // call sends nothing and does not retry.
                appScope.launch(AppDispatchers.uI) {
                    val lastSong = getSongList().last()
                    val completeResourceForSingleSong = getCompleteResourceForSingleSong(this, lastSong)
                    val resourceReady = listOf(
                        completeResourceForSingleSong.scoreModel,
                        completeResourceForSingleSong.featureFile,
                        completeResourceForSingleSong.leadAudio,
                        completeResourceForSingleSong.joinAudio
                    ).all { AppUtils2.fileExists(it?.unzipFilePath) }

                    if (resourceReady) {
                        RennoRexUtils.sendUserPrepare(2)
                    }
                }
            }
            RennoRexState.RobMicState.INSTANCE -> {
                // Every player loads the lead resource in this stage. The join download below
                // applies only to the player who holds the mic.
                loadLeadResourceAndTryPlaying(RennoRexContext(newRsStage, newIndex))

                // 自己在麦上时 预加载副歌资源
                if (isMeRobMic) {
                    val c = RennoRexContext(newRsStage, newIndex)
                    // Cleared before the download starts, so a flag left over from an earlier
                    // round cannot let handleSingAudioPlay play stale audio.
                    // singAudioPlayRequested is deliberately left as it is, so a play request that
                    // arrives during the download is still honoured.
                    joinResourceLoaded = false
                    val songListSize = getSongList().size
                    if (c.songIndex < 0 || c.songIndex >= songListSize) {
                        return
                    }
                    appScope.launch(AppDispatchers.uI) {
                        val song = getSongList()[c.songIndex]
                        // 获取、准备副歌的插播音乐
                        val continueUrl = song.continueUrl
                        val startJoinAudioTime = SystemClock.elapsedRealtime()
                        val joinAudio = RennoRexJoinAudioResManager.
                            getJoinAudio(song.songId, continueUrl, song.name)
                        // 字段记录
                        val entranceIndex = c.songIndex + 1
                        // Round stats are indexed at songIndex + 1, so song index 0 writes
                        // roundInfos[1]. joinCost is written only while it still holds the -1
                        // placeholder, which means the first download of a round wins.
                        val joinCost = SystemClock.elapsedRealtime() - startJoinAudioTime
                        RennoRexTechReporter.lastStat?.roundInfos?.get(entranceIndex)?.let {
                            if (it.joinCost == -1L) {
                                it.joinCost = joinCost
                                RennoRexTechReporter.statDirty = true
                            }
                        }
                        // On a failed download the loaded flag stays false, so a later
                        // handleSingAudioPlay finds nothing to play and the join audio is skipped
                        // for this round.
                        if (joinAudio == null || !AppUtils2.fileExists(joinAudio.unzipFilePath)) {
                            Logger.w(logTag, "joinPlaying failed: $joinAudio")
                            return@launch
                        }

                        // 预取后一模次的副歌资源
                        val nextIndex = RennoRexUtils.getRoundIndex(getNowSingInfo()) + 1
                        // The next index comes from the live round rather than from c. For
                        // example, at live round 2 the song at index 3 is prefetched if the list
                        // holds at least four songs.
                        if (nextIndex >= 0 && nextIndex < getSongList().size) {
                            val nextSong = getSongList()[nextIndex]
                            RennoRexJoinAudioResManager.prefetchJoinAudio(nextSong.continueUrl, nextSong.name)
                        }

                        // 如果下载期间 抢唱模次被修改了 则需要尽快丢弃这个结果
                        if (!hasValidSongIndex()) {
                            Logger.e(logTag, "joinPlaying failed: invalid index: ${RennoRexUtils.getRoundIndex(getNowSingInfo())}")
                            return@launch
                        }
                        // continueUrl was captured before the download. If the live round now
                        // points to a song with a different URL, the downloaded audio belongs to
                        // an earlier round and is dropped.
                        if (continueUrl != getSongList()[RennoRexUtils.getRoundIndex(getNowSingInfo())].continueUrl) {
                            Logger.e(logTag, "url not match")
                            return@launch
                        }

                        // Checked again after the suspension because the player may have left the
                        // mic while the download ran.
                        val newIsRobMic = RennoRexUtils.isSelfOnMic(getNowSingInfo())
                        if (!newIsRobMic) {
                            return@launch
                        }

                        // The fields are published before singAudioPlayRequested is read. If
                        // handleSingAudioPlay has already run, it set the request flag but found
                        // nothing loaded, so playback starts from here. If it has not run yet, it
                        // will find these fields set.
                        joinRsContext = c
                        this@PlayerStatusProcessor.joinAudio = joinAudio
                        joinResourceLoaded = true
                        if (singAudioPlayRequested) {
                            val name = joinAudio.id
                            // Clearing the join state before playing stops a later
                            // handleSingAudioPlay from starting the same join audio a second time.
                            resetJoinState()
                            Logger.e(logTag, "loadJoinResourceAndTryPlaying handleAudioPlayAndScore maintainJoinMusicProgress name:$name")
                            handleAudioPlayAndScore(c, joinAudio)
                            maintainJoinMusicProgress(newIsRobMic)
                        }
                    }
                }
            }
            RennoRexState.WaitingScoreState.INSTANCE -> {
                // 触发计分
                if (isMeRobMic) {
                    val context = RennoRexContext(newRsStage, newIndex)
                    val c = context
                    val songListSize = getSongList().size
                    if (c.songIndex < 0 || c.songIndex >= songListSize) {
                        return
                    }
                    appScope.launch(AppDispatchers.uI) {
                        // Scoring goes ahead only when stopSing returns true. A missing
                        // scoreSystem yields null and aborts the same way a failure does.
                        val mayBeResult = scoreSystem?.stopSing()
                        if (mayBeResult != true) {
                            Logger.w(logTag, "score failed: $mayBeResult")
                            return@launch
                        }

                        // 保存计分信息 用于上传
                        val songId = getSongList()[c.songIndex].songId
                        // Each of the three upload values falls back to -1 when scoreSystem or its
                        // scoreInfo is null.
                        val ppms = scoreSystem?.scoreInfo?.let { Triple(it.pitchScore, it.rhythmScore, it.volumeScore) }
                        val bytesPerSample = ppms?.first ?: -1
                        val channelCount = ppms?.second ?: -1
                        val samplesPerSec = ppms?.third ?: -1
                        val musicIdStr = "$songId"
                        if (RennoRexUploader.isABEnable()) {
                            val info = RennoRexUploader.emptyUploadInfo
                            // The musicId was written into the shared upload info by
                            // handleAudioPlayAndScore when singing started. On a mismatch the info
                            // is left untouched and only a log line is written.
                            if (musicIdStr != info.musicId) {
                                Logger.e("RennoRexUploader", "markSingStop but id:$musicIdStr mismatch musicId:${info.musicId}")
                            } else {
                                info.bytesPerSample = bytesPerSample
                                info.channelCount = channelCount
                                info.samplesPerSec = samplesPerSec
                                info.stopTs = System.currentTimeMillis() / 1000
                            }
                        }

                        // 记录计分开始时间与歌曲
                        val start = SystemClock.elapsedRealtime()
                        // Stores the timestamp at which scoring starts and the scored song's id.
                        // The ShowScoreState branch reads both to compute rateDuration, and only
                        // for the same song.
                        RennoRexTiming.prepareDuration = start
                        RennoRexTiming.robDuration = songId

                        val resp = scoreSystem?.getScore()

                        // 字段记录
                        val duration = SystemClock.elapsedRealtime() - start
                        val entranceIndex = c.songIndex + 1
                        // A missing response is recorded as score -1. scoreCost and score are
                        // written once per round, guarded by the -1 placeholder.
                        val score = resp?.score ?: -1
                        RennoRexTechReporter.lastStat?.roundInfos?.get(entranceIndex)?.let {
                            if (it.scoreCost == -1L) {
                                it.scoreCost = duration
                                it.score = score
                                RennoRexTechReporter.statDirty = true
                            }
                        }
                        val result = RennoRexScoreResult(duration, resp)
                        Logger.e(logTag, result.toString())

                        val songIdStr = "$songId"
                        if (RennoRexUploader.isABEnable()) {
                            val info = RennoRexUploader.emptyUploadInfo
                            // The song id is checked again because this coroutine suspended in
                            // getScore and the shared info may have changed meanwhile.
                            if (songIdStr != info.musicId) {
                                Logger.e("RennoRexUploader", "markGetScore but id:$songIdStr mismatch musicId:${info.musicId}")
                            } else {
                                info.score = score
                                val priveRoFile = File(AppState.getContext().externalCacheDir, "sing-score")
                                var matchedPath: String? = null
                                // listFiles gives null when the sing-score directory is missing.
                                // The isNullOrEmpty check covers that case, and the loop keeps the
                                // first file whose name contains the song id text.
                                val files = priveRoFile.listFiles()
                                if (!files.isNullOrEmpty())
                                    for (file in files) {
                                        if (file.name.contains(songIdStr)) {
                                            matchedPath = file.absolutePath
                                            break
                                        }
                                    }
                                if (matchedPath.isNullOrEmpty()) {
                                    Logger.e("RennoRexUploader", "markGetScore id:$songIdStr musicPath empty")
                                } else {
                                    info.musicPath = matchedPath!!
                                    // A snapshot of the shared info is queued. The shared fields
                                    // are then reset to their empty defaults, so the next song's
                                    // start and stop values cannot mix with this one. Finally the
                                    // list is saved, tasks are created and the uploads are
                                    // resumed, in that order.
                                    RennoRexUploader.uploadInfos.add(
                                        RennoRexUpInfo(
                                            info.startTs,
                                            info.stopTs,
                                            info.musicId,
                                            info.musicPath,
                                            info.musicUrl,
                                            info.channelCount,
                                            info.samplesPerSec,
                                            info.bytesPerSample,
                                            info.isBtnDone,
                                            info.score
                                        )
                                    )
                                    info.startTs = 0
                                    info.stopTs = 0
                                    info.musicId = ""
                                    info.musicPath = ""
                                    info.musicUrl = ""
                                    info.channelCount = -1
                                    info.samplesPerSec = -1
                                    info.bytesPerSample = -1
                                    info.isBtnDone = false
                                    info.score = -1
                                    RennoRexUploader.saveUploadList()
                                    RennoRexUploader.createNervTasks()
                                    RennoRexUploader.resumeTasks()
                                }
                            }
                        }

                        // 如果计分期间抢唱模次被修改了 则需要尽快丢弃这个错误的结果
                        if (!hasValidSongIndex()) {
                            Logger.w(logTag, "score failed, invalid index!")
                            return@launch
                        }

                        // A null response gives a null musicId here. That never equals the song id
                        // string, so such a result is dropped before any report is made.
                        val realSongId = resp?.musicId
                        if (realSongId != getSongList()[RennoRexUtils.getRoundIndex(getNowSingInfo())].songId.toString()) {
                            Logger.e(logTag, "song id not match, throw this result")
                            return@launch
                        }

                        if (resp == null || resp.score < 0) {
                            Logger.e(logTag, "score failed")
                            // The failure status is the negated score. For example, a score of -3
                            // stores status 3, and a missing response gives 0.
                            val scoreStatus = (0 - (resp?.score ?: 0)).toByte()
                            RennoRexTechReporter.lastStat?.roundInfos?.get(entranceIndex)?.let {
                                if (it.scoreStatus != scoreStatus) {
                                    it.scoreStatus = scoreStatus
                                    RennoRexTechReporter.statDirty = true
                                }
                            }
                            return@launch
                        } else {
                            // A successful score resets the round's status to 0, but marks the
                            // stat dirty only if a failure had been recorded before.
                            RennoRexTechReporter.lastStat?.roundInfos?.get(entranceIndex)?.let {
                                if (it.scoreStatus != 0.toByte()) {
                                    it.scoreStatus = 0
                                    RennoRexTechReporter.statDirty = true
                                }
                            }
                        }

                        // 趟过了所有的坑后，才是上传积分正确的阶段
                        val realPreV = getPreSingInfo()
                        val realLatV = getNowSingInfo()
                        val stageState = RennoRexState.WaitingScoreState.INSTANCE
                        // The verdict depends on whether isSameRennoRexResult holds for the
                        // previous and latest info. If it does not, the context only has to still
                        // be in WaitingScoreState. If it does, the previous stage must also differ
                        // from WaitingScoreState, so a repeated info with an unchanged stage never
                        // reports the score twice.
                        val sameResult = if (!isSameRennoRexResult(realPreV, realLatV)) {
                            c.state == stageState && c.state == RennoRexUtils.getRennoRexStage(realLatV)
                        } else {
                            c.state == stageState &&
                                c.state == RennoRexUtils.getRennoRexStage(realLatV) &&
                                RennoRexUtils.getRennoRexStage(realPreV) != c.state
                        }
                        // A true value lets the report go ahead. A false value drops the result
                        // and logs both infos.
                        if (!sameResult) {
                            Logger.e(logTag, "score intercept: ${c.state}, preRennoRexInfo:${getPreSingInfo()}, latestRennoRexInfo:${getNowSingInfo()}")
                            return@launch
                        }

                        val result_ = resp
                        // resp is non-null at this point. The report uses the current room, the
                        // live round number and the score.
                        RennoRexUtils.reportSingResult(RoomSessionManager.getInstance().getRoomId(), getNowSingInfo().round, result_.score)
                    }
                }
            }
            // Both pre-rob stages hand the current index to preloadNextResources with the flag set
            // to true.
            RennoRexState.PrepareRobMicState.INSTANCE,
            RennoRexState.RobMicResultState.INSTANCE -> {
                // 预加载后续资源
                preloadNextResources(newIndex, true)
            }
            RennoRexState.ShowScoreState.INSTANCE -> {
                if (isMeRobMic) {
                    // The stat is only reported when the song that was scored (stored in
                    // RennoRexTiming.robDuration) is the current song. Otherwise prepareDuration
                    // belongs to another round.
                    if (hasValidSongIndex() && getSongList()[RennoRexUtils.getRoundIndex(getNowSingInfo())].songId == RennoRexTiming.robDuration) {
                        val stat = DorvoTorStatReport()
                        // rateDuration is the time since scoring began. For example, if
                        // prepareDuration holds 10000 ms and the clock now reads 13500 ms, the
                        // value reported is 3500.
                        stat.roomId = RoomSessionManager.getInstance().getRoomId().toLong()
                        stat.rateDuration = (SystemClock.elapsedRealtime() - RennoRexTiming.prepareDuration)
                        stat.rateModelId = 2
                        stat.rateModelVersion = SharePrefManager.getRennoRexScoreModelVersion().toLong()
                        // The flag is 1 in single mode and 0 otherwise.
                        stat.singMode = if (RennoRexUtils.isSingleMode(getNowSingInfo())) 1 else 0
                        stat.report()
                    } else {
                        Logger.e(logTag, "songId not match, ignore")
                    }
                }
                // 预加载后续资源
                preloadNextResources(newIndex, true)
            }
        }
    }

    /**
     * Plays the join audio and starts scoring, but only while the context stage is RobMicState,
     * the live stage still matches it, and the live info is in its final stage. It loads the
     * feature file, injects it together with the join audio into the score system, starts karaoke
     * at the current sing progress and then starts singing if the injection succeeded. The join
     * music signal is sent only on this path. Any other stage logs the skip and returns without
     * sending it.
     */
    private suspend fun handleAudioPlayAndScore(c: RennoRexContext, joinAudio: JoinAudioRequest): Unit {
        // 插播副歌时 先尝试加载已缓存的引擎资源
        val rsContext = getNowSingInfo()
        val rsStage = c.state
        if (rsStage == RennoRexState.RobMicState.INSTANCE &&
            c.state == RennoRexUtils.getRennoRexStage(rsContext) &&
            RennoRexUtils.isInFinalStage(rsContext)
        ) {
            val startTime = SystemClock.elapsedRealtime()
            // A null result leaves scoreReady false. The join audio still plays, but no scoring
            // starts.
            val featureFileContent = loadSongFeatureFileResource(c)
            val entranceIndex = c.songIndex + 1
            val duration = SystemClock.elapsedRealtime() - startTime
            RennoRexTechReporter.lastStat?.roundInfos?.get(entranceIndex)?.let {
                if (it.featureFileCost == -1L) {
                    it.featureFileCost = duration
                    RennoRexTechReporter.statDirty = true
                }
            }

            val songId = getSongList()[c.songIndex].songId
            var scoreReady = false

            // 预取资源存在时 加载引擎资源并注入
            if (featureFileContent != null && AppUtils2.fileExists(featureFileContent.unzipFilePath)) {
                val startInjectTime = SystemClock.elapsedRealtime()
                val scoreSystem = this.scoreSystem
                // prepareScore receives the join audio file, the feature file and the song id as
                // text. A null scoreSystem counts as not ready.
                scoreReady = scoreSystem?.run {
                    val musicId = songId.toString()
                    val fileList = joinAudio.unzipFilePath.let { File(it) }
                    val fileList1 = featureFileContent.unzipFilePath.let { File(it) }
                    prepareScore(fileList, fileList1, musicId)
                } ?: false

                // 字段记录
                val entranceIndex_ = c.songIndex + 1
                val injectCost = SystemClock.elapsedRealtime() - startInjectTime
                RennoRexTechReporter.lastStat?.roundInfos?.get(entranceIndex_)?.let {
                    if (it.injectCost == -1L) {
                        it.injectCost = injectCost
                        RennoRexTechReporter.statDirty = true
                    }
                }
            }

            // 字段记录
            val entranceIndex0 = c.songIndex + 1
            // Measured from the tech reporter's last report time up to the point just before
            // playback starts.
            val cost = SystemClock.elapsedRealtime() - RennoRexTechReporter.lastReportTime
            RennoRexTechReporter.lastStat?.roundInfos?.get(entranceIndex0)?.let {
                if (it.endRob2CallPlayJoinAudioAPICost == -1L) {
                    it.endRob2CallPlayJoinAudioAPICost = cost
                    RennoRexTechReporter.statDirty = true
                }
            }

            // 主动开始插播副歌
            val filePath = joinAudio.joinAudioPath
            // The start position comes from the sing play progress in the live info. The engine's
            // own progress is stored alongside it.
            val playingMusic = RennoRexPlayingMusic(getNowSingInfo(), songId, filePath, RennoRexUtils.getSingPlayProgress(getNowSingInfo()).toInt(), getRennoRexApi().getProgress())
            // The previous player is released before the new music is registered, so only one
            // playing music is held at a time.
            RennoRexMediaManager.releasePlayer("play join")
            RennoRexMediaManager.mediaPlayer = playingMusic

            Logger.e("RennoRex-MediaManager", "playJoinAudio: ${playingMusic.id}, ${playingMusic.filePath}, ${playingMusic.position}")
            val roomSession = RoomSessionManager.getInstance()
            // The karaoke room flag, volume and playing flag are set before startKaraoke, and the
            // seek to the start position follows it, so playback begins at the singer's current
            // point in the song.
            roomSession.setTmpKaraokeRoom(true)
            roomSession.setKaraokeMusicVolume(ConfigProvider.get(HelloAppConfigSettings::class.java).rennoRexJoinAudioVolume)
            roomSession.setRennoRexAudioPlaying(true)
            roomSession.startKaraoke(playingMusic.filePath, false)
            roomSession.setKaraokeCurrentPosition(playingMusic.position)

            // 特征文件注入成功后开始计分
            if (scoreReady) {
                // startSing gets the upload experiment flag. The musicId and startTs recorded just
                // after this are matched later by the waiting-score branch, which fills in the
                // stop time and the score.
                val scoreSystem = this.scoreSystem
                scoreSystem?.run {
                    val abEnable = RennoRexUploader.isABEnable()
                    startSing(abEnable)
                }
                // 字段收集
                val musicIdStr = "$songId"
                if (RennoRexUploader.isABEnable()) {
                    val info = RennoRexUploader.emptyUploadInfo
                    info.musicId = musicIdStr
                    info.startTs = System.currentTimeMillis() / 1000
                }
            }
        } else {
            Logger.e(logTag, "handleAudioPlayAndScore no need to play join audio")
            return
        }
        // Sent only after the join audio has been started, whether or not scoring could start.
        RennoRexUtils.sendJoinMusicSignal(RoomSessionManager.getInstance().getRoomId(), getNowSingInfo().round)
    }

    /**
     * A cancelled join timer drops both a pending play request and any loaded join audio.
     */
    override fun onJoinTimerCancelled() {
        resetJoinState()
    }

    /**
     * The request flag is set first. If the join download is still running, its coroutine sees the
     * flag when it finishes and starts playback itself.
     */
    override fun handleSingAudioPlay() {
        singAudioPlayRequested = true
        val isSelfOnMic = RennoRexUtils.isSelfOnMic(getNowSingInfo())
        if (isSelfOnMic) {
            val c = joinRsContext
            val joinAudio = this.joinAudio
            if (joinResourceLoaded && c != null && joinAudio != null) {
                val name = joinAudio.id
                // The state is cleared before the coroutine is launched, so a repeated call cannot
                // start the same audio twice.
                resetJoinState()
                appScope.launch(AppDispatchers.uI) {
                    Logger.e(logTag, "handleSingAudioPlay isMeRobMic handleAudioPlayAndScore maintainJoinMusicProgress :$name")
                    handleAudioPlayAndScore(c, joinAudio)
                    maintainJoinMusicProgress(true)
                }
            }
        } else {
            resetJoinState()
            Logger.e(logTag, "handleSingAudioPlay not isMeRobMic maintainJoinMusicProgress")
            // A player who is not on the mic drops any join state and only keeps the music
            // progress going, passing false.
            maintainJoinMusicProgress(false)
        }
    }

    /**
     * Read from the engine on every access rather than cached, so it can be null, and the calls
     * above use safe calls on it.
     */
    val scoreSystem: PriveRoSystem?
        get() = getRennoRexApi().audioPlayer

    /**
     * Returns null for an index outside the song list or when the unzipped feature file is
     * missing. The next song's feature file is prefetched only after the current one has loaded.
     */
    suspend fun loadSongFeatureFileResource(rsContext: RennoRexContext): FeatureResourceRequest? {
        val songListSize = getSongList().size
        if (rsContext.songIndex < 0 || rsContext.songIndex >= songListSize) {
            return null
        }
        val song = getSongList()[rsContext.songIndex]
        val featureFilePath = RennoRexUtils.getFeatureFilePath(song.songId)
        val song_ = song
        val songId = song_.songId
        val name = song_.name
        val request = RennoRexFeatureFileManager.getFeatureFile(songId, featureFilePath, name)
        if (!AppUtils2.fileExists(request?.unzipFilePath)) {
            Logger.e(logTag, "invalid featureFile: ${request?.unzipFilePath}")
            return null
        }

        // 预取下一首的 FeatureFile
        val nextIndex = RennoRexUtils.getRoundIndex(getNowSingInfo()) + 1
        // The next index is based on the live round, not on rsContext. Round 1 prefetches index 2
        // when that index exists.
        if (nextIndex >= 0 && nextIndex < getSongList().size) {
            val nextSong = getSongList()[nextIndex]
            RennoRexFeatureFileManager.prefetchFeatureFile(RennoRexUtils.getFeatureFilePath(nextSong.songId), nextSong.name)
        }
        return request
    }

    /**
     * Clears the request flag, the loaded flag, the context and the audio together. The two
     * playback paths call it before playing, and the timer cancellation path calls it too.
     */
    fun resetJoinState() {
        joinResourceLoaded = false
        singAudioPlayRequested = false
        joinRsContext = null
        joinAudio = null
    }

    override val logTag: String
        get() = "RennoRex-PlayerStatusProcessor"
}
