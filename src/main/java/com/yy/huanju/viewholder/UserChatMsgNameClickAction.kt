/*
 * A click action for a user chat name: it asks TimelineView, found through the holder's owner
 * registry, to handle the uid and nickname.
 */
package com.yy.huanju.viewholder

import app.chat.item.UserChatMsgHolder
import app.chatroom.gift.ChatRoomTxtMsgItem
import q.y.a.t1.dorvotor.TimelineView

class UserChatMsgNameClickAction(private val holderRef: UserChatMsgHolder, private val item: ChatRoomTxtMsgItem) : (() -> Unit) {

    override fun invoke() {
        // It stays silent when any step of the owner, registry and TimelineView chain is null.
        holderRef.owner?.registry?.get(TimelineView::class.java)?.handleClickTimelineName(item.uid, item.nickname)
    }
}
