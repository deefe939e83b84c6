/*
 * Runs a video comment's options popup. show decides which of the delete option, report option and
 * divider are visible from the show type, and places the arrow beside the target. It then makes
 * the view visible and slides the option block, arrow and button mask left while fading them in.
 * Touches on the full mask and clicks on the button mask go to listener objects built around this
 * view. Callers attach the delete and report actions through the two setters.
 */
package com.yy.huanju.video.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.logging.ScreenUtils
import app.ui.binding.InfoRowBinding
import q.y.a.videocomment.ClickEventDelegateListener
import q.y.a.videocomment.ClickEventListener
import q.y.a.videocomment.MoreFunctionHideListener
import q.y.a.videocomment.MoreFunctionTouchListener
import q.y.a.x5.model.MoreFunctionShowParams
import com.yy.huanju.video.viewmodel.MoreFunctionShowType

/**
 * Options popup (delete / report) of a video comment, with an arrow pointing at its target.
 */
@SuppressLint("ClickableViewAccessibility")
class VideoCommentMoreFunctionView : ConstraintLayout {

    /**
     * Inflated and attached to this layout the first time it is read; the constructor reads it, so
     * the child views exist as soon as construction ends.
     */
    private val binding by lazy {
        InfoRowBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        binding.apply {
            videoCommentMoreFunctionMask.setOnTouchListener(MoreFunctionTouchListener(this@VideoCommentMoreFunctionView))
            videoCommentMoreFunctionBtnMask.setOnClickListener(MoreFunctionHideListener(this@VideoCommentMoreFunctionView))
        }
    }

    //Set the location of the options menu
    private fun setMoreFunctionLocation(params: MoreFunctionShowParams) {
        val iconImage = binding.videoCommentMoreFunctionArrow

        // Start margin that puts the arrow's end at the horizontal center of the target
        val interval =
            (params.targetWidth * 0.5 + params.targetX - iconImage.width).toInt()

        //Set the start margin
        val leftMargin = interval.toInt()

        //Set the top margin
        val topMargin = params.targetY + params.targetHeight / 2 - iconImage.height / 2

        //Apply the layout params
        val layoutParams = iconImage.layoutParams as LayoutParams
        // For a 100 px wide target at x 40 with a 24 px wide arrow, marginStart is 50 + 40 - 24 =
        // 66.
        layoutParams.marginStart = leftMargin
        // With targetY 300, targetHeight 80 and an arrow 20 px high, topMargin is 300 + 40 - 10 =
        // 330, which centres the arrow vertically on the target; integer division drops odd
        // halves.
        layoutParams.topMargin = topMargin
        // Reassigning layoutParams requests a new layout, so the changed margins take effect.
        iconImage.layoutParams = layoutParams
    }

    //Display of options
    fun show(params: MoreFunctionShowParams) {
        // The divider is shown only in the case where both options are visible.
        when (params.showType) {
            MoreFunctionShowType.COMMENT_OWNER -> {
                binding.videoCommentMoreFunctionReport.visibility = GONE
                binding.videoCommentMoreFunctionDivider.visibility = GONE
                binding.videoCommentMoreFunctionDelete.visibility = VISIBLE
            }

            MoreFunctionShowType.MOMENT_OWNER -> {
                binding.videoCommentMoreFunctionReport.visibility = VISIBLE
                binding.videoCommentMoreFunctionDivider.visibility = VISIBLE
                binding.videoCommentMoreFunctionDelete.visibility = VISIBLE
            }

            MoreFunctionShowType.OTHER -> {
                binding.videoCommentMoreFunctionReport.visibility = VISIBLE
                binding.videoCommentMoreFunctionDivider.visibility = GONE
                binding.videoCommentMoreFunctionDelete.visibility = GONE
            }
        }

        setMoreFunctionLocation(params)

        // The popup becomes visible before the animations start, so it is laid out at its final
        // margins while the alpha animation begins from 0.
        visibility = VISIBLE

        // Each animated view slides left by half the target width plus 5 dp; for a 100 px target
        // where 5 dp is 10 px, translationX goes from 0 to -60.
        val offset = (params.targetWidth * 0.5 + ScreenUtils.dpToPx(5)).toFloat()
        listOf(
            binding.videoCommentMoreFunctionOption,
            binding.videoCommentMoreFunctionArrow,
            binding.videoCommentMoreFunctionBtnMask
        ).forEach {
            val animateWidth = ObjectAnimator.ofFloat(it, "translationX", 0f, -offset)
                .apply { duration = 200 }
            // The fade ends after 100 ms, half of the 200 ms slide, so the views are fully opaque
            // while they are still moving.
            val animz = ObjectAnimator.ofFloat(it, "alpha", 0f, 1f).apply { duration = 100 }

            // Each view gets its own set, so the three views animate in parallel but independently
            // of one another.
            val animatorSet = AnimatorSet()
            animatorSet.playTogether(animateWidth, animz)
            animatorSet.start()
        }
    }

    /**
     * Setting a listener replaces any earlier one on the delete option.
     */
    fun setDeleteOptionClickEvent(clickEvent: (View) -> Unit) {
        binding.videoCommentMoreFunctionDelete.setOnClickListener(ClickEventListener(clickEvent))
    }

    fun setReportOptionClickEvent(clickEvent: (View) -> Unit) {
        binding.videoCommentMoreFunctionReport.setOnClickListener(ClickEventDelegateListener(clickEvent))
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
