package app.jaldevik.love.decor

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

/**
 * Widens the touch area of view by expandSize px on every side, through a TouchDelegate on parent.
 * Run after layout, when the view's bounds are known.
 */
class ExpandTouchDelegateRunnable(
    private val view: View,
    private val expandSize: Int,
    private val parent: View,
) : Runnable {
    override fun run() {
        val bounds = Rect()
        view.getHitRect(bounds)
        bounds.inset(-expandSize, -expandSize)
        parent.touchDelegate = TouchDelegate(bounds, view)
    }
}
