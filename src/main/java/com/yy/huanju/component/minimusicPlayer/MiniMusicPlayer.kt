/*
 * Shows a music player inside a room in one of three layouts and keeps it in step with the
 * playback service from MusicPlayerManager. viewMode records the layout: 1 shows layoutTwo with
 * the spinning imageEight, 2 shows the layoutThree panel with imageFive, and 3 shows layoutThree
 * together with layoutFour. switchViewMode moves between layouts using cached scale animators, and
 * setCurViewMode stores the result. Each button tap sends a MusicReporter event, then either calls
 * the service directly (repeat mode, seek) or forwards to the presenter set through
 * setMusicPanelObserver. setPlayType, updateMusicInfo and updateProgress refresh the view from the
 * service's track fields and the manager's position and duration.
 */
package com.yy.huanju.component.minimusicPlayer

import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.PointF
import android.os.RemoteException
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.SeekBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity

import app.core.DensityUtils as DimensionUtils
import app.login.dispatch.ProtoHelper
import app.chatroom.minimusic.AnimatorStartRunnable
import app.chatroom.minimusic.MiniMusicHideAnimatorListener
import app.chatroom.minimusic.MiniMusicPresenterContract
import app.chatroom.minimusic.MiniPlayerClickListener
import app.chatroom.minimusic.MiniPlayerNoOpClickListener
import app.chatroom.minimusic.MiniPlayerNoOpClickListenerAlt
import app.chatroom.minimusic.MusicCenterClickListener
import app.chatroom.minimusic.NoOpAnimatorListener
import app.chatroom.minimusic.NoOpAnimatorListenerAlt
import app.chatroom.minimusic.NoOpAnimatorListenerAltTwo
import app.client.core.component.player.TransitionAnimatorListener
import app.ui.binding.MarqueeSeekBinding
import app.jaldevik.time.TimeFormatter
import app.music.download.MusicPlayerManager
import app.room.session.RoomSessionManager
import app.logging.Logger
import app.logging.ScreenUtils
import app.client.core.widget.MarginHelper
import app.util.CommonUtils
import app.apm.util.AppUtils2

import com.yy.huanju.jaldevik.TemplateManager
import com.yy.huanju.musiccenter.MusicReporter
import com.yy.huanju.util.HelloToast

import dora.voice.changer.R

/**
 * Only the two- and three-argument constructors exist, so the view can be built from XML or with
 * an explicit style attribute, but not from a Context alone.
 */
class MiniMusicPlayer : FrameLayout {

    companion object {
        const val DEFAULT_VALUE = 0

        /** The player's view binding, for its animator listeners. */
        @JvmStatic
        fun getBinding(player: MiniMusicPlayer): MarqueeSeekBinding = player.binding
    }

