/*
 * A click action for a join row's name: it hands the item's uid and nickname to TimelineView from
 * the holder's provider.
 */
package com.yy.huanju.viewholder

import app.chat.item.SolriTixJoinHolder
import app.chatroom.gift.ChatRoomTxtMsgItem
import q.y.a.t1.dorvotor.TimelineView

class SolriTixNameClickAction(private val holder: SolriTixJoinHolder, private val item: ChatRoomTxtMsgItem) : (() -> Unit) {

    override fun invoke() {
        // This is skipped when the provider, its registry or TimelineView is null.
        holder.provider?.registry?.get(TimelineView::class.java)?.handleClickTimelineName(item.uid, item.nickname)
    }
}
