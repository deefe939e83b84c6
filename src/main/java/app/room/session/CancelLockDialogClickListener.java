/*
 * Click handler for the cancel choice of the room-lock dialog: it reports choice 0 with the room
 * id and then asks the session to dismiss the dialog.
 */
package app.room.session;

import android.app.Dialog;
import android.view.View;

import com.yy.huanju.chatroom.ChatRoomStatReport;

public class CancelLockDialogClickListener implements View.OnClickListener {
   public final RoomSessionHelper2 session;
   public final EnterRoomInfo roomInfo;
   public final Dialog dialog;


   public CancelLockDialogClickListener(RoomSessionHelper2 view, EnterRoomInfo roomInfo, Dialog dialog) {
      this.session = view;
      this.roomInfo = roomInfo;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View view) {
      // Reads roomInfo.roomInfo.roomId, so the enter info must carry a room object; the report is
      // sent before the dismiss.
      ChatRoomStatReport.ROOM_INTO_LOCK_DIALOG_SELECT.reportRoomDialog(0, this.roomInfo.roomInfo.roomId);
      session.dismissDialog(dialog);

   }
}
