/*
 * Shows four or more round avatars as a looping carousel: each round one avatar fades out on the
 * left, the front one shrinks to the left, the next grows to the front and another fades in on the
 * right. mCurrentRound picks the four children in the sliding window, and updateLayout poses each
 * one by its slot from the animator's 0 to 1 progress. The end callback advances the round and
 * restarts the animator while mRun is true, so each round is a 2000 ms pause followed by a 300 ms
 * move. Attaching starts the loop and detaching stops it.
 */
package com.yy.huanju.mainpage.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.Keep
import com.yy.huanju.image.HelloAvatar
import com.yy.huanju.utils.extension._FrameLayout
import dora.voice.changer.R
import kotlin.math.min

@Keep
class CarouselView constructor(context: Context, attrs: AttributeSet? = null) : _FrameLayout(context, attrs) {

    /**
     * Constant order is slot order, since mappingRound indexes values() by slot; reordering the
     * constants changes the animation.
     */
    enum class TransitionState {
        /**
         * 渐隐消失
         */
        AlphaToDisappear,

        /**
         * 缩小到 0.76
         */
        ScalingDown,

        /**
         * 放大到 1
         */
        ScalingUp,

        /**
         * 渐显出现
         */
        AlphaToAppear,

        None
    }

    inner class UpdateListener : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator?) {
            animation ?: return
            updateLayout(animation.animatedValue as Float)
        }
    }

    inner class AnimationStateListener : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator?) {}

        /**
         * Advancing the round shifts every child one slot: with 4 children, going from round 1 to
         * round 2 turns window [1,2,3,0] into [2,3,0,1].
         */
        override fun onAnimationEnd(animation: Animator) {
            setHasTransientState(false)
            mCurrentRound = (mCurrentRound + 1) % childCount
            updateSlidingWindow()
            if (mRun) {
                mAnimator.start()
            }
        }

        override fun onAnimationCancel(animation: Animator) {
            setHasTransientState(false)
            mCurrentRound = 0
        }

        override fun onAnimationStart(animation: Animator) {
            setHasTransientState(true)
        }
    }

    companion object {
        private const val DEFAULT_DURATION = 300L
        private const val DEFAULT_START_DELAY = 2000L
    }

    /**
     * 当前滑动的第几个轮次
     */
    private var mCurrentRound = 0

    /**
     * 动画滑动窗口到转换状态的映射（四个状态）
     */
    private val mSlidingWindowToTransitionStateMapping = intArrayOf(0, 0, 0, 0)

    /**
     * Listeners are attached here for the first start; run adds them again only after stop has
     * removed them, so they are not doubled.
     */
    private val mAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        startDelay = DEFAULT_START_DELAY
        duration = DEFAULT_DURATION
        addListener(AnimationStateListener())
        addUpdateListener(UpdateListener())
    }

    init {
        post {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
        // Without this, getChildDrawingOrder is not consulted and children draw in index order.
        setChildrenDrawingOrderEnabled(true)
        setClipChildren(false)

        // Builds four avatars, the minimum that onMeasure accepts, by reflection with the
        // (Context) constructor or else the (Context, AttributeSet) one; the cast throws if both
        // fail.
        for (i in 0 until 4) {
            val avatar = runCatching { HelloAvatar::class.java.getConstructor(Context::class.java).newInstance(context) as View }.getOrNull()
                ?: runCatching { HelloAvatar::class.java.getConstructor(Context::class.java, AttributeSet::class.java).newInstance(context, null) as View }.getOrNull()
            (avatar as HelloAvatar).apply {
                setIsAsCircle(true)
                setRoundBorderColor(-1)
                setBackgroundResource(R.color.ru)
            }
            addView(avatar)
        }

        setBackgroundResource(R.drawable.bbn)
    }

    private fun childScaleXOrZero(childIndex: Int): Float {
        return getChildAt(childIndex)?.scaleX ?: 0f
    }

    /**
     * A child outside the window has indexOf -1, so getOrNull yields null and the child maps to
     * None, which updateLayout leaves untouched.
     */
    private fun mappingRound(round: Int): TransitionState {
        return TransitionState.values().getOrNull(mSlidingWindowToTransitionStateMapping.indexOf(round)) ?: TransitionState.None
    }

    /**
     * At progress 0.5 the ScalingDown child is at scale 0.88 and alpha 0.8, shifted a quarter
     * width left, and the ScalingUp child mirrors it a quarter width right; the fading slots keep
     * fixed half-width offsets at scale 0.74.
     */
    private fun updateLayout(progress: Float) {
        for (i in 0 until childCount) {
            val childView = getChildAt(i) ?: continue
            when (mappingRound(i)) {
                TransitionState.AlphaToDisappear -> {
                    childView.translationX = -(childView.width ushr 1).toFloat()
                    childView.scaleX = 0.74f
                    childView.scaleY = 0.74f
                    childView.alpha = 0.6f * (1f - progress)
                }
                TransitionState.ScalingDown -> {
                    childView.translationX = -(childView.width ushr 1) * progress
                    childView.scaleX = (1.0 - 0.24 * progress).toFloat()
                    childView.scaleY = childView.scaleX
                    childView.alpha = 1 - 0.4f * progress
                }
                TransitionState.ScalingUp -> {
                    childView.translationX = (childView.width ushr 1) * (1 - progress)
                    childView.scaleX = (0.76 + 0.24 * progress).toFloat()
                    childView.scaleY = childView.scaleX
                    childView.alpha = 0.6f + 0.4f * progress
                }
                TransitionState.AlphaToAppear -> {
                    childView.translationX = (childView.width ushr 1).toFloat()
                    childView.scaleX = 0.74f
                    childView.scaleY = 0.74f
                    childView.alpha = 0.6f * progress
                }
                else -> {
                }
            }
        }
    }

    /**
     * Slot k holds child (mCurrentRound + k) % childCount, so 6 children at round 4 give
     * [4,5,0,1]; every other child becomes invisible.
     */
    private fun updateSlidingWindow() {
        mSlidingWindowToTransitionStateMapping[0] = mCurrentRound % childCount
        mSlidingWindowToTransitionStateMapping[1] = (mCurrentRound + 1) % childCount
        mSlidingWindowToTransitionStateMapping[2] = (mCurrentRound + 2) % childCount
        mSlidingWindowToTransitionStateMapping[3] = (mCurrentRound + 3) % childCount

        for (i in 0 until childCount) {
            val childView = getChildAt(i) ?: continue
            childView.visibility = if (!mSlidingWindowToTransitionStateMapping.contains(i)) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
        }
    }

    /**
     * The last two positions take slots 1 and 2, with the one of larger scaleX drawn last so that
     * it covers the other, then slot 0 and slot 3 below them; with 4 children that fills every
     * position.
     */
    override fun getChildDrawingOrder(childCount: Int, drawingPosition: Int): Int {
        val edge = childCount - 1
        val orderIndices = mSlidingWindowToTransitionStateMapping

        return when (drawingPosition) {
            edge, edge - 1 -> {
                val compareIndex1 = orderIndices[1]
                val compareIndex2 = orderIndices[2]
                val compareDrawingPosition = when (drawingPosition) {
                    edge -> {
                        childScaleXOrZero(compareIndex1) > childScaleXOrZero(compareIndex2)
                    }
                    else -> {
                        childScaleXOrZero(compareIndex1) < childScaleXOrZero(compareIndex2)
                    }
                }
                if (!compareDrawingPosition) compareIndex2 else compareIndex1
            }
            edge - 2 -> {
                orderIndices[0]
            }
            edge - 3 -> {
                orderIndices[3]
            }
            else -> {
                // 查找第一个不在滑动窗口中的索引
                var firstElement = 0
                // Other positions list the children outside the window in index order, starting
                // from the first free index; window [4,5,0,1] starts at 2, so positions 0 and 1
                // give 2 and 3.
                while (orderIndices.contains(firstElement)) {
                    firstElement++
                }

                var index = drawingPosition + firstElement

                // A window touching neither end sits in the middle, so indices from its first
                // value skip past it: with 6 children and window [1,2,3,4], position 1 gives 1 + 4
                // = 5.
                if (!orderIndices.contains(0) && !orderIndices.contains(edge)) {
                    // 获取数组中的第一个值
                    val firstValue = orderIndices.first()
                    if (index >= firstValue) {
                        index += orderIndices.size
                    }
                }
                index
            }
        }.coerceAtMost(edge)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        run()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stop()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // When idle, progress 0 puts the window children in their start pose after each layout.
        if (!mAnimator.isRunning) {
            updateLayout(0f)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (childCount < 4) {
            throw IllegalArgumentException("CarouselView requires at least 4 view")
        }

        val widthAvailable = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightAvailable = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        val width: Int
        val height: Int

        if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.EXACTLY) {
            // This width only sizes the children: 400 px by 300 px available gives 220, so each
            // child becomes a centred 220 px square; the view's own size comes from
            // super.onMeasure.
            width = (widthAvailable * 0.55f).toInt()
        } else {
            throw IllegalStateException()
        }

        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.EXACTLY) {
            height = min(width, heightAvailable)
        } else {
            throw IllegalStateException()
        }

        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            (childView.layoutParams as FrameLayout.LayoutParams).apply {
                this.width = height
                this.height = height
                this.gravity = Gravity.CENTER
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        updateSlidingWindow()
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        if (visibility == View.VISIBLE) {
            // The animator pauses while the window is hidden and resumes where it stopped.
            mAnimator.resume()
        } else {
            mAnimator.pause()
        }
    }

    fun run() {
        mRun = true
        // listeners can be null when none are attached; in this class only stop removes them.
        if (mAnimator.listeners.isNullOrEmpty()) {
            mAnimator.addListener(AnimationStateListener())
            mAnimator.addUpdateListener(UpdateListener())
        }
        mAnimator.start()
    }

    fun stop() {
        // Cleared first so that the end callback raised by cancel does not restart the animator.
        mRun = false
        mAnimator.run {
            cancel()
            // Listeners are removed here and added again by run, so until then the animator no
            // longer moves the children or chains rounds.
            removeAllListeners()
            removeAllUpdateListeners()
        }
    }

    private var mRun = false
}
