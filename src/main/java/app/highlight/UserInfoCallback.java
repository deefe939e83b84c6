/*
 * Last stage of the highlight load. It looks up each moment's sender and receiver by uid in the
 * returned contacts, stores them on the moment and passes the completed data to onUserInfoLoaded.
 */
package app.highlight;

import com.yy.huanju.contacts.SimpleContactStruct;

import app.avatarbox.loader.ContactCache;
import app.avatarbox.loader.FetchCallbacks;
import q.y.a.sparse.KeyedSparseArray;

public final class UserInfoCallback implements ContactCache.BatchUserCallback {
    public final HighlightMomentData data;
    public final HighlightMomentListener callback;

    public UserInfoCallback(HighlightMomentData highlightMomentData, HighlightMomentListener highlightMomentListener) {
        this.data = highlightMomentData;
        this.callback = highlightMomentListener;
    }

    @Override // app.avatarbox.loader.ContactCache.BatchUserCallback
    public void onBatchFailed(int res, int[] uids) {
        // Failure goes to FetchCallbacks.notifyBatch; the listener itself is not called here.
        FetchCallbacks.notifyBatch(this, res, uids);
    }

    @Override // app.avatarbox.loader.ContactCache.BatchUserCallback
    public void onBatchSuccess(KeyedSparseArray keyedSparseArray) {
        int size = this.data.dataList.size();
        for (int i = 0; i < size; i++) {
            this.data.dataList.get(i).fromUserInfo = (SimpleContactStruct) keyedSparseArray.get(this.data.dataList.get(i).highlightInfo.fromUid);
            // GiftInfoFetchCallback requested the receiver uid only for the first moment.
            this.data.dataList.get(i).toUserInfo = (SimpleContactStruct) keyedSparseArray.get(this.data.dataList.get(i).highlightInfo.uid);
        }
        this.callback.onUserInfoLoaded(this.data);
    }
}
