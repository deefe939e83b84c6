/*
 * Dialog action that runs RoomSessionHelper2.addFriend and then reports choice 2 with the room id.
 * ExitRoomNoReportAction runs the same helper without the report.
 */
package app.room.session;

import android.app.Activity;

import com.yy.huanju.chatroom.ChatRoomStatReport;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class EnterRoomFallbackAltAction implements Function0 {
   public final RoomSessionHelper2 session;
   public final int type;
   public final Activity activity;
   public final EnterRoomInfo roomInfo;

   public EnterRoomFallbackAltAction(RoomSessionHelper2 session, int type, Activity a, EnterRoomInfo roomInfo) {
      this.session = session;
      this.type = type;
      this.activity = a;
      this.roomInfo = roomInfo;
   }

   @Override
   public Object invoke() {
      RoomSessionHelper2.addFriend(session, type, activity);
      // roomInfo.roomInfo must be non-null here, or this line throws after addFriend has already
      // run.
      ChatRoomStatReport.ROOM_INTO_LOCK_DIALOG_SELECT.reportRoomDialog(2, roomInfo.roomInfo.roomId);
      return Unit.INSTANCE;
   }
}
