/*
 * Resumes a cancellable coroutine with the batch of noble entities returned for a set of users,
 * first logging the batch size, or null, under the RelationApiImpl tag.
 */
package app.relation.api;

import com.yy.huanju.noble.impl.UserNobleEntity;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;

import app.avatarbox.loader.AvatarCache;
import q.y.a.sparse.KeyedSparseArray;
import app.util.CommonUtils;

import kotlin.Metadata;

@Metadata
public final class NobleInfoCallback<T> implements AvatarCache.BatchCallback {
    public final CancellableContinuation<KeyedSparseArray<UserNobleEntity>> continuation;

    public NobleInfoCallback(CancellableContinuation<? super KeyedSparseArray<UserNobleEntity>> cancellableContinuation) {
        this.continuation = (CancellableContinuation<KeyedSparseArray<UserNobleEntity>>) (CancellableContinuation) cancellableContinuation;
    }

    @Override
    public final void onBatchResult(KeyedSparseArray keyedSparseArray) {
        CommonUtils.logBuilderInteger(CommonUtils.newBuilderStr("contact nobel"), keyedSparseArray != null ? Integer.valueOf(keyedSparseArray.size()) : null, "RelationApiImpl");
        // A null batch is passed through unchanged, so the awaiting caller receives null rather
        // than an empty array.
        this.continuation.resumeWith(keyedSparseArray);
    }
}
