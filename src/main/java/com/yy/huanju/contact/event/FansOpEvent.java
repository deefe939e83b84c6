/*
 * An immutable event carrying one fans operation (public follow, secret follow or unfollow), set
 * once through the constructor and printed by toString for logs.
 */
package com.yy.huanju.contact.event;

import androidx.annotation.NonNull;

public final class FansOpEvent {

    public enum OP_FANS {
        FOLLOW_OPENLY,// 公开关注某人
        FOLLOW_SECRETLY,// 秘密关注某人
        REMOVE_FOLLOW,// 取消关注
    };
    @NonNull
    public final OP_FANS op;

    public FansOpEvent(@NonNull OP_FANS op) {
        this.op = op;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FansOpEvent{ op=").append(op).append('}');
        return sb.toString();
    }
}
