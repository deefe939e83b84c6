/*
 * Shared base for whitelist view models. It creates its data source lazily through a subclass
 * factory. The raw list is mapped to beans and then to an emptiness flag. Batch removal and
 * load-more call the data source inside scope, then signal results through one-shot publish events
 * and a subclass hook.
 */
package com.yy.huanju.component.roomManage.whitelist.base

import app.room.whitelist.WhiteListItem as ChatRoomSwitches
import app.roommanage.antidisturb.whitelist.data.WhiteListStore as WhiteListDataSource
import app.livedata.BaseViewModel
import app.livedata.PublishLiveData
import androidx.lifecycle.map as mapLiveData
import dora.voice.changer.R
import talsazo.`GroupInfo$AntiHarassWhiteListUserInfo` as AntiHarassWhiteListUserInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import sg.bigo.arch.mvvm.PublishData

abstract class BaseAntiDisturbanceWhiteListVM<BEAN : ChatRoomSwitches, DS : WhiteListDataSource> : BaseViewModel() {
    abstract fun createDataSource(): DS

    /**
     * Must be declared before whiteList: property initializers run in order, and whiteList reads
     * dataSource during base construction, so createDataSource runs before subclass fields are
     * set.
     */
    private val dataSourceLazy = lazy { createDataSource() }
    val dataSource get() = dataSourceLazy.value

    abstract fun toBeanList(originList: List<AntiHarassWhiteListUserInfo>): List<BEAN>

    /**
     * Falls back to an empty list until the mapped LiveData has a value.
     */
    fun getCurrentList() = whiteList.value ?: arrayListOf()

    val whiteList = dataSource.whiteListData.mapLiveData {
        toBeanList(it)
    }
    val isFinished = dataSource.isFinishedData.mapLiveData { it }
    val isEmpty = whiteList.mapLiveData { it.isEmpty() }

    val refreshDone: PublishData<Unit> = PublishLiveData()
    val loadMoreDone: PublishData<Unit> = PublishLiveData()
    val toastEvent: PublishData<Int> = PublishLiveData()

    open fun onItemRemove(bean: BEAN) {
    }

    abstract fun onBatchRemove(removeUidList: List<Int>)

    /**
     * Returns the Job so callers can wait for or cancel the removal.
     */
    fun batchRemove(removeList: List<BEAN>): Job {
        return scope.launch {
            val removeUidList = removeList.map { it.uid }
            val isSuccess = dataSource.batchRemove(removeUidList)
            // On failure, only the toast is shown; onBatchRemove and its count and report updates
            // are skipped.
            if (!isSuccess) {
                publish(toastEvent, R.string.rp)
                return@launch
            }
            onBatchRemove(removeUidList)
        }
    }

    // Uids are written as unsigned values, separated by '|'.
    fun joinUids(removeUidList: List<Int>): String {
        val uidSb = StringBuilder()
        removeUidList.forEachIndexed { index, item ->
            uidSb.append(item.toUInt())
            if (index != removeUidList.size - 1) {
                uidSb.append("|")
            }
        }
        return uidSb.toString()
    }

    fun doLoadMore() {
        scope.launch {
            dataSource.loadMore()
            // loadMoreDone fires once loadMore returns, whatever it loaded.
            publish(loadMoreDone, Unit)
        }
    }
}
