package com.yy.huanju.viewutil

import android.widget.AbsListView

/**
 * Pixels scrolled from the top of the list, counted as if every row had the height of the first
 * row on screen.
 */
fun AbsListView.scrolledDistance(): Int {
    val first = getChildAt(0) ?: return 0
    return firstVisiblePosition * first.height - first.top
}

/** Adapter position of the first row shown in full at the top of the list. */
fun AbsListView.firstCompleteVisiblePosition(): Int {
    for (i in 0 until childCount) {
        if (getChildAt(i).top >= 0) return firstVisiblePosition + i
    }
    return firstVisiblePosition
}

/** Adapter position of the last row whose bottom edge is on screen at or above [bottomLimit]. */
fun AbsListView.lastCompleteVisiblePosition(bottomLimit: Int): Int {
    val location = IntArray(2)
    for (i in childCount - 1 downTo 0) {
        val child = getChildAt(i)
        child.getLocationOnScreen(location)
        if (location[1] + child.height <= bottomLimit) return firstVisiblePosition + i
    }
    return firstVisiblePosition
}
