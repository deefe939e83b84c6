/*
 * A click action for a welcome text name: it forwards the item's uid and nickname to TimelineView
 * in the holder owner's registry.
 */
package com.yy.huanju.viewholder

import app.chat.item.WelcomeTextHolder
import app.chatroom.gift.ChatRoomTxtMsgItem
import q.y.a.t1.dorvotor.TimelineView

class WelcomeTextNameClickAction(private val holder: WelcomeTextHolder, private val item: ChatRoomTxtMsgItem) : (() -> Unit) {

    override fun invoke() {
        // If the owner, registry or TimelineView is null, nothing happens.
        holder.owner?.registry?.get(TimelineView::class.java)?.handleClickTimelineName(item.uid, item.nickname)
    }
}
