/*
 * Opens the friend request screen after a contact lookup, prefilled with the contact's nickname
 * when the lookup returns one. The screen opens in every outcome: a failure or a null contact
 * passes an empty nickname. The trailing arguments 12, 0, 0 are the same in all three calls.
 */
package app.room.session;

import android.app.Activity;

import com.yy.huanju.contacts.SimpleContactStruct;

import com.draravik.contact.FriendRequestActivity;
import app.avatarbox.loader.ContactCache.SingleUserCallback;

public class ContactNicknameListener implements SingleUserCallback {
   public final Activity activity;
   public final int type;

   public ContactNicknameListener(RoomSessionHelper2 view, Activity act, int type) {
      this.activity = act;
      this.type = type;
   }

   @Override
   public void onFailed(int i) {
      String text = "";
      FriendRequestActivity.startFriendRequestActivity(this.activity, this.type, text, 12, 0, 0);
   }

   @Override
   public void onSuccess(SimpleContactStruct simpleContactStruct) {
      if (simpleContactStruct != null) {
         FriendRequestActivity.startFriendRequestActivity(this.activity, this.type, simpleContactStruct.nickname, 12, 0, 0);
      } else {
         String text = "";
         FriendRequestActivity.startFriendRequestActivity(this.activity, this.type, text, 12, 0, 0);
      }
   }
}
