package com.yy.huanju.emoji.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.emoji.panel.EmojiItemDecoration

// puts the grid's gap before every recent emoji but the first
class EmojiSpaceDecoration(private val decoration: EmojiItemDecoration) : RecyclerView.ItemDecoration() {
    /**
     * The first item gets no offset, so the row starts flush with the grid's first column.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = decoration.gap
        }
    }
}
