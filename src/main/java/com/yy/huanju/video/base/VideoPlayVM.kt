/*
 * Keeps the state of one video playback in LiveData and drives a BigoPlayerSafeProxy. Player SDK
 * callbacks enter through playerListener and are handed as runnables to AppUtils.runOnMainThread.
 * statusHolder holds the current VideoStatus, and mediators such as loadingLd, seekAbleLd,
 * coverShowLd and shownQualityLd are recomputed from it and from the video info, duration, seek
 * and quality values. operator is the current player-state object: startRotateScreen wraps it in a
 * DelegatingState and restoreOperator unwraps it. startPlayback needs videoInfoLd and player set
 * first, and onCleared detaches the operator and removes the forever observers.
 */
package com.yy.huanju.video.base

import androidx.lifecycle.viewModelScope
import android.graphics.Bitmap
import android.os.PowerManager
import android.view.ViewConfiguration
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.video.playback.VideoStatusUtils
import q.y.a.videocomment.PlayerLifecycleListener
import app.video.playback.VideoPlayObserverOne as ActualQualityAutoObserver
import app.video.playback.VideoPlayObserverTwo as ActualQualitySelectedObserver
import app.video.playback.VideoPlayObserverThree as AutoQualityObserver
import app.video.playback.BasePlayerStatus
import app.video.playback.CallbackObserver
import app.video.playback.ChangeDelegateObserver
import app.video.playback.VideoPlayObserverFour as CoverBitmapObserver
import app.video.playback.CoverData
import app.video.playback.VideoPlayObserverFive as CoverRequestObserver
import app.video.playback.VideoPlayObserverSix as CoverStatusObserver
import app.video.playback.VideoPlayObserverSeven as CoverVideoInfoObserver
import app.video.playback.DelegatingObserver
import app.video.playback.DelegatingState
import app.video.playback.ForwardingObserver
import app.video.playback.FunctionalObserver
import app.video.playback.IdlePlayerState as IdleOperator
import app.video.playback.IdleState
import app.video.playback.InitedState
import app.video.playback.InvokeObserver
import app.video.playback.VideoPlayObserverEight as LongSeekingObserver
import app.video.playback.NoOpRunnable
import app.video.playback.NoOpTask
import app.video.playback.PausedStatus
import app.video.playback.PendingSeek
import app.video.playback.PlayErrorRunnable
import app.video.playback.PlayStatus
import app.video.playback.PlayStoppedRunnable
import app.video.playback.PlayingChangedRunnable
import app.video.playback.PlaybackStateRunnable
import app.video.playback.PlayerPreparedRunnable
import app.video.playback.QualityListRefresher
import app.video.playback.ResolutionReportRunnable
import app.video.playback.VideoPlayObserverNine as SeekProgressObserver
import app.video.playback.VideoPlayObserverTen as SeekingPausedObserver
import app.video.playback.SeekingProgress
import app.video.playback.SetQualityLevelTask
import app.video.playback.VideoPlayObserverEleven as ShownQualityReadyObserver
import app.video.playback.StaleViewModelObserver
import app.video.playback.StatusObserver
import app.video.playback.StoppedStatus
import app.video.playback.ValueObserver
import app.video.playback.VideoData
import app.video.playback.VideoPlayUpdateTask
import app.video.playback.VideoSize
import app.video.playback.VideoStatus
import q.y.a.x5.model.VideoQuality
import app.video.stat.VideoSdkStatHelper
import com.yy.huanju.video.data.autoQuality
import com.yy.huanju.video.view.LazyExecutor
import app.core.ProcessNameUtils as AppInfo
import app.livedata.BaseViewModel
import app.livedata.NonNullLiveData
import app.livedata.NonNullMutableLiveData
import app.livedata.PublishLiveData
import app.logging.Logger
import app.apm.util.AppUtils2 as AppUtils
import app.video.stats.PlayStats
import sg.bigo.sdkvideoplayer.PlayerManagerListener

/**
 * Property initializers run in declaration order, and each mediator calls addSource during
 * construction, so every source LiveData must be declared above the mediator that uses it.
 */
open class VideoPlayVM : BaseViewModel() {

