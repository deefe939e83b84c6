/*
 * Tracks whether the soft keyboard is showing for an activity. onImeHidden attaches an
 * ImeLayoutListener to the given content view, or to the activity's android.R.id.content view when
 * none is given, and hands it both this detector and the content view; the public fields hold the
 * visibility flag, the last measured height and the minimum keyboard height.
 */
package com.yy.huanju.widget.windows

import android.util.TypedValue
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import q.y.a.ime.ImeLayoutListener
import q.y.a.ime.ImeObservable

/**
 * @description
 * 监听软键盘弹出状态
 */
class ImeDetector(@JvmField val activity: AppCompatActivity, private val contentView: View?): ImeObservable() {

    @JvmField
    var imeVisible = false
    @JvmField
    var lastMeasuredHeight = -1

    /**
     * 180 dp converted to pixels on first access, e.g. 360 px at density 2.0.
     */
    @JvmField
    val imeMinHeightLazy = lazy {
        val dpIme = 180f
        val metrics = activity.resources.displayMetrics
        val fpxIme = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpIme, metrics)
        fpxIme.toInt()
    }

    override fun onImeHidden() {
        // Activity 的内容视图
        val decor = activity.window.decorView
        val content = decor.findViewById<View>(android.R.id.content)
        (contentView ?: content).run { addOnLayoutChangeListener(ImeLayoutListener(this@ImeDetector, content)) }
    }

    /**
     * Returns only the stored imeVisible flag; this class never changes it itself.
     */
    override fun isImeShowing(): Boolean = imeVisible
}
