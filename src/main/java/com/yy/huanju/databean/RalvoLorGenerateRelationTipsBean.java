/*
 * Wraps one ChatRoomTxtMsgItem as a list item whose item type is layout R.layout.ma.
 */
package com.yy.huanju.databean;

import kotlin.Metadata;

import dora.voice.changer.R;

import app.chatroom.gift.ChatRoomTxtMsgItem;

@Metadata
public final class RalvoLorGenerateRelationTipsBean extends AbstractMsgBean {
    public RalvoLorGenerateRelationTipsBean(ChatRoomTxtMsgItem chatRoomTxtMsgItem) {
        super(chatRoomTxtMsgItem);
    }

    /**
     * The layout resource id is returned directly as the item type.
     */
    @Override // com.yy.huanju.widget.recyclerview.BaseItemData
    public int getItemType() {
        return R.layout.ma;
    }
}
