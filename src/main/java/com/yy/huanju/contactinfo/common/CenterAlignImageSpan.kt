/*
 * Draws a bitmap as an inline text span that sits vertically centred on the text line. The
 * constructor fixes the drawable's bounds once. getSize reports the span width and reshapes the
 * line's font metrics from those bounds. draw then shifts the canvas so the bitmap's middle meets
 * the middle of the text.
 */
package com.yy.huanju.contactinfo.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan
import app.safeRun

/** 垂直居中对齐的图片 span */
class CenterAlignImageSpan(context: Context?, b: Bitmap, left: Int, offsetY: Int) : DynamicDrawableSpan() {
    private val drawable = BitmapDrawable(context?.resources, b)

    init {

        // The left value widens the bounds, and getSize returns bounds.right, so left works as
        // leading space before the bitmap; offsetY adds extra height below it.
        drawable.setBounds(
            left,
            0,
            left + b.width,
            offsetY + b.height // 此处控制图片的高度
        )
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val fontMetricsInt = paint.fontMetricsInt
        // Text centre minus half the drawable height, e.g. y=100, ascent=-30, descent=10 gives
        // centre 90; with bounds.bottom=40 the bitmap's top lands at 70.
        val transY =
            ((y + fontMetricsInt.descent + y + fontMetricsInt.ascent) / 2 - drawable.bounds.bottom / 2)
        // Save and restore keep the translation from leaking into later drawing on the same
        // canvas.
        canvas.save()
        canvas.translate(x, transY.toFloat())
        safeRun({
            drawable.draw(canvas)
        })
        canvas.restore()
    }

    override fun getDrawable(): Drawable {
        return drawable
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        paintFontMetricsInt: Paint.FontMetricsInt?
    ): Int {
        val bounds = drawable.bounds
        if (paintFontMetricsInt != null) {
            val fmPaint = paint.fontMetricsInt

            val fontHeight = fmPaint.bottom - fmPaint.top

            val drHeight = bounds.bottom - bounds.top

            // ascent=-(d/2+f/4) and descent=d/2-f/4, so the reserved height equals the drawable
            // height d, e.g. d=40, f=40 gives ascent -30 and descent 10.
            val top = drHeight / 2 - fontHeight / 4

            val bottom = drHeight / 2 + fontHeight / 4

            paintFontMetricsInt.ascent = -bottom
            paintFontMetricsInt.top = paintFontMetricsInt.ascent
            paintFontMetricsInt.bottom = top
            paintFontMetricsInt.descent = top
        }
        return bounds.right
    }
}
