/*
 * Turns the pulled hot rooms into list rows and publishes them. Owner avatars come from a contact
 * lookup keyed by ownerUid. The first three rooms share one TopThreeHotRoomRowBean, and each later
 * room gets its own SingleHotRoomBean. For example, 5 rooms give 3 rows: one top-three row and two
 * single rows.
 */
package com.yy.huanju.recommond

import com.yy.huanju.contacts.SimpleContactStruct
import com.yy.huanju.recommond.listitem.SingleHotRoomBean
import com.yy.huanju.recommond.listitem.TopThreeHotRoomRowBean
import com.yy.huanju.widget.recyclerview.BaseItemData
import contact.ContactInfoProvider as ContactFetcher
import app.recommend.room.model.HotRoomInfo as HotRoomItem
import app.service.ServiceLocator

internal suspend fun AllHotRoomViewModel.loadHotRooms() {
    val hotRoomList = pullHotRoomsInner()
    // Failure was already published by pullHotRoomsInner. A successful but empty reply also
    // returns here, leaving hotRoomItems unchanged.
    if (hotRoomList.isEmpty()) {
        return
    }

    val uids = hotRoomList.map { it.ownerUid }
    // If the service or the lookup yields null, contacts is null and every item gets a null avatar
    // URL.
    val contacts = ServiceLocator.get(ContactFetcher::class.java)?.getContactInfos(uids)

    val hotRoomItems = mutableListOf<BaseItemData>()

    // 获取前三热门
    val topThree = hotRoomList.take(3)
    if (topThree.isNotEmpty()) {
        val topThreeRooms = ArrayList<HotRoomItem>()
        topThree.forEach {
            // When the contact lookup yields null, room items are still built without an
            // avatar.
            val contactStruct: SimpleContactStruct? = contacts?.get(it.ownerUid)
            topThreeRooms.add(HotRoomItem(contactStruct?.headiconUrl, it))
        }
        hotRoomItems.add(TopThreeHotRoomRowBean(topThreeRooms))
    }

    ((3..hotRoomList.lastIndex).forEach { index ->
        val info = hotRoomList[index]
        val contactStruct: SimpleContactStruct? = contacts?.get(info.ownerUid)
        val hotRoomItem = HotRoomItem(contactStruct?.headiconUrl, info)
        hotRoomItems.add(SingleHotRoomBean(hotRoomItem))
    })

    this.hotRoomItems.value = hotRoomItems
}
