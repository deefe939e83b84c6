/*
 * Turns a user info pull result into a uid-to-avatar map and passes it to every UserInfoCallback
 * registered on the manager. A failed pull is only logged, with the manager's tag.
 */
package app.recommend.room.userinfo;

import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.recommond.model.RecommendRoomManager;

import java.util.HashMap;
import java.util.Iterator;

import app.callbacks.UserInfoPuller;
import app.outline.Outlines;
import app.recommend.room.contract.UserInfoCallback;
import q.y.a.sparse.KeyedSparseArray;

public final class RoomUserInfoListener implements UserInfoPuller.PullCallback {
    public final RecommendRoomManager manager;

    public RoomUserInfoListener(RecommendRoomManager recommendRoomManager) {
        this.manager = recommendRoomManager;
    }

    @Override // app.callbacks.UserInfoPuller.PullCallback
    public void onError(int i) {
        Outlines.logWithInt("getUserInfo :onPullFailed = ", i, this.manager.tag);
    }

    @Override // app.callbacks.UserInfoPuller.PullCallback
    public void onSuccess(KeyedSparseArray<ContactInfoStruct> keyedSparseArray) {
        int size = keyedSparseArray.size();
        // A new map is built for each successful pull.
        HashMap hashMap = new HashMap();
        for (int i = 0; i < size; i++) {
            ContactInfoStruct infoStruct = keyedSparseArray.valueAt(i);
            // Entries with a null value are skipped, so the map holds only users that came back;
            // the key is the sparse array's key at the same index.
            if (infoStruct != null) {
                Integer key = keyedSparseArray.keyAt(i);
                String headIconUrl = infoStruct.headIconUrl;
                hashMap.put(key, headIconUrl);
            }
        }
        RecommendRoomManager recommendRoomManager = this.manager;
        // The manager's listeners are filtered by the UserInfoCallback type, and each matching
        // listener receives the same map instance.
        Iterator it = recommendRoomManager.filterListeners(recommendRoomManager.listeners, UserInfoCallback.class).iterator();
        while (it.hasNext()) {
            ((UserInfoCallback) it.next()).onUserInfoLoaded(hashMap);
        }
    }
}
