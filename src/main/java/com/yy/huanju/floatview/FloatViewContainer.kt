package com.yy.huanju.floatview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Full-size layer a room screen adds once to hold its floating views; touches on its empty area
 * fall through to the views below it.
 */
class FloatViewContainer(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
