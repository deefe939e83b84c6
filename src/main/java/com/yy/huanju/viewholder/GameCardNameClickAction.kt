/*
 * A click action for a game card name: it sends the item's uid and nickname to TimelineView from
 * the holder's owner registry.
 */
package com.yy.huanju.viewholder

import app.chat.item.GameCardHolder
import app.chatroom.gift.ChatRoomTxtMsgItem
import q.y.a.t1.dorvotor.TimelineView

class GameCardNameClickAction(private val holder: GameCardHolder, private val item: ChatRoomTxtMsgItem) : (() -> Unit) {

    override fun invoke() {
        // A null owner or registry, or a missing TimelineView, makes this do nothing.
        holder.owner?.registry?.get(TimelineView::class.java)?.handleClickTimelineName(item.uid, item.nickname)
    }
}
