/*
 * Connects a video player's view model to a texture-view frame and a seek-bar control layout.
 * onCreate binds the controls, runs initView, builds a VideoPlayer for the fragment, then runs
 * initData. initData either restores the existing operator or starts a fresh video from the
 * intent's VideoParams. onInitViewModel keeps the view model and registers observers that drive
 * the controls: play/pause icons, the loading spinner, primary and secondary seek-bar progress,
 * the seek hint, the delayed cover and the paused-frame image. Seek-bar values run from 0 to
 * SEEK_BAR_MAX, and VideoSeekListener maps them back to fractions. Subclasses supply onVideoClick
 * and may extend initView and onProgress.
 */
package com.yy.huanju.video.view

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.os.SystemClock
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.TextureView
import android.view.View

import androidx.annotation.CallSuper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import androidx.savedstate.SavedStateRegistryOwner

import app.ui.binding.MusicPlayerBinding2 as MusicPlayerBinding
import app.ui.binding.TextureFrameBinding
import q.y.a.roomstat.ViewPageTracker
import app.media.transfer.TimeFormatUtil
import app.video.bottombar.VideoInfoViewModel
import app.video.playback.CoverData
import app.video.playback.FitCenterScaleType
import app.video.playback.IdleState
import app.video.playback.InitedState
import app.video.playback.PausedStatus
import app.video.playback.StoppedStatus
import app.video.playback.VideoData
import com.yy.huanju.video.base.VideoPlayer
import app.video.playback.VideoSize
import app.video.playback.VideoView

import sg.bigo.arch.mvvm.ViewComponent as ViewLifeComponent
import com.yy.huanju.image.HelloImageView
import com.yy.huanju.video.base.BigoPlayerSafeProxy
import com.yy.huanju.video.base.VideoPlayVM
import com.yy.huanju.video.data.VideoParams
import com.yy.huanju.video.viewmodel.VideoPageVM

import dora.voice.changer.R

import kotlin.math.ceil

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import app.core.AppState
import androidx.lifecycle.distinctUntilChanged
import app.apm.util.AppUtils2.getColor2
import lib.arch.mvvm.livedata.observeAlive
import app.video.preload.player.BigoHlsPlayerManager as HlsPlayerManager
import app.video.stats.PlayStats

import sg.bigo.arch.mvvm.ownerLifecycleScope
import sg.bigo.live.community.mediashare.sdkvideoplayer.NervSdkVideoPlayerManager

