package com.yy.huanju.chatroom.util;

import com.yy.huanju.chatroom.model.RoomInfoUtil;
import app.chatroom.im.RoomInfoCallback;
import sg.bigo.hello.room.impl.utils.PushUICallBack;

/**
 * Follow push of RoomImHelper: looks up the follower's room; RoomInfoCallback adds the follow-back
 * item when it is the current room.
 */
public class RoomImHelper$1 extends PushUICallBack<UserKickInfo> {
    public final RoomImHelper this$0;

    public RoomImHelper$1(RoomImHelper helper) {
        this.this$0 = helper;
    }

    @Override
    public void onPushOnUIThread(UserKickInfo push) {
        if (push == null || push.uid == 0) {
            return;
        }
        RoomInfoUtil.getInstance().load(push.uid, new RoomInfoCallback(this, push));
    }
}
