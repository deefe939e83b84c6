/*
 * Rx error consumer that reports a failed batch load as a null result to the batch callback, if
 * one is set; the error itself is dropped.
 */
package app.avatarbox.loader;

import q.y.a.sparse.KeyedSparseArray;

import io.reactivex.functions.Consumer;

public final class CallbackErrorConsumer implements Consumer {
    public final AvatarCache.BatchCallback callback;


    @Override
    public final void accept(Object error) {
            if (callback != null) {
                this.callback.onBatchResult((KeyedSparseArray)null);
            }
        }

    public CallbackErrorConsumer(AvatarCache.BatchCallback callback) {
        this.callback = callback;
    }

}
