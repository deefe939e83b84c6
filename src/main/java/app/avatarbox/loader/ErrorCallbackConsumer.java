package app.avatarbox.loader;

import q.y.a.sparse.KeyedSparseArray;

import io.reactivex.functions.Consumer;

/**
 * Rx error consumer that turns any error into a null batch result for the optional callback and
 * ignores the error value.
 */
public final class ErrorCallbackConsumer implements Consumer {
    public final AvatarCache.BatchCallback callback;



    @Override
    public final void accept(Object error) {
            if (callback!=null) {
                ((AvatarCache.BatchCallback) this.callback).onBatchResult((KeyedSparseArray) null);
            }
        }


  public ErrorCallbackConsumer(AvatarCache.BatchCallback callback) {
        this.callback = callback;
    }

}