    /**
     * Receives player SDK callbacks. Apart from the three empty download and prepared hooks, each
     * callback wraps its arguments in a runnable and hands it to AppUtils.runOnMainThread instead
     * of acting on the calling thread.
     */
    val playerListener: PlayerManagerListener = object : PlayerManagerListener {
        override fun onPlayComplete() {
            AppUtils.runOnMainThread(NoOpRunnable.instance)
        }

        override fun onPlayError(errCode: PlayerManagerListener.playErrorCode) {
            // PlayErrorRunnable gets only the error code and no reference to this view model.
            AppUtils.runOnMainThread(PlayErrorRunnable( errCode))
        }

        override fun onPlayPause(playing: Boolean) {
            AppUtils.runOnMainThread(PlayingChangedRunnable( playing, this@VideoPlayVM))
        }

        override fun onPlayProgress(duration: Long, position: Long, downloadSpeed: Long) {
            // The constructor's argument order differs from the callback's: downloadSpeed comes
            // first, then the view model, duration and position.
            AppUtils.runOnMainThread(VideoPlayUpdateTask( downloadSpeed, this@VideoPlayVM, duration, position))
        }

        override fun onPlayStarted() {
            AppUtils.runOnMainThread(PlayerPreparedRunnable( this@VideoPlayVM))
        }

        override fun onPlayStatus(status: Int, extra: Int) {
            // The extra value is dropped, so only status and this view model reach
            // PlaybackStateRunnable.
            AppUtils.runOnMainThread(PlaybackStateRunnable( status, this@VideoPlayVM))
        }

        override fun onPlayStopped(isExhausted: Boolean) {
            AppUtils.runOnMainThread(PlayStoppedRunnable( isExhausted, this@VideoPlayVM))
        }

        override fun onStreamList(streams: List<String>) {
            streams.joinToString()
            AppUtils.runOnMainThread(QualityListRefresher( this@VideoPlayVM, streams))
        }

        override fun onStreamSelected(stream: String?) {
            // stream may be null, and it is passed on unchanged.
            AppUtils.runOnMainThread(SetQualityLevelTask( this@VideoPlayVM, stream))
        }

        override fun onSurfaceAvailable() {
            AppUtils.runOnMainThread(NoOpTask.instance)
        }

        override fun onVideoSizeChanged(width: Int, height: Int) {
            AppUtils.runOnMainThread(ResolutionReportRunnable( width, height, this@VideoPlayVM))
        }

        override fun onDownloadProcess(progress: Int) {
        }

        override fun onDownloadSuccess() {
        }

        override fun onPlayPrepared() {
        }
    }
    
   

    companion object VideoPlayCompanion {

        /**
         * Shared by every VideoPlayVM. startPlayback sets it to the model that is starting, and
         * onCleared resets it to null only if it still holds the model being cleared.
         */
        val activeVm: MutableLiveData<VideoPlayVM> = MutableLiveData()

        /**
         * Computed once, when the companion is first initialized, by appending :player to the
         * current process name.
         */
        val playerProcessName = AppInfo.getProcessName() + ":player"

        /**
         * In IdleState nothing is written, so the previous cover stays. In any other status the
         * cover is null while a bitmap is loaded, while a cover request is set, or when playback
         * starts past zero (an offset of 3000 gives null). Only when none of these holds does
         * video info supply the url and size, and the result is null if there is no info.
         */
        fun updateCover(vm: VideoPlayVM, coverLd: MediatorLiveData<CoverData?>, status: VideoStatus) {
            if (status !=  IdleState.instance) {
                if (vm.coverBitmapLd.value != null) {
                    vm.updateCoverValue(coverLd, null)
                    return
                }
                if (vm.coverRequestLd.value == true || vm.getCurrentOffset() > 0) {
                    vm.updateCoverValue(coverLd, null)
                    return
                }
                val videoInfo = vm.getVideoInfo()
                vm.updateCoverValue(coverLd, if (videoInfo != null) {
                    CoverData(videoInfo.coverUrl, videoInfo.width, videoInfo.height)
                } else {
                    null
                })
            }
        }
    }

    
    @JvmField var wakeLock: PowerManager.WakeLock? = null

    
    /**
     * Nullable, and startPlayback returns early while it is null.
     */
    @JvmField var player: BigoPlayerSafeProxy? = null

    
    /**
     * Declared read-only, but the MutableLiveData behind it and behind the fields below can be
     * written through casts, as setSeekOffset and setSeekPosition do.
     */
    val readyLd: LiveData<Boolean> = MutableLiveData()

    
    val statusCodeLd: LiveData<Int> = MutableLiveData()



    
    /**
     * Starts at IdleState.instance, so getStatus can use !! from construction on. updateStatus
     * writes it.
     */
    @JvmField val statusHolder: NonNullLiveData<VideoStatus> = NonNullMutableLiveData(IdleState.instance)

    
    /**
     * Starts idle. startRotateScreen swaps it for a DelegatingState wrapper, and restoreOperator
     * unwraps it again.
     */
    @JvmField var operator: BasePlayerStatus = IdleOperator.instance

