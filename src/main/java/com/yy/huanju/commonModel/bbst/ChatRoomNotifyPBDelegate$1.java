/*
 * Push callback for chat-room broadcasts that reads the origin uri and payload; a null or
 * zero-length payload returns without doing anything, and any other payload reaches the throw
 * below.
 */
package com.yy.huanju.commonModel.bbst;

import app.chatroom.proto.ChatRoomBroadcast;

import sg.bigo.svcapi.PushCallBack;

public class ChatRoomNotifyPBDelegate$1 extends PushCallBack<ChatRoomBroadcast> {
    public ChatRoomNotifyPBDelegate this$0;

    public ChatRoomNotifyPBDelegate$1(ChatRoomNotifyPBDelegate delegate) {
    }

    @Override
    public void onPush(ChatRoomBroadcast pushMsg) {
        int resUri = pushMsg.oriUri;
        byte[] payload = pushMsg.payload;
        if (!(payload == null || payload.length == 0)) {
            // any non-empty payload ends in a NullPointerException
            throw null;
        }
    }
}
