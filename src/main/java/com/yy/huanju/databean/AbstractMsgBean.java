/*
 * Base for chat-room message list items: each subclass wraps one ChatRoomTxtMsgItem, fixed at
 * construction, and supplies only its own getItemType.
 */
package com.yy.huanju.databean;

import kotlin.Metadata;

import com.yy.huanju.widget.recyclerview.BaseItemData;

import app.chatroom.gift.ChatRoomTxtMsgItem;

@Metadata
public abstract class AbstractMsgBean implements BaseItemData {
    /**
     * Final and assigned once in the constructor; a null argument is stored as is.
     */
    private final ChatRoomTxtMsgItem item;

    public AbstractMsgBean(ChatRoomTxtMsgItem chatRoomTxtMsgItem) {
        this.item = chatRoomTxtMsgItem;
    }

    public final ChatRoomTxtMsgItem getItem() {
        return this.item;
    }
}
