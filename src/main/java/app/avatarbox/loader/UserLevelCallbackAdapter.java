/*
 * Adapts a batch callback to a single-item one. It picks the entry for key from the batch map and
 * passes it on as a UserLevelInfo, or passes null when the whole batch result is null.
 */
package app.avatarbox.loader;

import com.yy.sdk.protocol.userinfo.UserLevelInfo;

import q.y.a.sparse.KeyedSparseArray;

public final class UserLevelCallbackAdapter implements AvatarCache.BatchCallback {

    public final AvatarCache.ItemCallback callback;
    public final int key;


    @Override
    public final void onBatchResult(KeyedSparseArray result) {

        // callback is invoked without a null check, so it must be set.
        if (result==null) {
                callback.onResult((Object) null);
        } else {
            callback.onResult((UserLevelInfo) result.get(key));
            }
        }

    public UserLevelCallbackAdapter(AvatarCache.ItemCallback callback, int key) {
        this.callback = callback;
        this.key = key;
    }


}
