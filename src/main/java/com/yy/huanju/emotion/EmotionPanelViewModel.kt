/*
 * Turns the emotion package list from EmotionPackageManager into tab beans for the emotion panel
 * and publishes them through pagerBeans. The init block registers the model with EventCenter and
 * emits an initial list only when packages already exist, and onCleared removes it again. Each
 * list, whether from init or from onNewPkgsLoaded, goes through toPagerBeans, which sorts with
 * EmotionPkgComparator and reads and writes the "setting_pref" visited flags. Position-based
 * methods index into the last emitted list, so positions only match after a list has been emitted.
 */
package com.yy.huanju.emotion

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.AppUtils
import app.emotion.panel.EmotionPkgComparator
import app.emotion.pkg.NewPkgListener
import com.yy.huanju.emotion.protocol.HelloUserEmotionPkgInfo
import com.yy.huanju.emotion.service.EmotionPackageManager
import q.y.a.eventcenter.EventCenter.addObserver
import q.y.a.eventcenter.EventCenter.removeObserver
import com.yy.huanju.sharepreference.SharePrefManager
import app.core.AppState
import app.livedata.BaseViewModel

class EmotionPanelViewModel: BaseViewModel(), NewPkgListener {

    data class EmotionPagerBean(val packageId: Int,
                                val packageLogoUrl: String,
                                var isNew: Boolean)

    /**
     * Any list posted here is read back by position in cancelNewAt and updateLastVisitedEmotionAt.
     */
    val _pagerBeans = MutableLiveData<List<EmotionPagerBean>>()
    val pagerBeans: LiveData<List<EmotionPagerBean>> = _pagerBeans

    // 上次记录的表情包所在位置，找不到时为 0
    val lastRecordPos: Int by lazy {
        val lastPkgId = AppUtils.getSharedPreferences(AppState.getContext(), "setting_pref", Context.MODE_PRIVATE)
            .getInt("emotion_pkg_id", 0)
        // Uses the same comparator as toPagerBeans, so the index lines up with the tab order.
        // indexOfFirst gives -1 when the id is missing, which maxOf turns into 0. Being lazy, it
        // is computed once from the list at first read.
        val index = getEmotionPkgs().sortedWith(EmotionPkgComparator.INSTANCE).indexOfFirst { it.pkgId == lastPkgId }
        maxOf(0, index)
    }

    fun getEmotionPkgs(): List<HelloUserEmotionPkgInfo> {
        return EmotionPackageManager.getEmotionPkgList()
    }

    init {
        addObserver(this)
        if (getEmotionPkgs().isNotEmpty()) {
            val pagerBeans = toPagerBeans(getEmotionPkgs())
            emit(_pagerBeans, pagerBeans)
        }
    }

    fun toPagerBeans(emotionPkgs : List<HelloUserEmotionPkgInfo>) : List<EmotionPagerBean> {
        return emotionPkgs.sortedWith(EmotionPkgComparator.INSTANCE).mapIndexed { index, emotionPkgInfo ->
            val isNew = if (index != 0 && emotionPkgInfo.isNew) {
                AppUtils.getSharedPreferences(AppState.getContext(), "setting_pref", Context.MODE_PRIVATE)
                    .getBoolean("emotion_pkg_visited"+emotionPkgInfo.pkgId, false).not()
            } else false
            EmotionPagerBean(emotionPkgInfo.pkgId, emotionPkgInfo.imgUrl ?: "", isNew)
        }.apply {
            // After all flags are read, the last package in sorted order is stored as visited, so
            // it has no badge the next time the list is built. Example: sorted A, B, C with B and
            // C new and unvisited gives false, true, true now; a later rebuild gives C false.
            if (isNotEmpty()) {
                SharePrefManager.setEmotionPkgVisited(last().packageId)
            }
        }
    }

    /** The tab at position was opened: its package is stored as visited and no longer new. */
    fun cancelNewAt(position: Int?) {
        val bean = _pagerBeans.value?.getOrNull(position ?: return) ?: return
        // Changes the bean inside the current list without emitting a new value.
        bean.isNew = false
        SharePrefManager.setEmotionPkgVisited(bean.packageId)
    }

    /** Stores the package of the tab at position; lastRecordPos reads it on the next open. */
    fun updateLastVisitedEmotionAt(position: Int) {
        val bean = _pagerBeans.value?.getOrNull(position) ?: return
        AppUtils.getSharedPreferences(AppState.getContext(), "setting_pref", Context.MODE_PRIVATE)
            .edit().putInt("emotion_pkg_id", bean.packageId).apply()
    }

    override fun onNewPkgsLoaded(emotionPkgList: List<HelloUserEmotionPkgInfo>) {
        emit(_pagerBeans, toPagerBeans(emotionPkgList))
    }

    override fun onCleared() {
        super.onCleared()
        removeObserver(this)
    }
}
