/*
 * Contract for week-sign data in Kotlin suspend style. Each of the three Object-returning methods
 * takes a coroutine Continuation that receives a WeekSignResult, a RewardResult, or an Integer
 * after setting the subscribe flag. init has no result.
 */
package app.pelverix.repo;

import app.pelverix.repo.model.RewardResult;
import app.pelverix.repo.model.WeekSignResult;

import kotlin.Metadata;

@Metadata
public interface WeekSignRepository {

    public abstract Object getSignConfig(kotlin.coroutines.Continuation<? super WeekSignResult> continuation);

    public abstract Object getSignInReward(kotlin.coroutines.Continuation<? super RewardResult> continuation);

    public abstract Object setSubscribeFlag(boolean z, kotlin.coroutines.Continuation<? super Integer> continuation);

    void init();
}
