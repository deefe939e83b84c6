/*
 * Delivers a RoomListRes to an optional DefRoomListListener. An opRes of 0 passes only the rooms,
 * and any other opRes is forwarded as the result code. A timeout reports 13. A RemoteException
 * from the listener is printed and not rethrown.
 */
package com.yy.sdk.module.group;

import android.os.RemoteException;

import java.util.Objects;

import app.group.chatroom.ShakeHandsSession;
import app.chatroom.roomlist.DefRoomListListener;
import app.core.sdk.protocol.room.RoomListRes;

import sg.bigo.svcapi.RequestCallback;

public class ChatRoomShakeHands$3 extends RequestCallback<RoomListRes> {
    public final DefRoomListListener val$listener;
    public final ShakeHandsSession this$0;

    public ChatRoomShakeHands$3(ShakeHandsSession shakeHandsSession, DefRoomListListener defRoomListListener) {
        this.this$0 = shakeHandsSession;
        this.val$listener = defRoomListListener;
    }

    @Override
    public void onResponse(RoomListRes roomListRes) {
        ShakeHandsSession shakeHandsSession = this.this$0;
        DefRoomListListener defRoomListListener = this.val$listener;
        // Checks only the captured session; nothing else here uses it.
        Objects.requireNonNull(shakeHandsSession);
        if (defRoomListListener != null) {
            try {
                byte opRes = roomListRes.opRes;
                if (opRes == 0) {
                    // No extras are passed on this path; only the room list reaches the listener.
                    defRoomListListener.onRoomList(roomListRes.rooms);
                } else {
                    defRoomListListener.onResult(opRes);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onTimeout() {
        DefRoomListListener defRoomListListener = this.val$listener;
        if (defRoomListListener != null) {
            try {
                // The listener gets 13 on timeout and never a room list.
                defRoomListListener.onResult(13);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
}
