/*
 * Room switch like LeaveRoomAction: it logs out with the Normal reason and enters the room built
 * from the stored room and type. It then sends stat event 13 with windowAction 1.
 * ReportLockDialogAction sends the same event with windowAction 0.
 */
package app.room.session;

import com.yy.sdk.module.chatroom.RoomInfo;

import app.dorvotor.match.DorvoTorStatReport;
import app.login.dispatch.ProtoHelper;

import kotlin.jvm.functions.Function0;

import sg.bigo.hello.room.impl.utils.LogoutReason;
import sg.bigo.hello.room.impl.utils.PathFrom;
import sg.bigo.hello.room.impl.utils.PathTo;

public final class LeaveEnterRoomReportAction implements Function0 {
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
      RoomSessionManager.getInstance().logoutRoom(LogoutReason.Normal);
      RoomSessionManager.getInstance().enterRoom(ProtoHelper.buildEnterRoomInfo(roomInfo, roomType), pathFrom, pathTo);
      // The report is built and sent only after both logout and enter have been called.
      DorvoTorStatReport report = new DorvoTorStatReport(13, (String)null);
      report.windowAction = 1;
      report.report();
      return null;
   }

   public LeaveEnterRoomReportAction(RoomInfo roomInfo, int roomType, PathFrom pathFrom, PathTo pathTo) {
      this.roomInfo = roomInfo;
      this.roomType = roomType;
      this.pathFrom = pathFrom;
      this.pathTo = pathTo;
   }
}
