package app.room.session;

import android.app.Activity;

import com.yy.huanju.contacts.SimpleContactStruct;

import app.AppUtils;
import app.avatarbox.loader.ContactCache.SingleUserCallback;

/**
 * Shows a user notice of the given type, using the contact's nickname or an empty string.
 */
public class ContactNicknameListener implements SingleUserCallback {
   public final Activity activity;
   public final int type;

   public ContactNicknameListener(RoomSessionHelper2 view, Activity act, int type) {
      this.activity = act;
      this.type = type;
   }

   @Override
   public void onFailed(int i) {
      // A failed lookup still shows the notice, just without a name.
      String text = "";
      AppUtils.showUserNotice(this.activity, this.type, text, 12);
   }

   @Override
   public void onSuccess(SimpleContactStruct simpleContactStruct) {
      if (simpleContactStruct != null) {
         AppUtils.showUserNotice(this.activity, this.type, simpleContactStruct.nickname, 12);
      } else {
         String text = "";
         AppUtils.showUserNotice(this.activity, this.type, text, 12);
      }
   }
}
