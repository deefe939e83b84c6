/*
 * Delivers the result of a pull-rooms-by-users request to an optional RoomListViaUserListener. An
 * opRes of 0 passes the rooms, any other opRes is forwarded as the result code, and a timeout
 * reports 13. With a null listener, both the response and the timeout are ignored. A
 * RemoteException from the listener is printed and not rethrown.
 */
package com.yy.sdk.module.group;

import android.os.RemoteException;

import java.util.Objects;

import app.group.chatroom.ShakeHandsSession;
import app.chatroom.roomlist.RoomListViaUserListener;
import app.chatroom.proto.HelloPullRoomsViaUsersRes;

import sg.bigo.svcapi.RequestCallback;

public class ChatRoomShakeHands$5 extends RequestCallback<HelloPullRoomsViaUsersRes> {
    public final RoomListViaUserListener val$listener;
    public final ShakeHandsSession this$0;

    public ChatRoomShakeHands$5(ShakeHandsSession shakeHandsSession, RoomListViaUserListener roomListViaUserListener) {
        this.this$0 = shakeHandsSession;
        this.val$listener = roomListViaUserListener;
    }

    @Override
    public void onResponse(HelloPullRoomsViaUsersRes pullRoomsViaUsersRes) {
        ShakeHandsSession shakeHandsSession = this.this$0;
        RoomListViaUserListener roomListViaUserListener = this.val$listener;
        // Checks only that the captured session is not null; nothing else here uses it.
        Objects.requireNonNull(shakeHandsSession);
        if (roomListViaUserListener != null) {
            try {
                byte opRes = pullRoomsViaUsersRes.opRes;
                if (opRes == 0) {
                    // Only the rooms list is forwarded on success; no other response field is
                    // passed on.
                    roomListViaUserListener.onRoomListByUser(pullRoomsViaUsersRes.rooms);
                } else {
                    roomListViaUserListener.onResult(opRes);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onTimeout() {
        RoomListViaUserListener roomListViaUserListener = this.val$listener;
        if (roomListViaUserListener != null) {
            try {
                // The listener gets 13 on timeout, the same code used by the room-list callbacks.
                roomListViaUserListener.onResult(13);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
}
