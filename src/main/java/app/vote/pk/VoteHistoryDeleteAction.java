/*
 * Deferred action, run from a confirm dialog, that deletes the vote-history entry at the
 * fragment's mDeletePos. It reads that entry's deadline, builds a DeletePkResult with a new
 * sequence id and the current room id, and sends it through ProtoSourceHelper with a
 * DeletePkCallback wrapping the fragment's presenter, which receives the reply. If there is no
 * current room, nothing is sent.
 */
package app.vote.pk;

import kotlin.jvm.functions.Function0;

import com.yy.huanju.chatroom.vote.presenter.VotePresenter;
import com.yy.huanju.chatroom.vote.presenter.DeletePkCallback;
import com.yy.huanju.chatroom.vote.view.VoteHistoryFragment;
import com.yy.sdk.protocol.vote.PKInfo;

import java.util.Objects;

import app.room.session.RoomSessionManager;
import app.pk.proto.DeletePkResult;
import app.room.call.RoomSession;
import app.room.entity.RoomEntity;
import app.ipc.client.ProtoSourceHelper;

public final class VoteHistoryDeleteAction implements Function0 {
    public final VoteHistoryFragment fragment;

    @Override
    public final Object invoke() {
        VoteHistoryFragment fragment = this.fragment;

        VotePresenter presenter = fragment.mVotePresenter;
        // The deadline identifies the entry to the server; mDeletePos must still be a valid
        // adapter position when this runs.
        int deadline = ((PKInfo)fragment.mVoteHistoryAdapter.getItem(fragment.mDeletePos)).deadline;
        // A null presenter throws here, after the item has already been read.
        Objects.requireNonNull(presenter);

        DeletePkCallback callback = new DeletePkCallback(presenter);
        RoomSession session = RoomSessionManager.getInstance().getCurrentRoom();
        // Deleting a history entry needs an active room.
        if (session != null) {
            DeletePkResult result = new DeletePkResult();
            // Each request takes its own sequence id from the shared helper.
            result.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
            result.deadline = deadline;
            result.roomId = ((RoomEntity) session).roomId;
            ProtoSourceHelper.getInstance().send(result, callback);
        }
        return null;
    }

    public VoteHistoryDeleteAction(VoteHistoryFragment fragment) {
        this.fragment = fragment;
    }
}
