/*
 * Switches rooms by logging out of the current room with the Normal reason. It then enters the
 * room built by ProtoHelper.buildEnterRoomInfo from the stored room and room type, using the
 * stored paths. Behaves the same as LeaveRoomAction and LeaveRoomNoReportAction.
 */
package app.room.session;

import com.yy.sdk.module.chatroom.RoomInfo;

import app.login.dispatch.ProtoHelper;

import kotlin.jvm.functions.Function0;

import sg.bigo.hello.room.impl.utils.LogoutReason;
import sg.bigo.hello.room.impl.utils.PathFrom;
import sg.bigo.hello.room.impl.utils.PathTo;

public final class LeaveAndEnterRoomAction implements Function0 {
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
      // Logout is issued before the enter request, so the request is made only after leaving the
      // current room has been asked for.
      RoomSessionManager.getInstance().logoutRoom(LogoutReason.Normal);
      RoomSessionManager.getInstance().enterRoom(ProtoHelper.buildEnterRoomInfo(roomInfo, roomType), pathFrom, pathTo);
      return null;
   }

   public LeaveAndEnterRoomAction(RoomInfo roomInfo, int roomType, PathFrom pathFrom, PathTo pathTo) {
      this.roomInfo = roomInfo;
      this.roomType = roomType;
      this.pathFrom = pathFrom;
      this.pathTo = pathTo;
   }
}
