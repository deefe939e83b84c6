/*
 * Extension helpers for RecyclerView. Two item decorations add fixed offsets before the first
 * item, between items and after the last one, either horizontally or vertically. Two helpers
 * switch off item animations, and two small queries give the last visible position and an
 * estimated vertical scroll. Java callers reach them as static methods of RecyclerViewEx.
 */
@file:JvmName("RecyclerViewEx")

package com.yy.huanju.widget.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

/**
 * 设置透明横向的分隔线
 * @param centerDp 中间每项之间分隔线的宽度
 * @param headDp 首个item的分隔线宽度
 * @param tailDp 最后一项的分隔线宽度
 */
fun RecyclerView.buildHorizontalTransparentDivider(centerDp: Int, headDp: Int = 0, tailDp: Int = 0) {
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, childView: View, parent: RecyclerView, state: RecyclerView.State) {

            // With no adapter, no offsets are set.
            val adapter = parent.adapter ?: return
            val count = adapter.itemCount
            when (val pos = parent.getChildAdapterPosition(childView)) {
                // Example with 3 items: item 0 gets head on the left, item 1 gets center, and item
                // 2 gets center on the left plus tail on the right. With a single item, 0 matches
                // first, so no tail is added.
                0 -> outRect.left = headDp
                count - 1 -> {
                    outRect.left = centerDp
                    outRect.right = tailDp
                }
                else -> outRect.left = centerDp
            }

        }

    })

}

/**
 * 设置透明的分隔线
 * @param centerDp 中间每项之间分隔线的高度
 * @param headDp 首个item的分隔线高度
 * @param tailDp 最后一项的分隔线高度
 */
fun RecyclerView.buildTransparentDivider(centerDp: Int, headDp: Int = 0, tailDp: Int = 0) {
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, childView: View, parent: RecyclerView, state: RecyclerView.State) {

            val adapter = parent.adapter ?: return
            val count = adapter.itemCount
            when (val pos = parent.getChildAdapterPosition(childView)) {
                // Same choice as the horizontal version, applied to top and bottom.
                0 -> outRect.top = headDp
                count - 1 -> {
                    outRect.top = centerDp
                    outRect.bottom = tailDp
                }
                else -> outRect.top = centerDp
            }

        }

    })

}

fun RecyclerView.setEmptyItemAnimator(){
    // Keeps an animator installed but with zero durations, so adds, removes, moves and changes
    // apply at once.
    itemAnimator = DefaultItemAnimator().apply {
        addDuration = 0
        removeDuration = 0
        moveDuration = 0
        changeDuration = 0
    }
}

/**
 * 关闭item动画
 */
fun RecyclerView.disableItemChangeAnimation() {
    itemAnimator?.let { animator ->
        if (animator is SimpleItemAnimator) {
            // Change animations are the ones run for item change notifications; other animators
            // get a zero change duration instead, and with no animator nothing happens.
            animator.supportsChangeAnimations = false
        } else {
            animator.changeDuration = 0
        }
    }
}

/**
 * 展示的最后的Item 位置
 */
val RecyclerView.lastVisibleItemPosition: Int
    get() = when (val layoutMgr = layoutManager) {
        is LinearLayoutManager -> layoutMgr.findLastVisibleItemPosition()
        is GridLayoutManager -> layoutMgr.findLastVisibleItemPosition()
        else -> RecyclerView.NO_POSITION
    }

/**
 * 获取列表滚动的Y轴方向的大小
 */
fun RecyclerView.getListScrollY(heightOfChildViewCount: Int): Int {
    // The first attached child, which is the topmost visible row; an empty list yields 0.
    val firstView = getChildAt(0)
    // Assumes each row counted by the caller has the first child's height, e.g. top -30, height
    // 100 and count 4 give 30 + 400 = 430.
    return firstView?.let { -it.top + it.height * heightOfChildViewCount } ?: 0
}
