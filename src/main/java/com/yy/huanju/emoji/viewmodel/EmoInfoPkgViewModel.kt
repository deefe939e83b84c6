/*
 * Holds the state of an emoji package panel. It keeps the recently used emojis and a flag derived
 * from them, the full emoji list exposed as read-only LiveData, a recent queue with capacity 10,
 * and the selected emoji, which is turned into an EmojiSpan.
 */
package com.yy.huanju.emoji.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import q.y.a.h2.model.EmojiSpan
import q.y.a.h2.model.RecentQueue
import q.y.a.h2.provider.EmojiProvider
import app.emoji.viewmodel.EmojiToSpannable
import com.yy.huanju.emoji.data.EmoInfo
import com.yy.huanju.emoji.data.EmojiCenter
import java.util.concurrent.ThreadPoolExecutor

class EmoInfoPkgViewModel : ViewModel() {
    val executor: ThreadPoolExecutor by lazy { EmojiCenter.executor }
    /**
     * This must be assigned from outside before it is read, or it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var emojiLoader: EmojiProvider
    val recentlyUsedList = MutableLiveData<List<EmoInfo>>()
    /**
     * The flag has no value until recentlyUsedList is first set, and it becomes false when an
     * empty list is posted.
     */
    val hasRecentlyUsed: LiveData<Boolean> = recentlyUsedList.map { recList -> recList.isNotEmpty() }
    @JvmField
    val mutableEmoInfoList = MutableLiveData<List<EmoInfo>>()
    val emoInfoList: LiveData<List<EmoInfo>> = mutableEmoInfoList
    @JvmField
    val spanCache = RecentQueue<EmoInfo>(10)
    @JvmField
    val selectedEmoInfo = MutableLiveData<EmoInfo>()
    /**
     * The converter is built once with this view model, and the mapping runs only while
     * emojiSpanResult has an active observer; the cast throws ClassCastException if apply returns
     * anything other than an EmojiSpan.
     */
    val emojiSpanResult: LiveData<EmojiSpan> = EmojiToSpannable(this).let { f -> selectedEmoInfo.map { f.apply(it) as EmojiSpan } }

    @JvmField
    var hasLoaded = false
}
