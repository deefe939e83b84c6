/*
 * Suspend-style lookup of one user's UserNobleEntity through BatchUserNobleLevelUtil.loadCached. A
 * uid of 0 returns null at once. Otherwise the cache callback resumes a SafeContinuation with
 * whatever entity it passes, including null.
 */
package contact;

import app.avatarbox.loader.AvatarCache;
import app.logging.Logger;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import com.yy.huanju.noble.impl.BatchUserNobleLevelUtil;
import com.yy.huanju.noble.impl.UserNobleEntity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

public final class UserNobleInfoImpl implements UserNobleInfoProvider {
    @Override
    public Object getUserNobleInfo(int uid, Continuation<? super UserNobleEntity> continuation) {
        if (uid == 0) {
            Logger.error("UserNobleInfoImpl", "uid is zero, intercept.");
            return null;
        }
        // intercepted wraps the continuation so that the later resume is dispatched through the
        // coroutine's dispatcher.
        SafeContinuation safeContinuation = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
        BatchUserNobleLevelUtil.getInstance().loadCached(uid, false, new AvatarCache.ItemCallback<UserNobleEntity>() {
            @Override
            public void onResult(UserNobleEntity userNobleEntity) {
                // a successful kotlin.Result is represented by the value itself
                safeContinuation.resumeWith(userNobleEntity);
            }
        });
        // When the cache answers synchronously the entity comes back here directly; otherwise
        // COROUTINE_SUSPENDED makes the caller suspend until onResult runs.
        Object orThrow = safeContinuation.getOrThrow();
        if (orThrow == CoroutineSingletons.COROUTINE_SUSPENDED) {
            Intrinsics.checkNotNullParameter(continuation, "frame");
        }
        return orThrow;
    }
}
