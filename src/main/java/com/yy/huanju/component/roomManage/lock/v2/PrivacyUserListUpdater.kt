/*
 * Turns a list of group members into PrivacyRoomLockItem rows and submits them to the owner's
 * user-list adapter, and also updates the title count while the room is unlocked.
 */
package com.yy.huanju.component.roomManage.lock.v2

import app.apm.util.AppUtils2
import app.chatroom.gift.GroupMemberStruct
import dora.voice.changer.R
import q.y.a.roomlock.whitelist.PrivacyRoomLockItem
import q.y.a.roomlock.whitelist.PrivacyRoomLockView

class PrivacyUserListUpdater(private val owner: PrivacyRoomLockView) : Function1<List<GroupMemberStruct>, Unit> {
    override fun invoke(list: List<GroupMemberStruct>) {
        // The title follows this list only while unlocked; while locked, PrivacyWhiteListUpdater
        // writes the count from the white list instead.
        if (!owner.fragment.isLock()) {
            owner.privacyLayout.titleText.text = AppUtils2.getFormattedString(R.string.c4a, list.size)
        }
        val adapter = owner.userListAdapter
        if (adapter != null) {
            val arrayList = ArrayList<Any>(list.size)
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                arrayList.add(PrivacyRoomLockItem(iterator.next()))
            }
            adapter.submitList(arrayList)
        }
    }
}