    /**
     * Registered forever in the second init block and removed in onCleared.
     */
    private val statusObserver: Observer<VideoStatus> = StatusObserver(this) as Observer<VideoStatus>

    
    fun getStatus(): VideoStatus {
        return statusHolder.value!!
    }

    
    fun getVideoInfo(): VideoData? {
        return videoInfoLd.value
    }

    
    /**
     * An unset duration counts as 0, which keeps seekAbleLd false.
     */
    fun getDuration(): Long {
        return durationLd.value ?: 0
    }

    
    fun getSeekPosition(): Long? {
        return seekPositionLd.value
    }

    /**
     * A seek position wins, then the video info offset, then 0. For example, seek 5000 gives 5000,
     * while no seek with an info offset of 1200 gives 1200.
     */
    fun getCurrentOffset(): Long {
        return (getSeekPosition() ?: getVideoInfo()?.offset) ?: 0
    }

    /**
     * The listener turns the executor's start and stop into loadingLd true and false. loadingLd is
     * declared below and is only read when the callbacks run.
     */
    private val loadingExecutor: LazyExecutor = LazyExecutor(viewModelScope, object : PlayerLifecycleListener {
        override fun onStart() {
            this@VideoPlayVM.emit(loadingLd, true)
        }

        override fun onStop() {
            this@VideoPlayVM.emit(loadingLd, false)
        }
    })

    
    val loadingLd: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(statusHolder, DelegatingObserver { status ->
            if (VideoStatusUtils.isSpecialState(status as VideoStatus)) {
                loadingExecutor.start(500)
            } else {
                loadingExecutor.stop()
            }
        })
    }

    init {
        PublishLiveData<Any>()
    }

    
    val attachingLd: LiveData<Boolean> = MutableLiveData()

    
    val videoInfoLd: LiveData<VideoData?> = MutableLiveData()

    
    @JvmField val pendingLd: LiveData<Boolean> = MutableLiveData()

    
    val coverBitmapLd: LiveData<Bitmap?> = MutableLiveData()

    
    @JvmField val statusDetailLd: LiveData<VideoSize> = MutableLiveData()

    /**
     * Attaches statusObserver with no lifecycle owner, so it stays active until onCleared removes
     * it.
     */
    init {
        statusHolder.observeForever(statusObserver)
    }

    
    @JvmField val durationLd: LiveData<Long> = MutableLiveData()

    
    
    /**
     * Read by getSeekPosition and getCurrentOffset, and written by setSeekPosition and by the
     * seekStatSaver callback.
     */
    @JvmField val seekPositionLd: LiveData<Long?> = MutableLiveData()
    val seekOffsetLd: LiveData<Long?> = MutableLiveData()

    
    @JvmField val eventLd: LiveData<SeekingProgress> = MutableLiveData()

    
    /**
     * The pending seek target held for seekStatSaver. seekProgressLd prefers it over
     * seekPositionLd.
     */
    val seekLd: LiveData<Long?> = MutableLiveData()

    
    /**
     * PendingSeek is given seekLd to write and a callback that stores a value into seekPositionLd.
     */
    val seekStatSaver: PendingSeek = PendingSeek(seekLd as MutableLiveData<Long?>, { (seekPositionLd as MutableLiveData<Long?>).value = it })

    
    @JvmField val seekingFlagLd: LiveData<Boolean> = MutableLiveData()

    
    @JvmField val pausedOrSeekingLd: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        value = false
        // True while the status is PausedStatus or seekingFlagLd is true. A change to either
        // source recomputes it.
        val checker = {
            value = getStatus() ==  PausedStatus.instance || seekingFlagLd.value == true
        }
        addSource(statusHolder, ChangeDelegateObserver { checker() })
        addSource(seekingFlagLd, SeekingPausedObserver { checker() })
    }

    private val longSeekExecutor: LazyExecutor = LazyExecutor(viewModelScope, object : PlayerLifecycleListener {
        override fun onStart() {
            this@VideoPlayVM.emit(longSeekingLd, true)
        }

        override fun onStop() {
            this@VideoPlayVM.emit(longSeekingLd, false)
        }
    })

    
    val longSeekingLd: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // A true flag starts longSeekExecutor with the tap timeout, so longSeekingLd turns true
        // through onStart. A false or null flag calls stop, whose listener emits false.
        addSource(seekingFlagLd, LongSeekingObserver { seeking ->
            if (seeking == true) {
                longSeekExecutor.start(ViewConfiguration.getTapTimeout().toLong())
            } else {
                longSeekExecutor.stop()
            }
        })
    }

    
    val seekProgressLd: LiveData<Long?> = MediatorLiveData<Long?>().apply {
        // Frozen while seekingFlagLd is true. Otherwise a pending seekLd wins: seekLd 8000 with
        // seekPositionLd 5000 gives 8000, and seekLd null gives 5000.
        val checker = {
            if (seekingFlagLd.value != true) {
                if (seekLd.value != null) {
                    value = seekLd.value
                } else {
                    value = getSeekPosition()
                }
            }
        }
        addSource(seekPositionLd, SeekProgressObserver { checker() })
        addSource(seekLd, CallbackObserver { checker() })
    }

    
    val seekAbleLd: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        value = false
        // False in Idle, Inited and Stopped, or when getDuration is 0. For example, PlayStatus
        // with a duration of 60000 gives true.
        val checker = {
            val status = getStatus()
            value = status != IdleState.instance && status != InitedState.instance && status != StoppedStatus.instance && getDuration() > 0
        }
        addSource(statusHolder, InvokeObserver { checker() })
        addSource(durationLd, ForwardingObserver { checker() })
    }

    
    /**
     * When true, updateCover sets the cover to null in any non-idle status.
     */
    @JvmField val coverRequestLd: LiveData<Boolean> = MutableLiveData()

    
    /**
     * All four sources run updateCover. The status source passes the new status itself, and the
     * other three read getStatus.
     */
    val coverShowLd: LiveData<CoverData?> = MediatorLiveData<CoverData?>().apply {
        addSource(videoInfoLd, CoverVideoInfoObserver {
            updateCover(this@VideoPlayVM, this, getStatus())
        })
        addSource(statusHolder, CoverStatusObserver {
            updateCover(this@VideoPlayVM, this, it as VideoStatus)
        })
        addSource(coverBitmapLd, CoverBitmapObserver {
            updateCover(this@VideoPlayVM, this, getStatus())
        })
        addSource(coverRequestLd, CoverRequestObserver {
            updateCover(this@VideoPlayVM, this, getStatus())
        })
    }

    
    val autoQualityLd: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // Any videoInfoLd change, null included, sets this to true. This class never writes false
        // to it.
        addSource(videoInfoLd, AutoQualityObserver {
            value = true
        })
    }

    
    @JvmField val qualityLd: LiveData<VideoQuality?> = MutableLiveData()

    /** Whether the landscape controls are shown (they fade with the page's interaction state). */
    @JvmField val controllerShownLd: LiveData<Boolean> = MutableLiveData()

    
    @JvmField val selectedQualityLd: LiveData<VideoQuality?> = MutableLiveData()

    
    @JvmField val actualQualityLd: LiveData<VideoQuality?> = MediatorLiveData<VideoQuality?>().apply {
        val checker = {
            if (autoQualityLd.value == true) {
                value = autoQuality
            } else {
                value = selectedQualityLd.value
            }
        }
        addSource(autoQualityLd, ActualQualityAutoObserver { checker() })
        addSource(selectedQualityLd, ActualQualitySelectedObserver { checker() })
    }

    
    @JvmField val qualityListLd: LiveData<List<VideoQuality>?> = MutableLiveData()

    
    @JvmField val shownQualityLd: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // True only when readyLd is true, the video is long and qualityListLd has at least one
        // entry. A change to any of the three sources recomputes it.
        val checker = {
            value = if (readyLd.value == true) {
                getVideoInfo()?.isLongVideo == true && !qualityListLd.value.isNullOrEmpty()
            } else {
                false
            }
        }
        addSource(videoInfoLd, ValueObserver { checker() })
        addSource(readyLd, ShownQualityReadyObserver { checker() })
        addSource(qualityListLd, FunctionalObserver { checker() })
    }

    /**
     * Does nothing unless both the video info and the player are set.
     */
    fun startPlayback(offset: Long?) {
        val videoInfo = getVideoInfo() ?: return
        val player = this.player ?: return
        val currentOffset = offset ?: videoInfo.offset ?: 0L
        // An offset equal to the duration restarts from 0. With offset null, a data offset of
        // 30000 and a duration of 30000, start is 0; with offset 12000, start is 12000.
        val start = if (currentOffset == getDuration()) 0L else currentOffset
        // Without a selected quality, the player is prepared with level Auto, and Auto is also
        // recorded as startQuality.
        val level = selectedQualityLd.value?.level ?: "Auto"
        val startLog = "call start,offset=$offset,dataOffset = ${videoInfo.offset},realOffse=$start,level=$level "
        val attachLog = "attachMediaPlayer => $this"
        // Marks this model as active before preparing. vmObserver is registered forever here and
        // removed in onCleared.
        activeVm.value = this
        activeVm.observeForever(vmObserver)
        PlayStats.INSTANCE.markFirstFrame()
        // start is narrowed to Int, so offsets must stay within the Int range.
        player.prepare(videoInfo.url, start.toInt(), playerListener, false, false, videoInfo.labels, level)
        VideoSdkStatHelper.getPlayStat(player.getPlayId())?.startPos = start
        VideoSdkStatHelper.getPlayStat(player.getPlayId())?.startQuality = level
        // Short videos get cacheLevel 1 and long videos get 2, but only if the stat core has an
        // entry for this play id.
        val cache = !videoInfo.isLongVideo
        VideoSdkStatHelper.statHelperCore.getPlayerStat(player.getPlayId())?.let { statItem ->
            if (cache) {
                statItem.cacheLevel = 1
            } else {
                statItem.cacheLevel = 2
            }
        }
        
        // attachingLd is emitted before the status change. If updateStatus, mute or start throws,
        // the exception is only logged and attachingLd stays true.
        this.emit(attachingLd, true)
        try {
            updateStatus( PlayStatus.instance)
            this.player?.mute(false)
            this.player?.start()
        } catch (e: Exception) {
            Logger.error("video-play", "start fatal ", e)
        }
    }


    fun setSeekOffset(offset: Long?) {
        (seekOffsetLd as MutableLiveData<Long?>).value = offset
    }

    fun setSeekPosition(position: Long?) {
        (seekPositionLd as MutableLiveData<Long?>).value = position
    }

    /**
     * Compares only coverUrl, so a CoverData with the same url but a new width or height is not
     * written, and null replacing null is skipped.
     */
    fun updateCoverValue(coverLd: MediatorLiveData<CoverData?>, value: CoverData?) {
        if (coverLd.value?.coverUrl != value?.coverUrl) {
            coverLd.value = value
        }
    }

    fun updateStatus(status: VideoStatus) {
        // Statuses with equal statusName count as equal, so a new object with the same name
        // neither re-emits statusHolder nor wakes its observers.
        if (status.statusName != getStatus().statusName) {
            val statusLog = "updateStatus = $status"
            this.emit(statusHolder, status)
        }
    }

    /**
     * Drops a temporary delegating operator and resumes with the one it wraps.
     */
    open fun restoreOperator() {
        // Unwraps one level only, and the resulting operator gets resumeProgress whether or not it
        // was wrapped.
        if (this.operator is DelegatingState) {
            this.operator = (this.operator as DelegatingState).delegate
        }
        this.operator.resumeProgress()
    }

    /**
     * The forever observers must be removed by hand, or statusHolder and activeVm keep this cleared
     * view model reachable.
     */
    override fun onCleared() {
        super.onCleared()
        this.operator.detach()
        statusHolder.removeObserver(statusObserver)
        activeVm.removeObserver(vmObserver)
        // A newer model that has already taken activeVm is left in place.
        if (activeVm.value === this) {
            activeVm.value = null
        }
    }

    fun clearState() {
    }

    /**
     * While the screen rotates the operator is wrapped in a detached state (RotateScreenProvider), as a brief
     * leave wraps it; restoreOperator gives the wrapped one back. An operator already delegating is kept.
     */
    fun startRotateScreen() {
        if (this.operator !is DelegatingState) {
            this.operator = RotateScreenProvider(this).invoke()
        }
    }

    
    /**
     * Declared last but built during construction, so it exists before startPlayback or onCleared
     * can use it.
     */
    val vmObserver: Observer<VideoPlayVM> = StaleViewModelObserver(this) as Observer<VideoPlayVM>
}
