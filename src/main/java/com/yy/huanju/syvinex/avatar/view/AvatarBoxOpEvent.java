/*
 * An immutable event that pairs an avatar frame ID with the kind of operation done on it. Its
 * toString gives a readable form.
 */
package com.yy.huanju.syvinex.avatar.view;

import androidx.annotation.NonNull;

public final class AvatarBoxOpEvent {
    /**
     * 当前操作的头像框的ID
     */
    public final int avatarId;
    /**
     * 操作类型
     */
    @NonNull
    public final OP_AVATAR op;

    public AvatarBoxOpEvent(@NonNull OP_AVATAR op, int avatarId) {
        this.op = op;
        this.avatarId = avatarId;
    }

    @NonNull
    @Override
    public String toString() {
        return "AvatarBoxOpEvent{" + "avatarID=" + this.avatarId + ", op=" + this.op + '}';
    }

    /**
     * There are two operation kinds: pulling the user's own frames is done, and a frame was
     * bought.
     */
    public static enum OP_AVATAR {
        MY_AVATAR_BOX_PULL_DONE,
        AVATAR_BOX_BUY;
    }
}
