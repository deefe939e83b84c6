/*
 * Supplies the recent-emoji row from the recently used list, showing at most spanCnt items;
 * getItem requires the list set.
 */
package com.yy.huanju.emoji.view

import app.emoji.panel.EmojiSource
import com.yy.huanju.emoji.data.EmoInfo
import kotlin.math.min

class RecEmojiDataProvider(private val p: EmojiSubFragment) : EmojiSource {
    override fun getCount(): Int {
        return min(p.spanCnt, p.viewModel.recentlyUsedList.value?.size ?: 0)
    }

    override fun getItem(index: Int): EmoInfo {
        return p.viewModel.recentlyUsedList.value!![index]
    }
}
