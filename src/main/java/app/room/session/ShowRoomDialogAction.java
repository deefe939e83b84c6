/*
 * Cancel action of the audio-block dialog that reports choice 2 through the session and returns
 * null.
 */
package app.room.session;

import kotlin.jvm.functions.Function0;

public final class ShowRoomDialogAction implements Function0 {
   public final RoomSessionHelper2 session;

   @Override
   public final Object invoke() {
      this.session.reportAudioBlockDialog(2);
      return null;
   }

   public ShowRoomDialogAction(RoomSessionHelper2 view) {
      this.session = view;
   }
}
