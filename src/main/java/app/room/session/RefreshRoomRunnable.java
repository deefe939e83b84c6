/*
 * Runnable that calls switchSpeaker on the outer manager's room service. The cast requires that
 * service to be a RoomServiceImpl, or it throws ClassCastException.
 */
package app.room.session;

import app.room.service.RoomServiceImpl;

public final class RefreshRoomRunnable implements Runnable {
   public final RoomSessionManager.RefreshHolder holder;

   @Override
   public final void run() {
      ((RoomServiceImpl) this.holder.outer.roomService).switchSpeaker();
   }

   public RefreshRoomRunnable(RoomSessionManager.RefreshHolder holder) {
      this.holder = holder;
   }
}
