/*
 * Stores the noble-level lookup result for one uid in the manager's nobleMap, keyed by that uid.
 */
package app.contact.friend;

import com.yy.huanju.noble.impl.UserNobleEntity;

import app.avatarbox.loader.AvatarCache;

public final class NobleCacheCallback implements AvatarCache.ItemCallback {
    public final FriendListManager presenter;
    public final int uid;

    @Override
    public final void onResult(Object loadedObject) {
        FriendListManager presenter = this.presenter;
        int uid = this.uid;
        UserNobleEntity userNobleEntity = (UserNobleEntity) loadedObject;
        // A null result removes any earlier entry for the uid. This way a level from an older
        // lookup is not kept after a lookup comes back empty.
        if (userNobleEntity == null) {
            presenter.nobleMap.remove(uid);
        } else {
            presenter.nobleMap.put(uid, userNobleEntity);
        }
    }

    public NobleCacheCallback(FriendListManager presenter, int uid) {
        this.presenter = presenter;
        this.uid = uid;
    }
}
