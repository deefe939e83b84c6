/*
 * Dialog action that opens the timeline through RoomSessionHelper2.openTimeline and then reports
 * choice 3 with the room id. EnterRoomNoReportAction opens the timeline the same way without the
 * report.
 */
package app.room.session;

import android.app.Activity;

import com.yy.huanju.chatroom.ChatRoomStatReport;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class EnterRoomFallbackAction implements Function0 {
   public final RoomSessionHelper2 session;
   public final int type;
   public final Activity activity;
   public final EnterRoomInfo roomInfo;

   public EnterRoomFallbackAction(RoomSessionHelper2 session, int type, Activity a, EnterRoomInfo roomInfo) {
      this.session = session;
      this.type = type;
      this.activity = a;
      this.roomInfo = roomInfo;
   }

   @Override
   public Object invoke() {
      RoomSessionHelper2.openTimeline(session, type, activity);
      // roomInfo.roomInfo must be non-null here, or this line throws after the timeline has
      // already opened.
      ChatRoomStatReport.ROOM_INTO_LOCK_DIALOG_SELECT.reportRoomDialog(3, roomInfo.roomInfo.roomId);

      return Unit.INSTANCE;
   }
}
