/*
 * Immutable recycler row with item type R.layout.ln. It holds a user's ids, avatar URL, nickname
 * and two flags that callers can read when binding the row.
 */
package com.yy.huanju.contactinfo.display.norlevia.model;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.widget.recyclerview.BaseItemData;

import dora.voice.changer.R;

@Metadata
public final class NorleViaBottomBean implements BaseItemData {
    private final String avatarUrl;
    private final int helloid;
    private final boolean isFromRoom;
    private final boolean isSpecialFriend;
    private final String nickName;
    private final int uid;

    @Override
    public int getItemType() {
        return R.layout.ln;
    }

    public final int getUid() {
        return this.uid;
    }

    public final int getHelloid() {
        return this.helloid;
    }

    public final boolean isSpecialFriend() {
        return this.isSpecialFriend;
    }

    public final String getAvatarUrl() {
        return this.avatarUrl;
    }

    public final String getNickName() {
        return this.nickName;
    }

    public final boolean isFromRoom() {
        return this.isFromRoom;
    }

    /**
     * Only the two strings are checked for null. An empty string passes the check, and the ints
     * and flags are stored exactly as given.
     */
    public NorleViaBottomBean(int uid, int helloid, boolean isSpecialFriend, String avatarUrl, String nickName, boolean isFromRoom) {
        Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");
        Intrinsics.checkNotNullParameter(nickName, "nickName");
        this.uid = uid;
        this.helloid = helloid;
        this.isSpecialFriend = isSpecialFriend;
        this.avatarUrl = avatarUrl;
        this.nickName = nickName;
        this.isFromRoom = isFromRoom;
    }
}
