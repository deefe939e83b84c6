/*
 * Builds a debug snapshot of the room feed for display. On initData it copies the feed's current
 * index and total count from RoomFeedService into LiveData, looks up owner avatars through
 * ContactInfoProvider when one is registered, and turns each feed room into a FennoZoDebugBean
 * before emitting the list.
 */
package com.yy.huanju.component.feed.debug

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import contact.ContactInfoProvider
import app.fennozo.adapter.FennoZoDebugBean
import com.yy.huanju.component.feed.RoomFeedService
import androidx.lifecycle.map as mapLiveData
import app.livedata.BaseViewModel
import app.service.ServiceLocator
import kotlinx.coroutines.launch

class RoomFeedDebugVM : BaseViewModel() {
    val roomList: LiveData<List<FennoZoDebugBean>> = MutableLiveData()
    /**
     * Derived from roomList, so it changes whenever a new list is emitted and has no value until
     * initData has emitted one.
     */
    val roomCount: LiveData<Int> = roomList.mapLiveData { it.size }
    val selectedIndex: LiveData<Int> = MutableLiveData()
    val loadState: LiveData<Int> = MutableLiveData()
    /** How many rooms the server returned in its last answer. */
    val serverReturnCount: LiveData<Int> = MutableLiveData()

    fun initData() {
        viewModelScope.launch {
            emitLiveData(selectedIndex, RoomFeedService.currentIndex)
            emitLiveData(serverReturnCount, RoomFeedService.totalCount)
            val contactInfoProvider = ServiceLocator.get(ContactInfoProvider::class.java)

            // Without a registered provider the map stays null and every bean gets an empty avatar
            // URL.
            val contactMap = if (contactInfoProvider == null) {
                null
            } else {
                val arrayList = ArrayList<Int>(RoomFeedService.roomList.size)
                RoomFeedService.roomList.forEach {
                    arrayList.add(it.owner)
                }

                contactInfoProvider.getContactInfos(arrayList)
            }

            val debugList = mutableListOf<FennoZoDebugBean>()

            // Positions are 1-based: with currentIndex 2, the third room gets position 3 and is
            // the only bean flagged as selected.
            RoomFeedService.roomList.forEachIndexed { index, roomInfo ->
                val bean = FennoZoDebugBean(
                        roomInfo.roomId,
                        index + 1,
                        contactMap?.get(roomInfo.owner)?.headiconUrl ?: "",
                        roomInfo.roomName ?: "",
                        index == RoomFeedService.currentIndex
                )

                debugList.add(bean)
            }

            emitLiveData(roomList, debugList)
        }
    }
}
