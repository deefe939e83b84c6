/*
 * On click, sends a friend request to the item's contact with a greeting taken from the item
 * view's resources. The result goes to an AddFriendCallback bound to the same view and contact,
 * which toasts failures and updates the view on success.
 */
package app.undercover.wrapper;

import android.view.View;

import app.callbacks.RennoRexUtils;
import app.contact.friends.FriendRequestSender;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.contacts.SimpleContactStruct;
import com.yy.huanju.undercover.view.UndercoverGamerItemView;

import dora.voice.changer.R;

public final class GamerAddFriendClickListener implements View.OnClickListener {
    public final UndercoverGamerItemView itemView;
    public final SimpleContactStruct contact;

    public GamerAddFriendClickListener(UndercoverGamerItemView undercoverGamerItemView, SimpleContactStruct simpleContactStruct) {
        this.itemView = undercoverGamerItemView;
        this.contact = simpleContactStruct;
    }

    @Override
    public final void onClick(View view) {
        UndercoverGamerItemView undercoverGamerItemView = this.itemView;
        SimpleContactStruct simpleContactStruct = this.contact;
        int style = UndercoverGamerItemView.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(undercoverGamerItemView, "this$0");
        // The greeting text comes from R.string.c0g and is checked non-null before any request is
        // sent.
        String string = undercoverGamerItemView.getResources().getString(R.string.c0g);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st\u2026over_add_friend_left_msg)");
        // The request carries the contact's uid and nickname, the text from
        // RennoRexUtils.getRemoteText(), the greeting, the value 1 and a fixed source label.
        FriendRequestSender.requestAddBuddyWithMessage(simpleContactStruct.uid, simpleContactStruct.nickname, RennoRexUtils.getRemoteText(), string, 1, "谁是卧底", new AddFriendCallback(undercoverGamerItemView, simpleContactStruct));
    }
}
