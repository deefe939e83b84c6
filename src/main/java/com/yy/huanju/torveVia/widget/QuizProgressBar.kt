/*
 * A FrameLayout that draws a bar, a thumb image and a "progress/max" label, moving the thumb and
 * label by their start margins so they follow the fill. setProgress stores the value, updates the
 * bar and then repositions both views. onSizeChanged repeats that placement with the stored value,
 * because the positions depend on measured widths.
 */
package com.yy.huanju.torveVia.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.core.DensityUtils
import app.ui.binding.ProgressBinding
import com.yy.huanju.R.styleable
import dora.voice.changer.R

@SuppressLint("SetTextI18n")
class QuizProgressBar : FrameLayout {
    private val binding: ProgressBinding = ProgressBinding.bind(View.inflate(context, R.layout.s2, this))
    private var progress = 0
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateThumbPosition(progress)
        updateLabelPosition(progress)
    }

    fun updateThumbPosition(progress: Int) {
        val layoutParams =
            binding.ivThumb.layoutParams as LayoutParams
        // The thumb travels over the bar width minus its own width. For example, a bar of 300px, a
        // thumb of 20px, a max of 10 and progress 5 give (280 / 10) * 5 = 140.
        val leftMargin = ((binding.pb.measuredWidth - binding.ivThumb.measuredWidth).toFloat() / binding.pb.max * progress).toInt()
        layoutParams.marginStart = leftMargin
        layoutParams.leftMargin = leftMargin
        binding.ivThumb.layoutParams = layoutParams
    }

    fun updateLabelPosition(progress: Int) {
        binding.tvLabel.text = "$progress/${binding.pb.max}"
        // The other branch would give a negative margin at zero, so the label is placed after the
        // thumb.
        if (progress == 0) {
            // At zero the label sits just right of the thumb
            val layoutParams =
                binding.tvLabel.layoutParams as LayoutParams
            val leftMargin = binding.ivThumb.measuredWidth + DensityUtils.dp2px(2f)
            layoutParams.marginStart = leftMargin
            layoutParams.leftMargin = leftMargin
            binding.tvLabel.layoutParams = layoutParams
        } else {
            val layoutParams =
                binding.tvLabel.layoutParams as LayoutParams
            // Puts the label's right edge 2dp left of the thumb. For example, a thumb margin of
            // 140, a label of 40px and 2dp of 4px give 96.
            val leftMargin = ((binding.pb.measuredWidth - binding.ivThumb.measuredWidth).toFloat() / binding.pb.max * progress).toInt() -
                binding.tvLabel.measuredWidth - DensityUtils.dp2px(2f)
            layoutParams.marginStart = leftMargin
            layoutParams.leftMargin = leftMargin
            binding.tvLabel.layoutParams = layoutParams
        }
    }

    fun setProgress(progress: Int) {
        this.progress = progress
        binding.pb.progress = progress
        binding.pb.secondaryProgress = progress
        updateThumbPosition(progress)
        updateLabelPosition(progress)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Attribute indices are 0 for max (0 when absent), 1 for the bar drawable and 2 for the thumb
     * background.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        if (attrs != null) {
            val array =
                getContext().obtainStyledAttributes(attrs, styleable.MatchTestProgressBar)
            binding.pb.progressDrawable = array.getDrawable(1)
            binding.pb.max = array.getInt(0, 0)
            binding.ivThumb.background = array.getDrawable(2)
            array.recycle()
        }
        binding.tvLabel.text = "0/${binding.pb.max}"
    }
}
