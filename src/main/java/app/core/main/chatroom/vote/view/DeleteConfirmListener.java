package app.core.main.chatroom.vote.view;

import com.yy.huanju.chatroom.vote.view.VoteHistoryFragment;
import com.yy.sdk.protocol.vote.PKInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Confirm action of the delete dialog on the vote history: deletes the entry at the fragment's
 * mDeletePos (stored at long-click time), named by its deadline.
 */
public final class DeleteConfirmListener implements Function0<Unit> {
    public final VoteHistoryFragment fragment;

    public DeleteConfirmListener(VoteHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        PKInfo info = fragment.mVoteHistoryAdapter.getItem(fragment.mDeletePos);
        if (info != null) {
            fragment.mVotePresenter.deleteHistoryWeldeNix(info.deadline);
        }
        return Unit.INSTANCE;
    }
}
