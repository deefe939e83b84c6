package com.yy.huanju.jaldevik.template.brateza.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The score bar of a cross-room PK: this room's share from the left in red, the other room's
 * share from the right in blue, each as wide as its part of the two values.
 */
class RoomPKProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {
        private const val LEFT_COLOR = 0xFFFF4F6F.toInt()
        private const val RIGHT_COLOR = 0xFF4F8CFF.toInt()
    }

    private var leftProgress = 0.5f
    private var rightProgress = 0.5f
    private val leftPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = LEFT_COLOR }
    private val rightPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = RIGHT_COLOR }

    fun setLeftProgress(progress: Float) {
        leftProgress = progress
        invalidate()
    }

    fun setRightProgress(progress: Float) {
        rightProgress = progress
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = width.toFloat()
        val h = height.toFloat()
        val total = leftProgress + rightProgress
        val split = if (total > 0f) w * leftProgress / total else w / 2
        val radius = h / 2
        canvas.drawRoundRect(0f, 0f, split, h, radius, radius, leftPaint)
        canvas.drawRoundRect(split, 0f, w, h, radius, radius, rightPaint)
    }
}
