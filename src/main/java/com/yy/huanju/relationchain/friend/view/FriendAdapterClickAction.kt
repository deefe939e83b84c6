/*
 * Handles a tap on a friend entry in FriendAdapter. Outside simple mode it passes the friend and
 * its list position to onRoomClick. In simple mode it passes the friend's uid to onPositionChanged
 * and reports a RELATION_TO_CHAT stat for the constructor's uid.
 */
package com.yy.huanju.relationchain.friend.view

import app.friend.model.FriendContactInfo
import app.friend.adapter.FriendAdapter
import com.yy.huanju.relationchain.util.RelationStatReport

internal class FriendAdapterClickAction(
    private val adapter: FriendAdapter,
    private val friendInfo: FriendContactInfo,
    private val position: Int,
    private val uid: Int,
) : Function1<Unit, Unit> {

    override fun invoke(unit: Unit) {
        if (!adapter.isSimpleMode) {
            // The listener is nullable, so this branch does nothing when no listener is set.
            adapter.listener?.onRoomClick(Pair(friendInfo, position))
        } else {
            // The stat below is still reported even when no listener is set.
            adapter.listener?.onPositionChanged(friendInfo.uid)
            if (adapter.isSimpleMode) {
                RelationStatReport
                    .RELATION_TO_CHAT
                    .StatInfo(
                        0, null, null,
                        uid
                    ).report()
            }
        }
    }
}
