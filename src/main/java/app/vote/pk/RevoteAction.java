/*
 * A deferred action, passed to a confirm dialog, that restarts a vote with the same type, duration
 * and two candidates as a history entry, through the adapter's presenter; it always returns null.
 */
package app.vote.pk;

import kotlin.jvm.functions.Function0;

import com.yy.huanju.chatroom.vote.presenter.VotePresenter;
import com.yy.sdk.protocol.vote.PKInfo;

import java.util.Objects;

public final class RevoteAction implements Function0 {
    public final VoteHistoryAdapter adapter;
    public final PKInfo info;

    @Override
    public final Object invoke() {
        VoteHistoryAdapter adapter = this.adapter;
        PKInfo info = this.info;

        // A null adapter throws here, while a null entry or an unset presenter makes the action do
        // nothing.
        Objects.requireNonNull(adapter);
        if (info != null) {
            VotePresenter presenter = adapter.presenter;
            if (presenter != null) {
                presenter.startVote(info.type, info.duration, info.uidA, info.uidB);
            }
        }
        return null;
    }

    public RevoteAction(VoteHistoryAdapter adapter, PKInfo info) {
        this.adapter = adapter;
        this.info = info;
    }
}
