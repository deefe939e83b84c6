package app.chatroom.share.friend;

import android.content.Intent;

import kotlin.jvm.functions.Function1;

/**
 * Tags the profile intent opened from the room's share-friend lists with jump source 1 (opened
 * from a room), as the room's other profile entries do.
 */
public final class ShareFriendJumpSourceSetter implements Function1 {
    public static final ShareFriendJumpSourceSetter INSTANCE = new ShareFriendJumpSourceSetter();

    @Override
    public final Object invoke(Object obj) {
        ((Intent) obj).putExtra("jump_form_source", 1);
        return null;
    }
}
