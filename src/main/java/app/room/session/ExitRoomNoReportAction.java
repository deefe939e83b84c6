/*
 * Dialog action that runs RoomSessionHelper2.addFriend with the stored type and activity and sends
 * no report. It returns Unit.INSTANCE, as a Kotlin Function0 expects.
 */
package app.room.session;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ExitRoomNoReportAction implements Function0 {
   public final RoomSessionHelper2 session;
   public final int type;
   public final Activity activity;

   public ExitRoomNoReportAction(RoomSessionHelper2 session, int type, Activity activity) {
      this.session = session;
      this.type = type;
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      RoomSessionHelper2.addFriend(session, type, activity);
      return Unit.INSTANCE;
   }
}
