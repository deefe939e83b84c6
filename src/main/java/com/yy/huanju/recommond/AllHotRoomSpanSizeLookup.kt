/*
 * Gives adapter position 0 the full width of the hot room grid and every other position one
 * column.
 */
package com.yy.huanju.recommond

import androidx.recyclerview.widget.GridLayoutManager

class AllHotRoomSpanSizeLookup() : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return if (position == 0) {
            AllHotRoomFragment.HOT_ROOM_COLUMN_COUNT
        } else {
            1
        }
    }

}
