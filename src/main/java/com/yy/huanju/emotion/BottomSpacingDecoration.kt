/*
 * Adds 70dp of bottom space to each item in the last row of a five-column grid; every other item
 * keeps the default offsets.
 */
package com.yy.huanju.emotion

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.logging.ScreenUtils
import kotlin.math.ceil

// Gives the items of the last grid row extra bottom space
class BottomSpacingDecoration(val itemCount : Int) : RecyclerView.ItemDecoration(){

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Rows are counted from 1: for 12 items, ceil(12 / 5.0) = 3 rows, and position 10 gives 10
        // / 5 + 1 = 3, so positions 10 and 11 get the spacing.
        val rem = parent.getChildAdapterPosition(view) / EmotionFragment.SPAN_COUNT + 1
        val width = itemCount / 5.0
        if(rem == ceil(width).toInt()){
            outRect.bottom = ScreenUtils.dpToPx(70)
        }else{
            super.getItemOffsets(outRect, view, parent, state)
        }
    }

}
