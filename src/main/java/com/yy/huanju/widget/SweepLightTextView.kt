package com.yy.huanju.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text button on a rounded gradient background, across which a band of light sweeps while the
 * sweep is enabled. Gradient colours 0, 0 leave the background out.
 */
class SweepLightTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val lightPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private val lightMatrix = Matrix()
    private var startColor = 0
    private var endColor = 0
    private var sweepOffset = 0f
    private var sweepAnimator: ValueAnimator? = null

    fun setGradientColors(startColor: Int, endColor: Int) {
        this.startColor = startColor
        this.endColor = endColor
        bgPaint.shader = null
        invalidate()
    }

    fun setSweepEnabled(enabled: Boolean) {
        if (enabled) startSweep() else stopSweep()
    }

    fun stopSweep() {
        sweepAnimator?.cancel()
        sweepAnimator = null
        invalidate()
    }

    private fun startSweep() {
        if (sweepAnimator != null) return
        sweepAnimator = ValueAnimator.ofFloat(-1f, 2f).apply {
            duration = 1500L
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                sweepOffset = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        rect.set(0f, 0f, w, h)
        if (startColor != 0 || endColor != 0) {
            if (bgPaint.shader == null) {
                bgPaint.shader = LinearGradient(0f, 0f, w, 0f, startColor, endColor, Shader.TileMode.CLAMP)
            }
            canvas.drawRoundRect(rect, h / 2, h / 2, bgPaint)
        }
        super.onDraw(canvas)
        if (sweepAnimator != null && w > 0) {
            if (lightPaint.shader == null) {
                lightPaint.shader = LinearGradient(
                    0f, 0f, w / 3, 0f,
                    intArrayOf(Color.TRANSPARENT, 0x66FFFFFF, Color.TRANSPARENT), null, Shader.TileMode.CLAMP
                )
            }
            lightMatrix.setTranslate(sweepOffset * w - w / 6, 0f)
            lightPaint.shader.setLocalMatrix(lightMatrix)
            canvas.drawRoundRect(rect, h / 2, h / 2, lightPaint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        bgPaint.shader = null
        lightPaint.shader = null
    }

    override fun onDetachedFromWindow() {
        stopSweep()
        super.onDetachedFromWindow()
    }
}
