package app.avatarbox.loader;

import io.reactivex.functions.Consumer;

/**
 * Rx error consumer for single-item loads: any error becomes a null result on the optional item
 * callback.
 */
public final class ResultCallbackConsumer implements Consumer {

    public final AvatarCache.ItemCallback callback;


    @Override
    public final void accept(Object throwable) {
            if (callback != null) {
                this.callback.onResult((Object)null);
            }
        }


    public ResultCallbackConsumer(AvatarCache.ItemCallback callback) {
        this.callback = callback;
    }

}
