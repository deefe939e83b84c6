package app.room.session;

import kotlin.jvm.functions.Function0;

/**
 * Sets the session dialog type to 2 when invoked.
 */
public final class ShowRoomDialogAction implements Function0 {
   public final RoomSessionView session;

   @Override
   public final Object invoke() {
      this.session.setDialogType(2);
      return null;
   }

   public ShowRoomDialogAction(RoomSessionView view) {
      this.session = view;
   }
}
