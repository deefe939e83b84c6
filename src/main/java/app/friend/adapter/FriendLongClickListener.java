/*
 * Turns a long press on a contact row into an onAvatarClick call on the adapter's listener, using
 * the uid and contact struct captured when the row was bound.
 */
package app.friend.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.contacts.ContactInfoStruct;

public final class FriendLongClickListener implements View.OnLongClickListener {
    public final FriendAdapter adapter;
    public final int uid;
    public final ContactInfoStruct contactInfo;

    public FriendLongClickListener(FriendAdapter friendAdapter, int uid, ContactInfoStruct contactInfoStruct) {
        this.adapter = friendAdapter;
        this.uid = uid;
        this.contactInfo = contactInfoStruct;
    }

    @Override
    public final boolean onLongClick(View view) {
        FriendAdapter friendAdapter = this.adapter;
        int uid = this.uid;
        ContactInfoStruct contactInfoStruct = this.contactInfo;
        Intrinsics.checkNotNullParameter(friendAdapter, "this$0");
        FriendAdapter.Listener listener = friendAdapter.listener;
        if (listener != null) {
            // Unlike the other handlers, a missing contact struct passes a null URL and a null
            // name, not "".
            listener.onAvatarClick(uid, contactInfoStruct == null ? null : contactInfoStruct.headIconUrl, contactInfoStruct != null ? contactInfoStruct.name : null);
        }
        // Returning true consumes the long press even when no listener is set, so no ordinary
        // click follows it.
        return true;
    }
}
