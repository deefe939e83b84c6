/*
 * Loads the user's custom emotions page by page from ImEmotionCenter and publishes them, with the
 * total count, through LiveData. Each returned URL string becomes an item whose type depends on
 * the current pkgId, so selectPackage must run before any loading. pullMyEmotionList starts again
 * at page 0 and replaces the list, while loadMoreEmotionData adds the next page to the end of the
 * current list value. Deletions go through ImEmotionCenter and, when it returns 200, end in a
 * fresh pullMyEmotionList, either directly or through the Refreshable broadcast this object also
 * observes.
 */
package com.yy.huanju.emoji.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.apm.util.AppUtils2.getString
import app.livedata.PublishLiveData
import app.lifecycle.viewmodel.BaseViewModel
import app.livestats.StatisManager
import q.y.a.h2.model.ImEmotionSendBean
import q.y.a.h2.provider.SettingAdapter as ImCustomizeEmotionListener
import q.y.a.h2.provider.Refreshable
import com.yy.huanju.emoji.EmojiReporter
import com.yy.huanju.emoji.data.ImEmotionCenter
import com.yy.huanju.emoji.item.ImCustomizeEmotionManageItem
import com.yy.huanju.emoji.item.ImEmotionItem
import com.yy.huanju.emoji.item.ImEmotionManageItem
import q.y.a.eventcenter.EventCenter.addObserver
import q.y.a.eventcenter.EventCenter.publish as publisher
import q.y.a.eventcenter.EventCenter.removeObserver
import com.yy.huanju.widget.recyclerview.BaseItemData
import dora.voice.changer.R
import kotlinx.coroutines.launch
import sg.bigo.arch.mvvm.PublishData

class ImEmotionViewModel : BaseViewModel(), ImCustomizeEmotionListener, Refreshable {

    /**
     * The page number requested next: pullMyEmotionList resets it to 0, and it goes up by one
     * after each page that has emotions.
     */
    var pageIndex = 0
    var firstPage = true
    var hasMore = false

    //应该显示的表情数据
    @JvmField
    val emotionList = MutableLiveData<List<BaseItemData>>()

    //已选的表情数据
    val selectedEmotion = MutableLiveData<ImEmotionSendBean>()

    //当前的pkgId
    @JvmField
    var pkgId = ""

    @JvmField
    val toastEvent: PublishData<Boolean> = PublishLiveData()

    @JvmField
    val sendEvent: PublishData<Pair<View, String>> = PublishLiveData()

    @JvmField
    val loading = MutableLiveData<Boolean>()

    val emotionCount = MutableLiveData<Int>()
    @JvmField
    val selectedCount = MutableLiveData<Int>()

    val emptyHint = MutableLiveData<Boolean>()
    override fun init() {
    }

    override fun releaseResources() {
        // Undoes the addObserver call in selectPackage and runs whatever pkgId was selected.
        removeObserver(this)
    }

    //设置包id
    fun selectPackage(pkgId: String) {
        this.pkgId = pkgId
        // Only the two custom package ids register for updateImCustomizeEmotion and refresh
        // callbacks, so other panels such as "emotion_im_hi" never reload on their own.
        if (pkgId == "emotion_im_customize"
            || this.pkgId == "emotion_im_customize_manage"
        ) {
            addObserver(this)
        }
    }

    //拉取自定义表情列表数据
    fun pullMyEmotionList() {
        // These fields are reset straight away, before the request runs in the coroutine.
        pageIndex = 0
        firstPage = true
        hasMore = false
        scope().launch {
            // A null result publishes nothing. resCode 200 rebuilds the list, 1003 sets the empty
            // hint, and any other code is ignored.
            ImEmotionCenter.getImCustomizeEmotionList(pageIndex)?.let {
                if (it.resCode == 200) {
                    val tempList = mutableListOf<BaseItemData>()
                    if (it.emoticonList.isNotEmpty()) {
                        if (pkgId == "emotion_im_customize") {
                            // The manage entry is only added when the page has emotions, so an
                            // empty result shows no entry.
                            tempList.add(ImCustomizeEmotionManageItem(getString(R.string.im_emotion_manage)))
                        }
                        for (data: String in it.emoticonList) {
                            // Any other pkgId adds no item for each string.
                            when (pkgId) {
                                "emotion_im_customize" ->
                                    tempList.add(
                                        ImEmotionItem(
                                            data,
                                        )
                                    )
                                "emotion_im_customize_manage" ->
                                    tempList.add(
                                        ImEmotionManageItem(
                                            data
                                        )
                                    )
                            }
                        }

                        //自定义表情面板的首项是管理入口，不计入表情数
                        val localCount = if (pkgId == "emotion_im_customize") {
                            // For example, three URLs plus the manage entry give a size of 4 and a
                            // localCount of 3.
                            tempList.size - 1
                        } else {
                            tempList.size
                        }

                        if (localCount >= it.totalCount)
                            hasMore = true

                        pageIndex++
                    } else
                        hasMore = true
                    // This is published even when the page is empty, so an empty 200 result clears
                    // the list on screen.
                    setLiveValue(emotionCount, it.totalCount)
                    setLiveValue(emotionList, tempList)
                } else if (it.resCode == 1003) {
                    setLiveValue(emptyHint, true)
                }
            }
        }
    }