    /**
     * The layout is inflated on first access, which happens inside init, and is attached to this
     * view as its child; every view touched below comes from it.
     */
    private val binding: MarqueeSeekBinding by lazy {
        MarqueeSeekBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * This is 0 until the first successful switchViewMode, and only 1, 2 or 3 are stored after
     * that. The animated paths of switchViewMode choose their animation from the old value here,
     * so it is updated only after the animation is set up.
     */
    private var viewMode: Int = 0//显示模式
    /**
     * The report value is "1" only for layout 2, so layouts 1 and 3 both report "0".
     */
    private val reportInfoPlayStyle: String
        get() {
            return if (viewMode == 2) {
                "1"
            } else {
                "0"
            }
        }
    /**
     * The report value is "1" only while playType is 2, which is also the value that keeps
     * imageEight rotating.
     */
    private val reportInfoPlayType: String
        get() {
            return if (playType == 2) {
                "1"
            } else {
                "0"
            }
        }

    /**
     * Receives the close, next and play taps; each of those calls is skipped while this is null.
     */
    @JvmField var presenter: MiniMusicPresenterContract? = null
    /**
     * Each animator below is built on first use and then reused, so its duration, target and
     * listener are fixed at that first build. Only the pivots and starting scales are reset before
     * each start.
     */
    @JvmField var rotateAnimator: ObjectAnimator? = null//图片旋转
    @JvmField var hideAnimator: ObjectAnimator? = null//面板隐藏
    @JvmField var showAnimator: ObjectAnimator? = null//面板展开
    @JvmField var foldAnimator: ObjectAnimator? = null//面板缩放
    @JvmField var expandAnimator: ObjectAnimator? = null//面板展开
    @JvmField var animatorSet: AnimatorSet? = null//过度动画
    /** Last progress and duration the presenter reset on hide (ms). */
    @JvmField var playProgress = 0
    @JvmField var playDuration = 0
    /**
     * Created together with animatorSet; it is the object the 2→3 margin animation drives.
     */
    private var marginHelper: MarginHelper? = null

    /**
     * Vertical scale pivot for layoutThree, in px. It is read each time a hide, show or fold
     * animation starts, and updateTopMargin always keeps it 27dp less than layoutTwo's top margin.
     */
    private var pivotYOffset: Float = 0f
    /**
     * Starts at 1, so setPlayType(1) does nothing until some other type has arrived.
     */
    private var playType: Int = 1//播放类型
    /**
     * Service playback mode, kept to 1, 2 or 3 by the mode button and shown by updateModeIcon.
     */
    private var repeatMode: Int = 1

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    init {
        // A null service gives 1, and a RemoteException leaves the field at its initial value of
        // 1.
        val mService = MusicPlayerManager.getInstance().service
        try {
            repeatMode = mService?.playMode ?: 1
        } catch (e: RemoteException) {
            e.printStackTrace()
        }

        // Default pivot, matching the last branch of updateTopMargin; that method runs at the end
        // of init and may replace this value.
        pivotYOffset = DimensionUtils.dpToPx(51).toFloat()

        // Setting a click listener makes these views clickable, so taps on them are taken here;
        // setCurViewMode later toggles whether layoutOne is clickable.
        binding.layoutOne.setOnClickListener(MiniPlayerNoOpClickListenerAlt.INSTANCE)
        binding.layoutThree.setOnClickListener(MiniPlayerNoOpClickListener.INSTANCE)
        binding.layoutTwo.setOnClickListener(MiniPlayerClickListener(this@MiniMusicPlayer))
        // imageFive collapses the player to layout 1, with animation.
        binding.imageFive.setOnClickListener {
            MusicReporter.MUSIC_MINI_SMALL_CLICK
                    .ReportEvent(RoomSessionManager.getInstance().getCurrentRoomId()
                            , playStyle = reportInfoPlayStyle).send()
            switchViewMode(1, true)
        }
        binding.imageOne.setOnClickListener {
            MusicReporter.MUSIC_MINI_CLOSE_CLICK
                    .ReportEvent(RoomSessionManager.getInstance().getCurrentRoomId()
                            , playStyle = reportInfoPlayStyle).send()
            presenter?.onCloseBtnClicked()
        }
        binding.imageTwo.setOnClickListener {
            MusicReporter.MUSIC_MINI_MODE_SWITCH_CLICK
                    .ReportEvent(RoomSessionManager.getInstance().getCurrentRoomId()
                            , playStyle = reportInfoPlayStyle).send()
            // Cycles the mode 1→2→3→1 and picks the toast text for the new mode. Any other stored
            // value ends the handler without a toast or icon change.
            val resId: Int
            when (repeatMode) {
                1 -> {
                    repeatMode = 2
                    resId = R.string.ayj
                }
                2 -> {
                    repeatMode = 3
                    resId = R.string.ayi
                }
                3 -> {
                    repeatMode = 1
                    resId = R.string.ayh
                }
                else -> return@setOnClickListener
            }
            // The new mode is pushed to the service when one exists. The local value, toast and
            // icon change even if the service is absent or the call throws.
            if (MusicPlayerManager.getInstance().service != null) {
                try {
                    MusicPlayerManager.getInstance().service?.setPlaybackMode(repeatMode)
                } catch (e: RemoteException) {
                    e.printStackTrace()
                }
            }
            HelloToast.showOriginToast(resId, 0)
            updateModeIcon()
        }
        binding.imageThree.setOnClickListener(MusicCenterClickListener(this@MiniMusicPlayer))
        binding.imageFour.setOnClickListener {
            MusicReporter.MUSIC_MINI_NEXT_CLICK
                    .ReportEvent(RoomSessionManager.getInstance().getCurrentRoomId()
                            , playStyle = reportInfoPlayStyle).send()
            presenter?.onNextButtonClicked()
        }
        binding.imageSeven.setOnClickListener {
            MusicReporter.MUSIC_MINI_VOLUME_CLICK
                    .ReportEvent(RoomSessionManager.getInstance().getCurrentRoomId()
                            , playStyle = reportInfoPlayStyle).send()
            // The host context must be a FragmentActivity, or this cast throws.
            val fragmentActivity = context as FragmentActivity
            val fragmentManager = fragmentActivity.supportFragmentManager
            // Any dialog already shown under this tag is dismissed first, so a second tap replaces
            // it instead of stacking another.
            val prevDFragment = fragmentManager.findFragmentByTag("VolumeChangeDialogFragment")
            if (prevDFragment is VolumeChangeDialogFragment) {
                prevDFragment.dismiss()
            }
            VolumeChangeDialogFragment().show(fragmentManager, "VolumeChangeDialogFragment")
        }
        binding.imageSix.setOnClickListener {
            MusicReporter.MUSIC_MINI_PLAYSTATUS_CLICK
                    .ReportEvent(RoomSessionManager.getInstance().getCurrentRoomId()
                            , playStyle = reportInfoPlayStyle, playType = reportInfoPlayType).send()
            val playType = playType
            presenter?.onPlayButtonClicked(playType)
        }

        //拖动seekbar;
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            // Seeks only when the drag ends, using the bar's progress. The bar's max is set from
            // the manager's duration, so progress is in the same units as the position read in
            // updateProgress.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (seekBar == null) return
                val progress = seekBar.progress
                if (MusicPlayerManager.getInstance().service != null) {
                    try {
                        MusicPlayerManager.getInstance().service?.seekTo(progress)
                    } catch (e: RemoteException) {
                        e.printStackTrace()
                    }
                }
            }
        })

        updateModeIcon()

        binding.avatarImage.setImageUrl(
                "https://images.example/ktv/1c2/2RKc8N.png")
        val hierarchy = binding.avatarImage.hierarchy
        // The focus point (0.5, 0) keeps the top centre of the image in view when it is cropped
        // around its focus point.
        hierarchy.setActualImageFocusPoint(PointF(0.5f, 0.0f))

        // Runs last, so the pivot set above is replaced by the one for the current room template.
        updateTopMargin()
    }

    /**
     * Returns false when the requested mode equals the current one or is not 1, 2 or 3, and true
     * after any switch. For example, from 3, switchViewMode(1, true) runs hideAnimator, while from
     * 0 the same call swaps the visibilities at once.
     */
    fun switchViewMode(viewType: Int, animated: Boolean): Boolean {
        if (viewType == viewMode) return false
        when (viewType) {
            1 -> {
                if (animated) {
                    when (viewMode) {
                        // Leaving a panel layout shrinks layoutThree toward its left edge at
                        // pivotYOffset. This branch does not make layoutTwo visible; the listener
                        // attached to hideAnimator receives this player.
                        2, 3 -> {
                            if (hideAnimator == null) {
                                val scaleXHolder = PropertyValuesHolder.ofFloat("scaleX", 1f, 0f)
                                val scaleYHolder = PropertyValuesHolder.ofFloat("scaleY", 1f, 0f)
                                hideAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.layoutThree,
                                        scaleXHolder, scaleYHolder).apply {
                                    duration = 300
                                    addListener(MiniMusicHideAnimatorListener(this@MiniMusicPlayer))
                                }
                            }

                            // The pivot and full scale are reset before each run because the
                            // animator is reused and pivotYOffset may have changed since it was
                            // built.
                            binding.layoutThree.clearAnimation()
                            binding.layoutThree.pivotX = 0f
                            binding.layoutThree.pivotY = pivotYOffset
                            binding.layoutThree.scaleX = 1f
                            binding.layoutThree.scaleY = 1f

                            hideAnimator?.start()
                        }
                        else -> {
                            binding.layoutThree.visibility = View.GONE
                            binding.layoutTwo.visibility = View.VISIBLE
                            // Starts or stops imageEight's spin according to the current playType.
                            updateRotation()
                        }
                    }
                } else {
                    binding.layoutThree.visibility = View.GONE
                    binding.layoutTwo.visibility = View.VISIBLE
                    updateRotation()
                }
                setCurViewMode(viewType)
                return true
            }
            2 -> {
                // A show event with play style "1" is sent before switching, whether or not the
                // switch is animated.
                MusicReporter.MUSIC_MINI_SHOW
                        .ReportEvent(RoomSessionManager.getInstance().getCurrentRoomId()
                                , playStyle = "1").send()
                binding.imageThree.setImageResource(R.drawable.avv)
                if (animated) {
                    // Grows layoutThree from scale 0 to full size over 300 ms around the same
                    // left-edge pivot. Visibilities are switched before the start, so the panel
                    // appears at scale 0 and then expands.
                    if (showAnimator == null) {
                        val scaleXHolder = PropertyValuesHolder.ofFloat("scaleX", 0f, 1f)
                        val scaleYHolder = PropertyValuesHolder.ofFloat("scaleY", 0f, 1f)
                        showAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.layoutThree,
                                scaleXHolder, scaleYHolder).apply {
                            duration = 300
                            addListener(NoOpAnimatorListenerAltTwo())
                        }
                    }

                    binding.layoutThree.clearAnimation()
                    binding.layoutThree.pivotX = 0f
                    binding.layoutThree.pivotY = pivotYOffset
                    binding.layoutThree.scaleX = 0f
                    binding.layoutThree.scaleY = 0f
                    binding.layoutThree.visibility = View.VISIBLE
                    binding.layoutTwo.visibility = View.GONE
                    binding.layoutFour.visibility = View.GONE
                    binding.imageFive.visibility = View.VISIBLE
                    showAnimator?.start()
                } else {
                    binding.layoutThree.visibility = View.VISIBLE
                    binding.layoutTwo.visibility = View.GONE
                    binding.layoutFour.visibility = View.GONE
                    binding.imageFive.visibility = View.VISIBLE
                }
                setCurViewMode(viewType)
                return true
            }
            3 -> {
                // Layout 3 reports play style "0", and the animation it uses depends on the mode
                // being left.
                MusicReporter.MUSIC_MINI_SHOW
                        .ReportEvent(RoomSessionManager.getInstance().getCurrentRoomId()
                                , playStyle = "0").send()
                binding.imageThree.setImageResource(R.drawable.avw)

                if (animated) {
                    when (viewMode) {
                        // From mode 0 the panel grows over 250 ms around a pivot taken from half
                        // the screen width and 67dp down. ensureInit is called before screenWidth
                        // is read.
                        0 -> {
                            if (expandAnimator == null) {
                                val scaleXHolder = PropertyValuesHolder.ofFloat("scaleX", 0f, 1f)
                                val scaleYHolder = PropertyValuesHolder.ofFloat("scaleY", 0f, 1f)
                                expandAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.layoutThree,
                                        scaleXHolder, scaleYHolder).apply {
                                    duration = 250
                                    addListener(NoOpAnimatorListenerAlt())
                                }
                            }

                            binding.layoutThree.clearAnimation()
                            ScreenUtils.ensureInit()
                            binding.layoutThree.pivotX = CommonUtils.diffFromCode(10, ScreenUtils.screenWidth / 2).toFloat()
                            binding.layoutThree.pivotY = DimensionUtils.dpToPx(67).toFloat()
                            binding.layoutThree.scaleX = 0f
                            binding.layoutThree.scaleY = 0f
                            binding.layoutTwo.visibility = View.GONE
                            binding.layoutFour.visibility = View.VISIBLE
                            binding.imageFive.visibility = View.GONE

                            // layoutThree is made visible, and the animator started, inside a
                            // queued runnable that runs after this call returns, with the scale
                            // already at 0.
                            binding.layoutThree.post {
                                binding.layoutThree.visibility = View.VISIBLE
                                expandAnimator?.start()
                            }
                        }

                        // From mode 1 the expansion uses the left-edge pivot at pivotYOffset, the
                        // same pivot the hide animation shrinks toward.
                        1 -> {
                            if (foldAnimator == null) {
                                val scaleXHolder = PropertyValuesHolder.ofFloat("scaleX", 0f, 1f)
                                val scaleYHolder = PropertyValuesHolder.ofFloat("scaleY", 0f, 1f)
                                foldAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.layoutThree,
                                        scaleXHolder, scaleYHolder).apply {
                                    duration = 250
                                    addListener(NoOpAnimatorListener())
                                }
                            }

                            binding.layoutThree.clearAnimation()
                            binding.layoutThree.pivotX = 0f
                            binding.layoutThree.pivotY = pivotYOffset
                            binding.layoutThree.scaleX = 0f
                            binding.layoutThree.scaleY = 0f

                            binding.layoutFour.visibility = View.VISIBLE
                            binding.imageFive.visibility = View.GONE
                            binding.layoutTwo.visibility = View.GONE

                            binding.layoutThree.post {
                                binding.layoutThree.visibility = View.VISIBLE
                                foldAnimator?.start()
                            }
                        }

                        // From mode 2 the panel is already shown, so only imageTwo's top margin
                        // moves from 0 to 15dp while layoutFour fades in. Both run over 250 ms at
                        // a linear rate.
                        2 -> {
                            // 模式2切到模式3：播放模式按钮下移，列表区域渐显
                            if (animatorSet == null) {
                                val helper = MarginHelper(binding.imageTwo)
                                marginHelper = helper
                                // ObjectAnimator drives the helper's "marginTop" property by name,
                                // so MarginHelper must expose a matching setter.
                                val marginAnimator = ObjectAnimator.ofInt(helper, "marginTop",
                                        DimensionUtils.dpToPx(0), DimensionUtils.dpToPx(15))
                                marginAnimator.duration = 250
                                // The keyframes 0, 0, 1 over 250 ms keep layoutFour transparent
                                // for the first 125 ms, then fade it in over the last 125 ms.
                                val alphaAnimator = ObjectAnimator.ofFloat(binding.layoutFour,
                                        View.ALPHA.name, 0f, 0f, 1f)
                                alphaAnimator.duration = 250
                                val set = AnimatorSet()
                                set.playTogether(marginAnimator, alphaAnimator)
                                set.interpolator = LinearInterpolator()
                                set.addListener(TransitionAnimatorListener(this@MiniMusicPlayer))
                                animatorSet = set
                            }

                            binding.layoutFour.clearAnimation()
                            ScreenUtils.ensureInit()
                            // Sets the same pivot as the mode-0 expansion.
                            binding.layoutThree.pivotX = CommonUtils.diffFromCode(10, ScreenUtils.screenWidth / 2).toFloat()
                            binding.layoutThree.pivotY = DimensionUtils.dpToPx(67).toFloat()
                            binding.imageFive.visibility = View.GONE

                            // The set is not started here; a runnable given this player is queued
                            // on layoutThree.
                            binding.layoutThree.post(AnimatorStartRunnable(this@MiniMusicPlayer))
                        }
                        else -> {
                            binding.layoutThree.visibility = View.VISIBLE
                            binding.layoutTwo.visibility = View.GONE
                            binding.layoutFour.visibility = View.VISIBLE
                            binding.imageFive.visibility = View.GONE
                        }
                    }
                } else {
                    binding.layoutThree.visibility = View.VISIBLE
                    binding.layoutTwo.visibility = View.GONE
                    binding.layoutFour.visibility = View.VISIBLE
                    binding.imageFive.visibility = View.GONE
                }

                setCurViewMode(viewType)
                return true
            }
            else -> {
                Logger.e("MiniMusicPlayer", "switchViewMode[unKnow View mode]")
                return false
            }
        }
    }

    /**
     * 1模式下的旋转动画
     */
    fun updateRotation() {
        // The animator is built once, from imageEight's rotation at that moment. Each 3000 ms
        // cycle turns it 360° from that angle and repeats until cancelled. A later start begins
        // again from the angle captured at build time.
        if (rotateAnimator == null) {
            val rotateHolder = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                    Keyframe.ofFloat(0f, binding.imageEight.rotation),
                    Keyframe.ofFloat(1f, (360 + binding.imageEight.rotation).toFloat()))
            rotateAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.imageEight, rotateHolder)
            // Inside apply, repeatMode refers to the animator's own property, so the class field
            // repeatMode is not changed.
            rotateAnimator!!.apply {
                duration = 3000
                interpolator = LinearInterpolator()
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.RESTART
            }
        }
        // The spin runs only while playType is 2; any other type cancels it.
        if (playType == 2) {
            if (rotateAnimator != null && !rotateAnimator!!.isStarted) {
                rotateAnimator?.start()
            }
        } else {
            if (rotateAnimator != null && rotateAnimator!!.isStarted) {
                rotateAnimator?.cancel()
            }
        }
    }

    /**
     * 根据房间模板调整唱片的上边距和面板的缩放中心
     */
    fun updateTopMargin() {
        val viewGroupLayoutParams = binding.layoutTwo.layoutParams
        // This cast requires layoutTwo to sit in a ConstraintLayout.
        val layoutParams = viewGroupLayoutParams as ConstraintLayout.LayoutParams

        // Top-tip mode is checked before the template states, so it wins when both hold. In every
        // branch the pivot is 27dp less than the margin, for example 144dp − 117dp or 78dp − 51dp.
        if (ProtoHelper.isTopTipMode()) {
            layoutParams.topMargin = DimensionUtils.dpToPx(144)
            pivotYOffset = DimensionUtils.dpToPx(117).toFloat()
        } else if (TemplateManager.isStateThree()) {
            layoutParams.topMargin = DimensionUtils.dpToPx(154)
            pivotYOffset = DimensionUtils.dpToPx(127).toFloat()
        } else if (TemplateManager.isStateTwo()) {
            layoutParams.topMargin = DimensionUtils.dpToPx(44)
            pivotYOffset = DimensionUtils.dpToPx(17).toFloat()
        } else {
            layoutParams.topMargin = DimensionUtils.dpToPx(78)
            pivotYOffset = DimensionUtils.dpToPx(51).toFloat()
        }
        // Requests layout so the changed margin takes effect on the next layout pass.
        binding.layoutTwo.requestLayout()
    }

    /**
     * 更新播放模式图标
     */
    fun updateModeIcon() {
        // Any value other than 1, 2 or 3 leaves the current icon in place.
        when (repeatMode) {
            1 -> binding.imageTwo.setImageResource(R.drawable.avq)
            2 -> binding.imageTwo.setImageResource(R.drawable.avs)
            3 -> binding.imageTwo.setImageResource(R.drawable.avr)
        }
    }

    /**
     * 设置当前音频的播放或暂停状态
     */
    fun setPlayType(type: Int) {
        // The icon, field and rotation change only when the type differs, so repeated calls with
        // the same type do nothing. A type other than 1 or 2 is stored without an icon change and
        // stops the rotation.
        if (playType != type) {
            when (type) {
                1 -> binding.imageSix.setImageResource(R.drawable.avy)
                2 -> binding.imageSix.setImageResource(R.drawable.avz)
            }
            playType = type
            updateRotation()
        }
    }

    /**
     * 更新marquee
     *
     * @param ready isReady
     */
    fun updateMusicInfo(ready: Boolean) {
        if (ready) {
            // Each service field is read in its own try, so one failing call loses only that
            // field. Names fall back to "", musicType to 0 and musicUrl to null.
            var artist: String?
            try {
                artist = MusicPlayerManager.getInstance().service?.artistName
            } catch (e: RemoteException) {
                artist = null
                e.printStackTrace()
            }

            if (artist == null) artist = ""
            var album: String?
            try {
                album = MusicPlayerManager.getInstance().service?.albumName
            } catch (e: RemoteException) {
                album = null
                e.printStackTrace()
            }

            if (album == null) album = ""

            var musicType: Int

            try {
                musicType = MusicPlayerManager.getInstance().service?.musicType ?: 0
            } catch (e: RemoteException) {
                e.printStackTrace()
                musicType = 0
            }
            var musicUrl: String? = null
            try {
                musicUrl = MusicPlayerManager.getInstance().service?.musicUrl
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
            // The formatted string is used only when the album is non-empty, is not "<unknown>",
            // and the track has musicType 5 or no URL. Otherwise the artist alone is shown.
            if (album.length > 0 && album != "<unknown>") {
                if (musicType == 5 || musicUrl == null || musicUrl.isEmpty()) {
                    val title = AppUtils2.getFormattedString(R.string.ayb, artist, album)
                    binding.marqueeText.setText(title)
                } else {
                    binding.marqueeText.setText(artist)
                }
            } else {
                binding.marqueeText.setText(artist)
            }
            // Position and duration come from MusicPlayerManager rather than the service, and both
            // are formatted with TimeFormatter.
            val position = MusicPlayerManager.getInstance().currentPosition
            val duration = MusicPlayerManager.getInstance().duration
            binding.seekBar.setProgress(position.toInt())
            binding.seekBar.setMax(duration.toInt())
            binding.textOne.setText(TimeFormatter.format(position))
            binding.textTwo.setText(TimeFormatter.format(duration))
        } else {
            // When not ready, the text and both times are blanked, but the seek bar keeps its last
            // progress and max.
            binding.marqueeText.setText("")
            binding.textOne.setText("--:--")
            binding.textTwo.setText("--:--")
        }
    }

    /**
     * 设置当前显示模式
     */
    private fun setCurViewMode(mode: Int) {
        // layoutOne is clickable only in layout 3, and the marquee text takes focus in layouts 2
        // and 3.
        viewMode = mode
        when (mode) {
            1 -> binding.layoutOne.isClickable = (false)
            2 -> {
                binding.layoutOne.isClickable = (false)
                binding.marqueeText.requestFocus()
            }
            3 -> {
                binding.layoutOne.isClickable = (true)
                binding.marqueeText.requestFocus()
            }
        }
    }

    /**
     * 更新进度条
     */
    fun updateProgress() {
        // The bar and start time change only while position is at least 0 and duration is above 0.
        val position = MusicPlayerManager.getInstance().currentPosition
        val duration = MusicPlayerManager.getInstance().duration

        if (position >= 0 && duration > 0) {
            binding.seekBar.progress = position.toInt()
            binding.seekBar.max = duration.toInt()
            // Converts milliseconds to whole seconds, then splits them into minutes and seconds
            // padded to two digits. For example, 125000 ms gives 125 s, that is 2 min 5 s, shown
            // as "02:05"; 45000 ms gives "00:45"; 754000 ms gives "12:34". Minutes are not wrapped
            // into hours.
            val time1 = position / 1000
            val time1m: Int = when {
                time1 >= 60 -> (time1 / 60).toInt()
                else -> 0
            }
            val time1s: Int = when {
                time1 >= 60 -> (time1 % 60).toInt()
                else -> time1.toInt()
            }
            binding.textOne.setText( when {
                time1m < 10 -> {
                    if (time1s < 10) "0" + time1m + ":0" + time1s else "0" + time1m + ":" + time1s
                }
                else -> {
                    if (time1s < 10) CommonUtils.addIntStrInt(time1m, ":0", time1s) else "$time1m:$time1s"
                }
            })
        } else {
            // An unknown position or a zero duration resets the bar and sets the end time to
            // "--:--", leaving the start time as it was.
            binding.textTwo.setText("--:--")
            binding.seekBar.progress = 0
        }
    }

    /**
     * 设置presenter观察者
     * @param observer
     */
    fun setMusicPanelObserver(observer: MiniMusicPresenterContract?) {
        // Passing null detaches the presenter; after that, close, next and play taps only send
        // their reports.
        presenter = observer
    }
}

/** The mini player's reports carry the room id with its play style and play type; other fields stay null. */
private fun MusicReporter.ReportEvent(roomId: Long?, playStyle: String? = null, playType: String? = null) =
    Report(roomId, null, null, null, null, null, null, playStyle, playType, null, null, null, null, null, null, null,
        null, null, null, null, null, 0)
