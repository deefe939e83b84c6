/*
 * Wraps one ChatRoomTxtMsgItem as a list item typed by layout R.layout.mz.
 */
package com.yy.huanju.databean;

import kotlin.Metadata;

import dora.voice.changer.R;

import app.chatroom.gift.ChatRoomTxtMsgItem;

@Metadata
public final class ChatMsgBean extends AbstractMsgBean {
    public ChatMsgBean(ChatRoomTxtMsgItem chatRoomTxtMsgItem) {
        super(chatRoomTxtMsgItem);
    }

    /**
     * The item type is the layout resource id itself, not a separate code.
     */
    @Override // com.yy.huanju.widget.recyclerview.BaseItemData
    public int getItemType() {
        return R.layout.mz;
    }
}
