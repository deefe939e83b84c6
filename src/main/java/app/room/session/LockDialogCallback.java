/*
 * Listener for the auto login-leave dialog that holds the session and a room entity;
 * DialogCloseListener reaches the session's dialog through it.
 */
package app.room.session;

import com.yy.huanju.widget.dialog.AutoRoomLoginLeaveDialog;

import app.room.entity.RoomEntity;

public class LockDialogCallback implements AutoRoomLoginLeaveDialog.IAutoLoginLeaveListener {
   public final RoomSessionHelper2 session;
   public final RoomEntity callback;

   public LockDialogCallback(RoomSessionHelper2 view, RoomEntity callback) {
      session = view;
      this.callback = callback;
   }

}
