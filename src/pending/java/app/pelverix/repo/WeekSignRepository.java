package app.pelverix.repo;

import app.pelverix.repo.model.RewardResult;
import app.pelverix.repo.model.WeekSignResult;

import b0.c;

@c
public interface WeekSignRepository {

    /**
     * Suspend-style calls: each takes a continuation and returns either the result or a suspension
     * marker, hence Object.
     */
    public abstract Object getSignConfig(b0.p.c<? super WeekSignResult> continuation);

    public abstract Object getSignInReward(b0.p.c<? super RewardResult> continuation);

    /**
     * Sends the subscribe flag. The Integer result is presumably the server result code.
     */
    public abstract Object setSubscribeFlag(boolean z, b0.p.c<? super Integer> continuation);

    void init();
}
