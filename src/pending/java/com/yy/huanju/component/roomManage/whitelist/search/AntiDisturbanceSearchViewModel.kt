package com.yy.huanju.component.roomManage.whitelist.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.AppUtils
import app.common.core.component.roommanage.whitelist.WhiteListItemBean
import app.room.callback.RoomCallback
import app.common.core.component.roommanage.whitelist.datasource.BaseDataSource
import q.y.a.eventcenter.EventRegistry
import com.yy.huanju.chatroom.ChatRoomStatReport
import com.yy.huanju.component.roomManage.whitelist.base.BaseAntiDisturbanceWhiteListVM
import com.yy.huanju.event.Publisher
import dora.voice.changer.R
import java.lang.reflect.Proxy
import kotlinx.coroutines.launch
import app.livedata.PublishLiveData
import sg.bigo.arch.mvvm.PublishData

class AntiDisturbanceSearchViewModel : BaseAntiDisturbanceWhiteListVM() {

    val isLoading: LiveData<Boolean> = MutableLiveData<Boolean>()
    val toastEvent2: PublishData<Int> = PublishLiveData<Int>()

    override fun createDataSource(): BaseDataSource {
        return AntiDisturbanceSearchDataSource()
    }

    override fun toBeanList(originList: List<*>): List<*> {
        return AppUtils.convertList(originList)
    }

    override fun onItemRemove(bean: WhiteListItemBean) {
        toastEvent2.emitEvent(bean.uid)
    }

    override fun onBatchRemove(removeUidList: List<Int>) {
        toastEvent.emitEvent(R.string.ey)

        // Notify RoomCallback observers through the cached proxy publisher
        val publishers = EventRegistry.publishers
        // The publisher is cached per callback class, so later calls reuse it instead of building
        // a new one.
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
        // Loading is set before the coroutine starts so the progress indicator shows at once.
        isLoading.emitValue(true)
        scope().launch {
            (getDataSource() as AntiDisturbanceSearchDataSource).also {
                // Page, data and key are reset before loading, so a new key starts a fresh first
                // page instead of adding to the old results.
                it.dataList.clear()
                it.page = 0
                it.searchKey = key
                it.loadData("refresh")
            }
            // Loading is cleared only after loadData returns; if it throws, loading stays true.
            isLoading.emitValue(false)
        }
    }
}
