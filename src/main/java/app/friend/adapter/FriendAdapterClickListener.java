/*
 * Handles a tap on the request-count row by sending onItemClick(1, null) to the adapter's current
 * listener, and does nothing when no listener is set.
 */
package app.friend.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class FriendAdapterClickListener implements View.OnClickListener {
    public final FriendAdapter adapter;

    public FriendAdapterClickListener(FriendAdapter friendAdapter) {
        this.adapter = friendAdapter;
    }

    @Override
    public final void onClick(View view) {
        FriendAdapter friendAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(friendAdapter, "this$0");
        FriendAdapter.Listener listener = friendAdapter.listener;
        if (listener == null) {
            return;
        }
        listener.onItemClick(1, null);
    }
}