abstract class BaseVideoPlayComponent(lifecycleOwner: LifecycleOwner, val binding: TextureFrameBinding) :
    ViewLifeComponent(lifecycleOwner), VideoView {

    companion object Manager {
        /**
         * Read once, when the companion is first used. It is kept as a Float so bar values divide
         * into fractional positions here and in VideoSeekListener.
         */
        val SEEK_BAR_MAX = AppState
            .getContext()
            .resources
            .getInteger(R.integer.a2)
            .toFloat()
    }

    /**
     * Null until onInitViewModel stores the view model.
     */
    var playVm: VideoPlayVM? = null

    /**
     * Holds the pending delayed cover display, so a newer cover or hideCover can cancel it before
     * it shows.
     */
    private var coverLoadJob: Job? = null

    /**
     * Cancelled by both showLoading and cancelLoading, so only the latest spinner request applies.
     */
    private var loadingingAnimShowJob: Job? = null

    /**
     * Maps a position to a bar value, rounded up. With SEEK_BAR_MAX 1000, position 1500 of 60000
     * gives 25. A zero duration is not guarded here; onProgress and the seekOffsetLd observer
     * check it.
     */
    private fun calSeekBarPos(position: Long, duration: Long): Int {
        // Long times Float gives a Float, so the fraction survives until ceil rounds it up.
        val progress = position * SEEK_BAR_MAX / duration
        return ceil(progress).toInt()
    }

    private fun cancelLoading() {
        loadingingAnimShowJob?.cancel()
        // Hides the spinner in a new coroutine, so it is hidden even if the show job had already
        // finished.
        viewLifecycleOwner.ownerLifecycleScope().launch {
            videoControllerLayout.rotateView.visibility = View.GONE
            videoControllerLayout.rotateView.stopRotation()
        }
    }

    private fun displayPausedFrame(bitmap: Bitmap?) {
        // Without an activity, no view is touched, including the removal of an old frame.
        val activity = activity ?: return
        // A non-null bitmap replaces any paused frame view already shown.
        binding.root.findViewById<View>(R.id.video_paused_frame_img)?.let { binding.root.removeView(it) }
        if (bitmap == null) return
        // Inserting at the avatar image's index places the paused frame before it in child order.
        // In default drawing order, the cover therefore draws over the frame.
        val index = binding.root.indexOfChild(binding.avatarImage)
        val pausedImg = HelloImageView(activity, null)
        pausedImg.id = R.id.video_paused_frame_img
        val hierarchy = pausedImg.hierarchy
        // put the R.color.ru drawable into layer 5 of the drawee hierarchy
        hierarchy.setFailureImage(pausedImg.resources.getDrawable(R.color.ru))
        pausedImg.hierarchy.setActualImageScaleType(FitCenterScaleType())
        pausedImg.setImageBitmap(bitmap)
        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        )
        params.startToStart = ConstraintSet.PARENT_ID
        params.endToEnd = ConstraintSet.PARENT_ID
        params.topToTop = ConstraintSet.PARENT_ID
        // The bottom is tied to the video container rather than the parent, so the frame covers
        // only the area from the parent's top down to the container's bottom.
        params.bottomToBottom = R.id.video_view_container
        binding.root.addView(pausedImg, index, params)
    }

    private fun hideCover() {
        coverLoadJob?.cancel()
        viewLifecycleOwner.ownerLifecycleScope().launch {
            binding.avatarImage.visibility = View.GONE
        }
    }

    private fun initData(vm: VideoPlayVM) {
        val activity = activity ?: return
        // Restoring needs both saved state and a non-idle status. Otherwise the video is
        // initialised afresh from the intent.
        if (restoredState != null && vm.getStatus() != IdleState.instance) {
            vm.restoreOperator()
        } else {
            // If the intent has no params, the method returns before startInteract is called.
            val videoParams = activity.intent.getParcelableExtra<VideoParams>("video_params") ?: return
            val cover = videoParams.coverUrl
            val url = videoParams.videoUrl
            val width = videoParams.width
            val height = videoParams.height
            val longVideo = videoParams.isLongVideo
            val offset = videoParams.offset ?: 0L
            // The old operator is detached before a new player is set.
            vm.operator.detach()
            val videoData = VideoData(cover, url, width, height, longVideo, offset)
            // Long videos use the HLS manager, and all others use the Nerv SDK player. Both are
            // wrapped in the same proxy type.
            vm.player = if (videoData.isLongVideo) {
                BigoPlayerSafeProxy(HlsPlayerManager.InstanceHolder.instance)
            } else {
                BigoPlayerSafeProxy(NervSdkVideoPlayerManager.getInstance())
            }
            vm.updateStatus(InitedState.instance)
            vm.setLiveValue(vm.videoInfoLd, videoData)
            with(PlayStats.INSTANCE) {
                originalHeight = videoData.width
                recallCount = videoData.height
            }
            with(vm) {
                // Clears seek and quality values so nothing left over from an earlier video shows
                // on the new one.
                setSeekOffset(null)
                setSeekPosition(null)
                setLiveValue(qualityLd, null)
                setLiveValue(selectedQualityLd, null)
                setLiveValue(qualityListLd, null)
            }
            with(PlayStats.INSTANCE) {
                // Recorded only the first time. For example, startTime 1000 and now 1350 gives
                // playApiCostMs 350.
                if (playStartTime == 0L) {
                    playStartTime = SystemClock.elapsedRealtime()
                    playApiCostMs = playStartTime - startTime
                }
            }
            vm.operator.resetProgress()
        }
        // Runs on both the restore and fresh paths.
        videoPageVM?.startInteract()
    }

    private fun onLoadCover(cover: CoverData) {
        coverLoadJob?.cancel()
        coverLoadJob = viewLifecycleOwner.ownerLifecycleScope().launch {
            // A cover appears only if nothing cancels it within 500 ms, so a quick hideCover or a
            // newer cover suppresses it.
            delay(500)
            binding.avatarImage.setImageURL(cover.coverUrl)
            binding.avatarImage.visibility = View.VISIBLE
        }
    }

    private fun showLoading() {
        loadingingAnimShowJob?.cancel()
        loadingingAnimShowJob = viewLifecycleOwner.ownerLifecycleScope().launch {
            videoControllerLayout.rotateView.visibility = View.VISIBLE
            videoControllerLayout.rotateView.startRotation()
        }
    }

    private fun updateSeekHint(duration: Long, position: Long) {
        val current = TimeFormatUtil.formatDuration(duration)
        val total = TimeFormatUtil.formatDuration(position)
        // The first formatted value is shown plain and followed by " / ". The second is appended
        // tinted with R.color.cg.
        val spanTotal = SpannableStringBuilder("$current / ")
        val span = SpannableString(total)
        span.setSpan(ForegroundColorSpan(getColor2(R.color.cg)), 0, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanTotal.append(span)
        videoControllerLayout.titleText.text = spanTotal
    }

    override fun adjustPlayViewSize(size: VideoSize) {
        // Stores the video size on the texture view, and invalidate asks for a redraw.
        binding.textureView.apply {
            videoWidth = size.width
            videoHeight = size.height
            invalidate()
        }
    }

    override fun obtainTextureView(): TextureView {
        return binding.textureView
    }

    /**
     * Assigned in onCreate before initView. Any earlier access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var videoControllerLayout: MusicPlayerBinding

    @CallSuper
    open fun initView() {
        binding.avatarImage.hierarchy.setActualImageScaleType(FitCenterScaleType())
    }

    override fun onCreate() {
        super.onCreate()
        // Must come before initView, because subclass overrides may use the controls.
        videoControllerLayout = MusicPlayerBinding.bind(binding.root)
        initView()
        // With no fragment, no player or data is set up.
        val ft = fragment ?: return
        val tmpVM = VideoPlayer(ft, this)
        tmpVM.initPlayer()
        initData(tmpVM.viewModel)
    }

    @CallSuper
    open fun onProgress(progress: Long?, duration: Long) {
        // Null, zero or negative values reset the bar to 0, which also keeps calSeekBarPos from
        // dividing by a zero duration.
        if (progress != null && progress > 0 && duration > 0) {
            videoControllerLayout.seekBar.progress = calSeekBarPos(progress, duration)
        } else {
            videoControllerLayout.seekBar.progress = 0
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @CallSuper
    override fun onInitViewModel(videoPlayVM: VideoPlayVM) {
        val fragment = fragment ?: return

        playVm = videoPlayVM

        val configuration = fragment.resources.configuration

        // 保存当前页面的屏幕方向
        videoPlayVM.setLiveValue(videoPlayVM.statusCodeLd, configuration.orientation)

        // The current offset is sent to VideoInfoViewModel before the operator is detached, so it
        // is read while still attached.
        videoPageVM?.commandEvents?.subscribe(viewLifecycleOwner) {
            ViewModelProviders.of(fragment).get(VideoInfoViewModel::class.java)
                .notifyVideoProgress(videoPlayVM.getCurrentOffset())
            videoPlayVM.operator.detach()
        }

        videoPageVM?.orientationEvents?.subscribe(viewLifecycleOwner) {
            videoPlayVM.startRotateScreen()
        }

        videoPlayVM.coverBitmapLd.observeAlive(viewLifecycleOwner) {
            // Defers the frame swap to the next animation frame.
            binding.textureView.postOnAnimation {
                displayPausedFrame(it)
            }
        }

        videoPlayVM.statusHolder.distinctUntilChanged().observe(viewLifecycleOwner) {
            // The main image shows only while paused. The left icon uses bj8 when paused, inited
            // or stopped, and bj6 otherwise.
            videoControllerLayout.imageMain.visibility = if (it == PausedStatus.instance) View.VISIBLE else View.GONE
            videoControllerLayout.imageLeft?.setImageResource(
                if (it == PausedStatus.instance || it == InitedState.instance || it == StoppedStatus.instance) {
                    R.drawable.bj8
                } else {
                    R.drawable.bj6
                }
            )
        }

        videoPlayVM.loadingLd.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading == true) {
                showLoading()
            } else {
                cancelLoading()
            }
        }

        videoPlayVM.seekAbleLd.distinctUntilChanged().observe(viewLifecycleOwner) { seekAble ->
            videoControllerLayout.seekBar.isEnabled = seekAble
        }

        // Primary progress follows seekProgressLd through onProgress, so subclass overrides apply
        // here too.
        videoPlayVM.seekProgressLd.observe(viewLifecycleOwner) { position ->
            onProgress(position, videoPlayVM.getDuration())
        }

        videoPlayVM.seekOffsetLd.observe(viewLifecycleOwner) { position ->
            val pos = position ?: 0L
            val duration = videoPlayVM.getDuration()
            // Secondary progress follows the seek offset. A null offset counts as 0, and a zero
            // duration shows 0.
            videoControllerLayout.seekBar.secondaryProgress = if (duration > 0) calSeekBarPos(pos, duration) else 0
        }

        // The hint text is visible only while a long seek is in progress. A null value hides it.
        videoPlayVM.longSeekingLd.distinctUntilChanged().observe(viewLifecycleOwner) { seeking ->
            if (seeking == true) {
                videoControllerLayout.titleText.visibility = View.VISIBLE
            } else {
                videoControllerLayout.titleText.visibility = View.GONE
            }
        }

        videoPlayVM.eventLd.observe(viewLifecycleOwner) { state ->
            if (state != null) {
                updateSeekHint(state.position, state.duration)
            } else {
                videoControllerLayout.titleText.text = null
            }
        }

        videoPlayVM.coverShowLd.observe(viewLifecycleOwner) { cover ->
            if (activity?.isFinishing == true) {
                return@observe
            }
            // A null cover or an empty URL hides the cover and cancels any pending load.
            if (cover == null || cover.coverUrl.isNullOrEmpty()) {
                hideCover()
            } else {
                onLoadCover(cover)
            }
        }

        GestureDetector(binding.frameLayout.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                onVideoClick(videoPlayVM)
                return true
            }
        }).apply {
            // Every touch on the frame is consumed and passed to the detector, so a confirmed
            // single tap is the only gesture that reaches onVideoClick.
            binding.frameLayout.setOnTouchListener { _, event ->
                onTouchEvent(event)
                true
            }
        }

        // 绑定 SeekBar 的 onSeekListener
        videoControllerLayout.seekBar.setOnSeekBarChangeListener(VideoSeekListener(videoPlayVM, this))
    }

    override fun onResume() {
        super.onResume()
        // Marks the page view on every resume.
        ViewPageTracker.getInstance().markViewPage("T3084")
    }

    fun getSavedStateKey(): String {
        // Every instance uses this same key, so they share one entry in a given registry.
        return BaseVideoPlayComponent::class.java.simpleName
    }

    /**
     * Non-null when this component is created again for an owner that had one before: the owner kept
     * its registry (a retained fragment) or saved the key before it was recreated. Null on a first start.
     */
    private val restoredState: Bundle?
        get() {
            val registry = (lifecycleOwner as? SavedStateRegistryOwner)?.savedStateRegistry ?: return null
            // When a provider is already registered, it returns that provider's new empty Bundle.
            // This means the getter never registers the key twice, which the registry would
            // reject.
            registry.getSavedStateProvider(getSavedStateKey())?.let { return it.saveState() }
            registry.registerSavedStateProvider(getSavedStateKey()) { Bundle() }
            // Restored state for a key is returned only the first time it is consumed.
            return registry.consumeRestoredStateForKey(getSavedStateKey())
        }

    abstract override fun onVideoClick(videoPlayVM: VideoPlayVM)

    /**
     * Evaluated on first access and cached. If there is no activity then, it stays null for the
     * component's life.
     */
    val videoPageVM by lazy {
        activity?.run {
            ViewModelProviders.of(this).get(VideoPageVM::class.java)
        }
    }
}
