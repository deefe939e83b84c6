/*
 * Click listener that closes the vote-history fragment, for example from a close button.
 */
package app.vote.pk;

import android.view.View;

import com.yy.huanju.chatroom.vote.view.VoteHistoryFragment;

public final class VoteHistoryDismissListener implements View.OnClickListener {
    public final VoteHistoryFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.dismiss();
    }

    public VoteHistoryDismissListener(VoteHistoryFragment fragment) {
        this.fragment = fragment;
    }
}
