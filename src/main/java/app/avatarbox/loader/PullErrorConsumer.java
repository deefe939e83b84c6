package app.avatarbox.loader;

import q.y.a.sparse.KeyedSparseArray;

import io.reactivex.functions.Consumer;

 /**
  * Rx error consumer that reports any pull failure to the optional batch callback as a null result
  * and discards the error.
  */
 public final class PullErrorConsumer implements Consumer {

    public final AvatarCache.BatchCallback callback;
    @Override
    public final void accept(Object error) {
        if (callback != null) {
            callback.onBatchResult((KeyedSparseArray) null);
        }
    }



    public PullErrorConsumer(AvatarCache.BatchCallback callback) {
        this.callback = callback;
    }

}
