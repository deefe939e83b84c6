/*
 * Fills the avatar of the session's login-leave dialog once a contact lookup ends, and does
 * nothing if the dialog has closed in the meantime.
 */
package app.room.session;

import android.text.TextUtils;

import com.yy.huanju.contacts.SimpleContactStruct;

import app.avatarbox.loader.ContactCache.SingleUserCallback;

public class ContactAvatarListener implements SingleUserCallback {
   public final RoomSessionHelper2 session;

   public ContactAvatarListener(RoomSessionHelper2 view) {
      session = view;
   }

   @Override
   public void onFailed(int i) {
      // The lookup can finish after the dialog has closed; this check avoids updating a hidden
      // dialog.
      if (!this.session.loginLeaveDialog.isShowing()) {
         return;
      }

      this.session.loginLeaveDialog.setAvatar("");
   }

   @Override
   public void onSuccess(SimpleContactStruct simpleContactStruct) {
      if (!this.session.loginLeaveDialog.isShowing()) {
         return;
      }

      // A null contact or an empty icon URL falls back to an empty avatar, the same result as
      // onFailed.
      if (simpleContactStruct != null && !TextUtils.isEmpty(simpleContactStruct.headiconUrl)) {
         this.session.loginLeaveDialog.setAvatar(simpleContactStruct.headiconUrl);
      } else {
         this.session.loginLeaveDialog.setAvatar("");
      }
   }
}
