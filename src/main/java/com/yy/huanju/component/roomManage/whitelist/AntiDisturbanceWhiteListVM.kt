/*
 * Backs the room anti-disturbance whitelist screen: it maps the shared data source's raw user
 * records to list items and keeps a separate whitelist count. Refreshing reloads the list and
 * fetches the count in two parallel coroutines. After a removal, the count is lowered locally
 * instead of being fetched again. Stat reporting and toasts happen only after a batch removal
 * succeeds. Clearing the model cancels the join listener and unregisters it from EventCenter.
 */
package com.yy.huanju.component.roomManage.whitelist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.room.whitelist.WhiteListItem as ChatRoomSwitches
import app.room.callback.RoomCallback
import q.y.a.eventcenter.EventCenter
import q.y.a.eventcenter.EventRegistry
import app.main.core.toWhiteListBeans
import app.livedata.PublishLiveData
import bridge.module.Cancellable as Cancelable
import com.yy.huanju.chatroom.ChatRoomStatReport
import com.yy.huanju.component.roomManage.whitelist.base.BaseAntiDisturbanceWhiteListVM
import dora.voice.changer.R
import talsazo.`GroupInfo$AntiHarassWhiteListUserInfo` as AntiHarassWhiteListUserInfo
import kotlinx.coroutines.launch
import sg.bigo.arch.mvvm.PublishData
import kotlin.math.max

class AntiDisturbanceWhiteListVM : BaseAntiDisturbanceWhiteListVM<ChatRoomSwitches, AntiDisturbanceDataSource>(),
    RoomCallback {
    var joinWhiteListListener: Cancelable? = null

    override fun createDataSource() = AntiDisturbanceDataSource.getInstance()
    override fun toBeanList(originList: List<AntiHarassWhiteListUserInfo>): List<ChatRoomSwitches> {
        return originList.toWhiteListBeans()
    }

    override fun onBatchRemove(removeUidList: List<Int>) {
        // The count is lowered by the number of removed uids without a server round trip, and
        // never goes below zero.
        decreaseWhiteListCount(removeUidList.size)
        publish(toastEvent, R.string.ey)
        ChatRoomStatReport.ROOM_MANAGE_WHITE_LIST_CLICK_REMOVE.ReportParams(
            uidList = joinUids(removeUidList)
        ).report()
    }

    override fun onItemRemove(bean: ChatRoomSwitches) {
        // Only publishes the uid so an observer can act on it; the list and count are not changed
        // here.
        publish(removeUidEvent, bean.uid)
    }

    val whiteListCount: LiveData<Long> = MutableLiveData()
    val removeUidEvent: PublishData<Int> = PublishLiveData()

    /**
     * The two launches run independently, so refreshDone can fire before or after the count
     * updates.
     */
    fun doRefresh() {
        scope.launch {
            dataSource.refresh()
            publish(refreshDone, Unit)
        }
        scope.launch {
            refreshWhiteListCount()
        }
    }

    override fun onListUpdated(removeList: List<Int>) {
        decreaseWhiteListCount(removeList.size)
    }

    suspend fun refreshWhiteListCount() {
        dataSource.getWhiteListCount().let {
            setLiveValue(whiteListCount, it)
        }
    }

    /**
     * Any index change triggers a full refresh of both the list and the count.
     */
    override fun onIndexChanged(index: Int) = doRefresh()

    /**
     * A missing value counts as 0; e.g. a value of 3 minus 5 gives max(-2, 0) = 0.
     */
    private fun decreaseWhiteListCount(count: Int) {
        setLiveValue(
            whiteListCount,
            max(((whiteListCount.value ?: 0L) - count), 0L)
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelled only if a listener was set; the observer removal pairs with this model's
        // RoomCallback role.
        joinWhiteListListener?.cancel()
        EventCenter.removeObserver(this)
    }
}
