package app.room.session;

import android.text.TextUtils;

import com.yy.huanju.contacts.SimpleContactStruct;

import app.avatarbox.loader.ContactCache.SingleUserCallback;

/**
 * Fills the avatar dialog once the contact lookup finishes.
 */
public class ContactAvatarListener implements SingleUserCallback {
   public final RoomSessionView session;

   public ContactAvatarListener(RoomSessionView view) {
      session = view;
   }

   @Override
   public void onFailed(int i) {
      // A result that arrives after the dialog has closed is dropped.
      if (!this.session.avatarDialog.isShowing()) {
         return;
      }

      this.session.avatarDialog.setAvatar("");
   }

   @Override
   public void onSuccess(SimpleContactStruct simpleContactStruct) {
      if (!this.session.avatarDialog.isShowing()) {
         return;
      }

      // A missing contact or an empty icon URL both fall back to an empty avatar.
      if (simpleContactStruct != null && !TextUtils.isEmpty(simpleContactStruct.headiconUrl)) {
         this.session.avatarDialog.setAvatar(simpleContactStruct.headiconUrl);
      } else {
         this.session.avatarDialog.setAvatar("");
      }
   }
}
