/*
 * Row kinds for a share-friend list: plain items, two section title rows and a footer.
 */
package com.yy.huanju.chatroom.internal.adapter;

public enum ChatRoomShareFriendItemType {
    ITEM,
    RECENTLY_TITLE,
    ALL_TITLE,
    FOOTER
}
