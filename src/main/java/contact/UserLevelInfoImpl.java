/*
 * Suspend-style batch lookup of UserLevelInfo for a list of uids, done through
 * BatchUserLevelUtil.fetchBatch. A null or empty list returns an empty KeyedSparseArray at once.
 * Otherwise the batch callback resumes a SafeContinuation, replacing a null batch with an empty
 * array, so neither path hands the caller null.
 */
package contact;

import q.y.a.sparse.KeyedSparseArray;
import app.avatarbox.loader.AvatarCache;
import app.logging.Logger;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import com.yy.huanju.commonModel.cache.BatchUserLevelUtil;
import com.yy.sdk.protocol.userinfo.UserLevelInfo;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

public final class UserLevelInfoImpl implements UserLevelInfoProvider {
    @Override
    public Object getUserLevelInfos(List<Integer> list, Continuation<? super KeyedSparseArray<UserLevelInfo>> continuation) {
        if (!(list == null || list.isEmpty())) {
            SafeContinuation safeContinuation = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
            // toIntArray unboxes each Integer into a primitive int array for the batch call.
            BatchUserLevelUtil.getInstance().fetchBatch(CollectionsKt.toIntArray(list), new AvatarCache.BatchCallback() {
                @Override
                public void onBatchResult(KeyedSparseArray keyedSparseArray) {
                    // a successful kotlin.Result is represented by the value itself
                    if (keyedSparseArray == null) {
                        Logger.error("UserLevelInfoImpl", "user level data is null here");
                        safeContinuation.resumeWith(new KeyedSparseArray<>());
                    } else {
                        safeContinuation.resumeWith(keyedSparseArray);
                    }
                }
            });
            // getOrThrow returns the array directly if fetchBatch called back synchronously, and
            // COROUTINE_SUSPENDED otherwise.
            Object orThrow = safeContinuation.getOrThrow();
            if (orThrow == CoroutineSingletons.COROUTINE_SUSPENDED) {
                Intrinsics.checkNotNullParameter(continuation, "frame");
            }
            return orThrow;
        }
        // For example, list = [] logs this line and returns an empty array without ever calling
        // fetchBatch.
        Logger.error("UserLevelInfoImpl", "uidList is empty");
        return new KeyedSparseArray<>();
    }
}
