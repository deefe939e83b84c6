package app.room.session;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the alternate dialog action without sending a report.
 */
public class ExitRoomNoReportAction implements Function0 {
   public final RoomSessionView session;
   public final int type;
   public final Activity activity;

   public ExitRoomNoReportAction(RoomSessionView session, int type, Activity activity) {
      this.session = session;
      this.type = type;
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      RoomSessionView.handleDialogActionAlt(session, type, activity);
      return Unit.INSTANCE;
   }
}
