/*
 * Turns a tap on a contact's intimacy text into an onHelloIdClick call on the adapter's listener
 * at tap time. It pairs the uid captured at bind with the contact's hello id.
 */
package app.friend.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.contacts.ContactInfoStruct;

import kotlin.Pair;

public final class FriendHelloIdClickListener implements View.OnClickListener {
    public final FriendAdapter adapter;
    public final int uid;
    public final ContactInfoStruct contactInfo;

    public FriendHelloIdClickListener(FriendAdapter friendAdapter, int uid, ContactInfoStruct contactInfoStruct) {
        this.adapter = friendAdapter;
        this.uid = uid;
        this.contactInfo = contactInfoStruct;
    }

    @Override
    public final void onClick(View view) {
        FriendAdapter friendAdapter = this.adapter;
        int uid = this.uid;
        ContactInfoStruct contactInfoStruct = this.contactInfo;
        Intrinsics.checkNotNullParameter(friendAdapter, "this$0");
        FriendAdapter.Listener listener = friendAdapter.listener;
        if (listener == null) {
            return;
        }
        // A null contact struct or null helloid is swapped for "", so a uid of 42 with no struct
        // arrives as (42, "").
        Pair<Integer, String> pair = new Pair<>(Integer.valueOf(uid), contactInfoStruct == null ? null : contactInfoStruct.helloid);
        if (pair.getSecond() == null) {
            pair = new Pair<>(pair.getFirst(), "");
        }
        listener.onHelloIdClick(pair);
    }
}
