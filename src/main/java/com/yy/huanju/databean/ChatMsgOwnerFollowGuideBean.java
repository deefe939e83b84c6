/*
 * Wraps one ChatRoomTxtMsgItem as a list item whose type is layout R.layout.mp.
 */
package com.yy.huanju.databean;

import kotlin.Metadata;

import dora.voice.changer.R;

import app.chatroom.gift.ChatRoomTxtMsgItem;

@Metadata
public final class ChatMsgOwnerFollowGuideBean extends AbstractMsgBean {
    public ChatMsgOwnerFollowGuideBean(ChatRoomTxtMsgItem chatRoomTxtMsgItem) {
        super(chatRoomTxtMsgItem);
    }

    /**
     * The layout resource id serves directly as the item type.
     */
    @Override // com.yy.huanju.widget.recyclerview.BaseItemData
    public int getItemType() {
        return R.layout.mp;
    }
}
