/*
 * Wraps a friend-row click as a function taking Unit that sends that friend's uid to the adapter's
 * invite listener, if one is set.
 */
package com.yy.huanju.jaldevik.template.brateza.view.entry

import pk.velmerio.PkFriendInfo
import app.brateza.view.entry.RoomPkFriendAdapter

class PkFriendClickAction(
    private val adapter: RoomPkFriendAdapter,
    private val friend: PkFriendInfo
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        adapter.onInviteClickListener?.onInviteClicked(friend.pkBuddyUidInfo.uid)
    }
}
