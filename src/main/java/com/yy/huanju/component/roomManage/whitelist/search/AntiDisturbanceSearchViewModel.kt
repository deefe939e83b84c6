/*
 * Holds search state for the whitelist screen on top of the shared whitelist base model, which
 * supplies dataSource and toastEvent. doSearch resets the data source, fetches the first page for
 * a new key and toggles isLoading around the fetch. Removals are reported outward: a single item
 * publishes its uid on toastEvent2, while a batch shows a toast, notifies RoomCallback observers
 * and files a stat report.
 */
package com.yy.huanju.component.roomManage.whitelist.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.AppUtils
import app.room.whitelist.WhiteListItem as WhiteListItemBean
import app.room.callback.RoomCallback
import app.main.core.toWhiteListBeans
import talsazo.`GroupInfo$AntiHarassWhiteListUserInfo` as AntiHarassWhiteListUserInfo
import q.y.a.eventcenter.EventRegistry
import com.yy.huanju.chatroom.ChatRoomStatReport
import com.yy.huanju.component.roomManage.whitelist.base.BaseAntiDisturbanceWhiteListVM
import com.yy.huanju.event.Publisher
import dora.voice.changer.R
import java.lang.reflect.Proxy
import kotlinx.coroutines.launch
import app.livedata.PublishLiveData
import sg.bigo.arch.mvvm.PublishData

class AntiDisturbanceSearchViewModel : BaseAntiDisturbanceWhiteListVM<WhiteListItemBean, AntiDisturbanceSearchDataSource>() {

    /**
     * Typed as read-only LiveData but backed by MutableLiveData and written through setLiveValue;
     * it stays true from the start of doSearch until its first page returns.
     */
    val isLoading: LiveData<Boolean> = MutableLiveData<Boolean>()
    val toastEvent2: PublishData<Int> = PublishLiveData<Int>()

    override fun createDataSource(): AntiDisturbanceSearchDataSource {
        return AntiDisturbanceSearchDataSource()
    }

    override fun toBeanList(originList: List<AntiHarassWhiteListUserInfo>): List<WhiteListItemBean> {
        return originList.toWhiteListBeans()
    }

    override fun onItemRemove(bean: WhiteListItemBean) {
        publish(toastEvent2, bean.uid)
    }

    override fun onBatchRemove(removeUidList: List<Int>) {
        publish(toastEvent, R.string.ey)

        // Notify RoomCallback observers through the cached proxy publisher
        val publishers = EventRegistry.publishers
        // The RoomCallback publisher is created once and cached in EventRegistry.publishers, so
        // later batch removals reuse it.
        var publisher = publishers[RoomCallback::class.java]
        if (publisher == null) {
            publisher = Publisher(RoomCallback::class.java, EventRegistry.observers)
            publishers[RoomCallback::class.java] = publisher
        }
        (Proxy.newProxyInstance(publisher.eventClass.classLoader, arrayOf<Class<*>>(publisher.eventClass), publisher) as RoomCallback)
            .onListUpdated(removeUidList)
        ChatRoomStatReport.ROOM_MANAGE_WHITE_LIST_CLICK_REMOVE.ReportParams(uidList = joinUids(removeUidList)).report()
    }

    fun doSearch(key: String) {
        isLoading.setLiveValue(true)
        scope().launch {
            // Clearing the list and zeroing globalOffset before setting the key makes each search
            // start from the first page instead of appending to the previous query's results.
            dataSource.also {
                it.whiteList.clear()
                it.globalOffset = 0
                it.searchKey = key
                it.searchNextPage("refresh")
            }
            // Runs only after searchNextPage returns inside the coroutine, so progress stays
            // visible for the whole fetch.
            isLoading.setLiveValue(false)
        }
    }
}
