package com.yy.huanju.chatroom.util;

import android.content.BroadcastReceiver;

import app.chatroom.msg.ChatRoomManager;

/**
 * The room chat's watch on other users turning to this user: a follow push (pushHandler) and the
 * add-me broadcast BuddyManager sends for a friend request (addMeReceiver). Either one becomes a
 * local chat item (128 follow back, 129 friend request) once RoomInfoUtil finds the other user in
 * the room this user is in. ChatRoomManager registers both and clears them.
 */
public class RoomImHelper {
    private static volatile RoomImHelper instance;

    public final RoomImHelper$1 pushHandler = new RoomImHelper$1(this);
    /** Built on first register; cleared to null when the room chat's targets are cleared. */
    public BroadcastReceiver addMeReceiver;

    public static RoomImHelper getInstance() {
        if (instance == null) {
            synchronized (RoomImHelper.class) {
                if (instance == null) {
                    instance = new RoomImHelper();
                }
            }
        }
        return instance;
    }

    /** Whether roomId is the room the chat is shown for; no room (0) matches nothing. */
    public static boolean isCurrentRoom(RoomImHelper helper, long roomId) {
        return roomId != 0L && ChatRoomManager.getInstance().crimCtrl.getRoomId() == roomId;
    }
}
