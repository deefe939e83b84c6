/*
 * Supplies the full emoji grid from the view model's list; count is 0 while the list is unset, but
 * getItem requires it set.
 */
package com.yy.huanju.emoji.view

import app.emoji.panel.EmojiSource
import com.yy.huanju.emoji.data.EmoInfo

class AllEmojiDataProvider(private val p: EmojiSubFragment) : EmojiSource {
    override fun getCount(): Int {
        return p.viewModel.mutableEmoInfoList.value?.size ?: 0
    }

    override fun getItem(index: Int): EmoInfo {
        return p.viewModel.mutableEmoInfoList.value!![index]
    }
}