    fun sendEmotion(bean: ImEmotionSendBean) {
        setLiveValue(selectedEmotion, bean)
        // Only these two packages report a send, with stickerType "custom" or "say_hello". The
        // selected emotion is published for every package.
        if (pkgId == "emotion_im_customize" || pkgId == "emotion_im_hi") {
            val stickerType = if (pkgId == "emotion_im_customize") {
                "custom"
            } else {
                "say_hello"
            }

            val reporter = EmojiReporter.ACTION_EMOTION_PANEL_CLICK_SEND
            val params = LinkedHashMap<String, String>()
            params["action"] = reporter.action.toString()
            params["source"] = "4"
            params["sticker_type"] = stickerType
            StatisManager.instance.reporter.reportEvent("0100170", params)
        }
    }

    fun deleteAllSelectCustomEmotion() {
        scope().launch {
            val deleteEmotionUrlList = mutableListOf<String>()
            // This reads the list currently shown. Only ImEmotionManageItem entries are checked,
            // so in the "emotion_im_customize" panel nothing is collected.
            emotionList.value?.forEach {
                if (it is ImEmotionManageItem) {
                    if (it.isSelected) {
                        deleteEmotionUrlList.add(it.emotionUrl)
                    }
                }
            }
            ImEmotionCenter.deleteImCustomizeEmotion(deleteEmotionUrlList).let {
                if (it == 200) {
                    // Every Refreshable observer is told to refresh, this view model included,
                    // which pulls the list again. After that the selection count is reset to 0.
                    publisher(Refreshable::class.java).refresh()
                    setLiveValue(selectedCount, 0)
                    setLiveValue(loading, false)
                }
            }
        }
    }

    fun deleteEmotion(url: String) {
        scope().launch {
            val list = mutableListOf(url)
            ImEmotionCenter.deleteImCustomizeEmotion(list).let {
                if (it == 200) {
                    // On success the whole list is reloaded from page 0 instead of the item being
                    // removed locally.
                    pullMyEmotionList()
                }
            }
        }
    }

    override fun updateImCustomizeEmotion() {
        // Both observer callbacks lead to a full reload from the first page.
        pullMyEmotionList()
    }

    override fun refresh() {
        pullMyEmotionList()
    }

    fun loadMoreEmotionData() {
        scope().launch {
            ImEmotionCenter.getImCustomizeEmotionList(pageIndex)?.let {
                if (it.resCode == 200) {
                    if (it.emoticonList.isNotEmpty()) {
                        // pageIndex only goes up when the page has emotions, so an empty page is
                        // requested again on the next call.
                        pageIndex++
                        val tempList = mutableListOf<BaseItemData>()
                        // The existing items, including any manage entry, are copied first, so the
                        // new page is added after them and a new list object is published.
                        emotionList.value?.let { list -> tempList.addAll(list) }
                        for (data: String in it.emoticonList) {
                            when (pkgId) {
                                "emotion_im_customize" -> tempList.add(ImEmotionItem(data))
                                "emotion_im_customize_manage" -> tempList.add(
                                    ImEmotionManageItem(
                                        data
                                    )
                                )
                            }
                        }

                        //自定义表情面板的首项是管理入口，不计入表情数
                        val localCount = if (pkgId == "emotion_im_customize") {
                            // The same count rule as pullMyEmotionList applies, but here it covers
                            // the whole combined list and not just this page.
                            tempList.size - 1
                        } else {
                            tempList.size
                        }

                        if (localCount >= it.totalCount)
                            hasMore = true

                        setLiveValue(emotionList, tempList)
                    } else
                        hasMore = true
                }
            }
        }
    }

}
