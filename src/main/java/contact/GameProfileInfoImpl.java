/*
 * Suspend-style wrapper around GameProfileInfoManager.getProfile. A uid of 0 returns null at once.
 * Otherwise a SafeContinuation is resumed by the profile callback: with the profile on success, or
 * with null after logging the error code.
 */
package contact;

import q.y.a.l2.a.refresh.model.GameProfileInfo;
import app.logging.Logger;
import app.util.CommonUtils;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import com.yy.huanju.feature.sydatec.gamedata.GameProfileInfoManager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

public final class GameProfileInfoImpl implements GameProfileInfoProvider {
    @Override
    public Object getGameProfileInfo(int uid, boolean isForce, Continuation<? super GameProfileInfo> continuation) {
        if (uid == 0) {
            Logger.error("GameProfileInfoImpl", "uid is zero, intercept.");
            return null;
        }
        // SafeContinuation lets the callback resume either synchronously inside getProfile or
        // later on another thread.
        SafeContinuation safeContinuation = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
        GameProfileInfoManager.getInstance().getProfile(uid, isForce, new GameProfileInfoManager.ProfileCallback() {
            @Override
            public void onError(int error) {
                CommonUtils.logWithInt("get game profile info fail, error = ", error, "GameProfileInfoImpl");
                // a successful kotlin.Result is represented by the value itself
                safeContinuation.resumeWith(null);
            }

            @Override
            public void onSuccess(GameProfileInfo gameProfileInfo) {
                safeContinuation.resumeWith(gameProfileInfo);
            }
        });
        // A synchronous callback yields the profile or null here directly; otherwise
        // COROUTINE_SUSPENDED is returned and the caller resumes when the callback fires.
        Object orThrow = safeContinuation.getOrThrow();
        if (orThrow == CoroutineSingletons.COROUTINE_SUSPENDED) {
            Intrinsics.checkNotNullParameter(continuation, "frame");
        }
        return orThrow;
    }
}
