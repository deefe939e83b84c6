/*
 * Room switch identical to LeaveRoomAction: a Normal logout followed by entering the room built
 * from the stored room and room type with the stored paths. Unlike LeaveEnterRoomReportAction, it
 * sends no stat report and returns null.
 */
package app.room.session;

import com.yy.sdk.module.chatroom.RoomInfo;

import app.login.dispatch.ProtoHelper;

import kotlin.jvm.functions.Function0;

import sg.bigo.hello.room.impl.utils.LogoutReason;
import sg.bigo.hello.room.impl.utils.PathFrom;
import sg.bigo.hello.room.impl.utils.PathTo;

public final class LeaveRoomNoReportAction implements Function0 {
   public final RoomInfo roomInfo;
   public final int roomType;
   public final PathFrom pathFrom;
   public final PathTo pathTo;

   @Override
   public final Object invoke() {
      RoomInfo roomInfo = this.roomInfo;
      int roomType = this.roomType;
      PathFrom pathFrom = this.pathFrom;
      PathTo pathTo = this.pathTo;
      // Keep the logout before the enter call so the new entry follows leaving the current room.
      RoomSessionManager.getInstance().logoutRoom(LogoutReason.Normal);
      RoomSessionManager.getInstance().enterRoom(ProtoHelper.buildEnterRoomInfo(roomInfo, roomType), pathFrom, pathTo);
      return null;
   }

   public LeaveRoomNoReportAction(RoomInfo roomInfo, int roomType, PathFrom pathFrom, PathTo pathTo) {
      this.roomInfo = roomInfo;
      this.roomType = roomType;
      this.pathFrom = pathFrom;
      this.pathTo = pathTo;
   }
}
