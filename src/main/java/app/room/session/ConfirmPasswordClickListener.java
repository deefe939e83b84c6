/*
 * Click handler for the confirm button of the room password dialog. It reads the typed password
 * and reports choice 1. It then installs a callback on the session that hides the keyboard and
 * closes the dialog on failure, dismissal or cancel. Finally it asks RoomSessionManager to enter
 * the same room again with the password, the given entry type and the given paths.
 */
package app.room.session;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.yy.huanju.chatroom.ChatRoomStatReport;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import java.lang.ref.WeakReference;

import app.dalrorex.DalroRexManager.ConflictCallback;
import app.logging.Logger;

import sg.bigo.hello.room.impl.utils.PathFrom;
import sg.bigo.hello.room.impl.utils.PathTo;

public class ConfirmPasswordClickListener implements View.OnClickListener {
   public final RoomSessionHelper2 session;
   public final EditText passwordInput;
   public final EnterRoomInfo roomInfo;
   public final Dialog dialog;
   public final int type;
   public final PathFrom pathFrom;
   public final PathTo pathTo;

   public ConfirmPasswordClickListener(RoomSessionHelper2 view, EditText editText, EnterRoomInfo roomInfo, Dialog dialog, int type, PathFrom pathFrom, PathTo pathTo) {
      this.session = view;
      this.passwordInput = editText;
      this.roomInfo = roomInfo;
      this.dialog = dialog;
      this.type = type;
      this.pathFrom = pathFrom;
      this.pathTo = pathTo;
   }

   @Override
   public void onClick(View view) {
      // The text is trimmed, so a password of only spaces counts as empty; the toast then shows
      // and nothing is reported or sent.
      String editPassword = passwordInput.getText().toString().trim();
      if (TextUtils.isEmpty(editPassword)) {
         HelloToast.showResToastAt(R.string.an1, 0);
         return;
      }

      ChatRoomStatReport.ROOM_INTO_LOCK_DIALOG_SELECT.reportRoomDialog(1, roomInfo.roomInfo.roomId);

      // Stored on the session before the enter info is built, because clientRef keeps only a weak
      // reference; the session field is what keeps the callback reachable.
      session.linkHandler = new ConflictCallback() {
         @Override
         public void onFailed() {
            RoomSessionHelper2.toggleSoftInputAndDismiss(session, dialog);
         }
         @Override
         public void onDismissed() {
            RoomSessionHelper2.toggleSoftInputAndDismiss(session, dialog);
         }
         @Override
         public void onCancel() {
            RoomSessionHelper2.toggleSoftInputAndDismiss(session, dialog);
         }
      };
      // A fresh info copies the room object and extras from the original and takes the dialog's
      // entry type, so the original object is left unchanged.
      EnterRoomInfo enterRoomInfo = new EnterRoomInfo(null);
      enterRoomInfo.roomInfo = roomInfo.roomInfo;
      enterRoomInfo.entryType = this.type;
      enterRoomInfo.extras = roomInfo.extras;
      enterRoomInfo.password = editPassword;
      enterRoomInfo.clientRef = session.linkHandler != null ? new WeakReference<>(session.linkHandler) : null;

      // If none of room object, room id or uid is set, an error is logged and null is handed to
      // enterRoom.
      if (enterRoomInfo.roomInfo == null && enterRoomInfo.roomId == 0L && enterRoomInfo.uid == 0) {
         Logger.error("EnterRoomInfo", "build: room info or room id or uid must have one");
         enterRoomInfo = null;
      }

      RoomSessionManager.getInstance().enterRoom(enterRoomInfo, this.pathFrom, this.pathTo);
   }
}
