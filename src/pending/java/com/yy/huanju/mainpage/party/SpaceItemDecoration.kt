/*
 * Spacing for the game list: every item gets bottom and right offsets, and only the item at
 * adapter position 0 also gets a left gap.
 */
package com.yy.huanju.mainpage.party

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.mainpage.filter.RoomItemSizes

/**
 * 游戏列表Item间间距模型
 */
class SpaceItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect : Rect, view : View, parent : RecyclerView, state : RecyclerView.State){
        super.getItemOffsets(outRect, view, parent, state)
        // This is the adapter position, so only the first data item gets the gap, not whichever
        // view is first on screen.
        if(parent.getChildAdapterPosition(view) == 0) {
            outRect.left = RoomItemSizes.largeGap
        }
        outRect.bottom = RoomItemSizes.badgeSize
        outRect.right = RoomItemSizes.smallGap
    }
}
