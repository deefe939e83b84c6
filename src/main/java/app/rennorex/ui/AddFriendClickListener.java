/*
 * Sends a friend request for the row's user when its add-friend button is tapped, and hands the
 * reply to an AddFriendCallback that holds the same button.
 */
package app.rennorex.ui;

import android.view.View;
import android.widget.TextView;

import com.yy.huanju.rennorex.view.RennoRexResultRankItem;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;
import app.callbacks.RennoRexUtils;
import app.contact.friends.FriendRequestSender;
import app.ui.binding.UserItemBinding;

public final class AddFriendClickListener implements View.OnClickListener {
    public final UserItemBinding binding;
    public final RennoRexResultAdapter holder;
    public final RennoRexResultRankItem item;

    public AddFriendClickListener(RennoRexResultAdapter rennoRexResultAdapter, RennoRexResultRankItem rennoRexResultRankItem, UserItemBinding userItemBinding) {
        this.holder = rennoRexResultAdapter;
        this.item = rennoRexResultRankItem;
        this.binding = userItemBinding;
    }

    @Override
    public final void onClick(View view) {
        RennoRexResultAdapter rennoRexResultAdapter = this.holder;
        RennoRexResultRankItem rennoRexResultRankItem = this.item;
        UserItemBinding userItemBinding = this.binding;
        // The callback gets titleText, the button that was tapped, so it can relabel it once the
        // request is sent.
        TextView textView = userItemBinding.titleText;
        String message = AppUtils2.getString2(R.string.rob_sing_add_friend_message);
        // The arguments carry the target's uid and name, RennoRexUtils.getRemoteText(), a fixed
        // greeting, the value 1 and a source string; nothing here disables the button between
        // taps.
        FriendRequestSender.requestAddBuddyWithMessage(rennoRexResultRankItem.getUid(), rennoRexResultRankItem.getName(), RennoRexUtils.getRemoteText(), message, 1, AppUtils2.getString2(R.string.rob_sing_add_friend_source), new AddFriendCallback(rennoRexResultAdapter, textView, rennoRexResultRankItem));
    }
}
