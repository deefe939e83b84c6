/*
 * Listener that refreshes a friend list view model's request badge text whenever friend requests
 * change. It reads the unread count from FriendRequestHelper rather than from the list it is
 * passed.
 */
package app.relation.friend.request;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.relationchain.friend.viewmodel.FriendListViewModel;

import java.util.List;

import app.contact.loader.FriendRequestHelper;
import app.lifecycle.viewmodel.SafeLiveData;

public final class FriendRequestCountListener implements FriendRequestHelper.FriendRequestListener {
    public final FriendListViewModel viewModel;

    public FriendRequestCountListener(FriendListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // app.contact.loader.FriendRequestHelper.FriendRequestListener
    public final void onFriendRequestChange(List list) {
        FriendListViewModel friendListViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(friendListViewModel, "this$0");
        SafeLiveData<String> liveData = friendListViewModel.friendRequestCountText;
        int count = FriendRequestHelper.getInstance().unreadCount;
        // Counts above 99 show "99+", 1 to 99 show the digits, and 0 or less clear the text with
        // null. For example, 150 gives "99+" and 7 gives "7".
        liveData.setValue(count > 99 ? "99+" : count > 0 ? String.valueOf(count) : null);
    }
}
