/*
 * Immutable recycler row with item type R.layout.ls. It holds a uid and two flags and has no
 * strings or data objects.
 */
package com.yy.huanju.contactinfo.display.norlevia.model;

import kotlin.Metadata;

import com.yy.huanju.widget.recyclerview.BaseItemData;

import dora.voice.changer.R;

@Metadata
public final class NorleViaTitleBean implements BaseItemData {
    private final boolean isFromRoom;
    private final boolean isSpecialFriend;
    private final int uid;

    @Override
    public int getItemType() {
        return R.layout.ls;
    }

    public final int getUid() {
        return this.uid;
    }

    public final boolean isSpecialFriend() {
        return this.isSpecialFriend;
    }

    public final boolean isFromRoom() {
        return this.isFromRoom;
    }

    /**
     * Nothing is validated here, because every argument is a primitive that is stored as given.
     */
    public NorleViaTitleBean(int uid, boolean isSpecialFriend, boolean isFromRoom) {
        this.uid = uid;
        this.isSpecialFriend = isSpecialFriend;
        this.isFromRoom = isFromRoom;
    }
}
