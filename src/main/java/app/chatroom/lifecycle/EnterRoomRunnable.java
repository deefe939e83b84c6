/*
 * Turns a room entity into an enter-room request and hands it to the room session manager. It
 * copies the entity's fields into a RoomInfo and sets chat input visibility from the entity's chat
 * status. It then wraps the room info with the password and a forced-enter flag.
 */
package app.chatroom.lifecycle;

import com.yy.sdk.module.chatroom.RoomInfo;
import com.yy.sdk.module.chatroom.RoomInfoEntity;

import app.chatroom.msg.ChatRoomManager;
import app.logging.Logger;
import app.room.session.EnterRoomInfo;
import app.room.session.RoomSessionManager;

import sg.bigo.hello.room.impl.utils.PathFrom;
import sg.bigo.hello.room.impl.utils.PathTo;

public final class EnterRoomRunnable implements Runnable {
    public final RoomInfoEntity roomEntity;
    @Override
    public final void run() {
        EnterRoomInfo enterParams = null;
        RoomInfo info;
        RoomInfoEntity roomInfoEntity = roomEntity;
        if (roomInfoEntity == null) {
            info = null;
        } else {
            info = new RoomInfo() ;
            // The boolean lock flag is stored as a byte: true gives 1, false gives 0.
            info.isLocked=(byte)(roomInfoEntity.isLocked? 1 :0);

            info.ownerUid = roomInfoEntity.ownerUid;
            info.sid = roomInfoEntity.sid;
            info.userCount = roomInfoEntity.userCount;
            info.roomId = roomInfoEntity.roomId;
            info.timeStamp = roomInfoEntity.timeStamp;

        }
        // Chat input is shown only when roomChatStatus is exactly 1; any other value hides it.
        ChatRoomManager.getInstance().crimCtrl.historyLoader.setInputVisible(roomEntity.roomChatStatus == 1);

        EnterRoomInfo enterRoomInfo = new EnterRoomInfo(null);
        enterRoomInfo.roomInfo = info;
        enterRoomInfo.password = roomEntity.password;
        // Every request built here is marked as a forced enter.
        enterRoomInfo.forceEnter = true;

        // The request needs a room info, a room id or a uid; otherwise null is passed on.
        if ((info == null) && enterRoomInfo.roomId==0L && enterRoomInfo.uid==0) {
        Logger.error("EnterRoomInfo", "build: room info or room id or uid must have one");
        } else {
        enterParams = enterRoomInfo;
        }
        // The enter call is made on both branches of the check above, with either the built
        // request or null.
        RoomSessionManager.getInstance().enterRoom(enterParams, PathFrom.Normal, PathTo.Normal);


    }
public  EnterRoomRunnable(RoomInfoEntity roomInfoEntity1){
    super();
    roomEntity=roomInfoEntity1;

}
}
