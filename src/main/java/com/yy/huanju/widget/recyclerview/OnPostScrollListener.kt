package com.yy.huanju.widget.recyclerview

import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Hands each scroll step to [onPostScrolled] once the recycler view has laid it out (posted after the
 * step). Steps shorter than the fling velocity set by [setFlingVelocity] (px a step) are left out; a
 * slow scroll is caught when it stops, in [onScrollStateChanged].
 */
abstract class OnPostScrollListener : RecyclerView.OnScrollListener() {
    private var flingVelocity = 0

    fun setFlingVelocity(velocity: Int) {
        flingVelocity = velocity
    }

    abstract fun onPostScrolled(dx: Int, dy: Int)

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (abs(dx) >= flingVelocity || abs(dy) >= flingVelocity) {
            recyclerView.post { onPostScrolled(dx, dy) }
        }
    }
}
