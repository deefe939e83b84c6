package com.yy.huanju.chatroom.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.yy.huanju.chatroom.model.RoomInfoUtil;

import app.chatroom.im.IntentRoomInfoCallback;

/**
 * Add-me broadcast of RoomImHelper ("uid", "key_user_name", "key_add_friend_source_type" from
 * BuddyManager): looks up the requester's room; IntentRoomInfoCallback adds the friend-request
 * item when it is the current room.
 */
public class AddMeRequestReceiver extends BroadcastReceiver {
    public final RoomImHelper roomImHelper;

    public AddMeRequestReceiver(RoomImHelper helper) {
        this.roomImHelper = helper;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        int uid = intent.getIntExtra("uid", 0);
        if (uid == 0) {
            return;
        }
        RoomInfoUtil.getInstance().load(uid, new IntentRoomInfoCallback(this, intent));
    }
}
