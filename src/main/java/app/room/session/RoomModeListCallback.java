/*
 * Receives a list of mode values and sets the manager's two flags: micFlagW when the list holds 1
 * and micFlagX when it holds 4. A null list clears both flags.
 */
package app.room.session;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class RoomModeListCallback implements Function1 {
   public final RoomSessionManager manager;

   @Override
   public final Object invoke(Object value) {
      RoomSessionManager manager = this.manager;
      List mode = (List) value;
      manager.micFlagW = mode != null && mode.contains(1);
      manager.micFlagX = mode != null && mode.contains(4);
      return null;
   }

   public RoomModeListCallback(RoomSessionManager manager) {
      this.manager = manager;
   }
}
