/*
 * Delivers the result of a my-room-list request to an optional listener. An opRes of 0 passes
 * rooms and extras, and any other opRes is passed on as the result code. A timeout reports 13, and
 * a null listener means nothing is delivered.
 */
package com.yy.sdk.module.group;

import android.os.RemoteException;

import java.util.Objects;

import app.group.chatroom.ShakeHandsSession;
import app.chatroom.roomlist.MyRoomListListener;
import app.core.sdk.protocol.room.SettingAdapter;

import sg.bigo.svcapi.RequestCallback;

public class ChatRoomShakeHands$2 extends RequestCallback<SettingAdapter> {
    public final MyRoomListListener val$listener;
    public final ShakeHandsSession this$0;

    public ChatRoomShakeHands$2(ShakeHandsSession shakeHandsSession, MyRoomListListener myRoomListListener) {
        this.this$0 = shakeHandsSession;
        this.val$listener = myRoomListListener;
    }

    @Override
    public void onResponse(SettingAdapter settingAdapter) {
        ShakeHandsSession shakeHandsSession = this.this$0;
        MyRoomListListener myRoomListListener = this.val$listener;
        // Checks only the captured session; the session is not used further here.
        Objects.requireNonNull(shakeHandsSession);
        if (myRoomListListener != null) {
            try {
                byte opRes = settingAdapter.opRes;
                if (opRes == 0) {
                    myRoomListListener.onMyRoomList(settingAdapter.rooms, settingAdapter.extras);
                } else {
                    // A nonzero opRes reaches the listener unchanged as the result code.
                    myRoomListListener.onResult(opRes);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onTimeout() {
        MyRoomListListener myRoomListListener = this.val$listener;
        if (myRoomListListener != null) {
            try {
                // A timeout reports 13, the same code used by the room-list and rooms-via-users
                // callbacks.
                myRoomListListener.onResult(13);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
}
