/*
 * Receives contact info pulled for a search's room owners, merges it into the model's shared
 * contact cache and hands the whole cache to the listener. The model and listener are fixed at
 * construction.
 */
package app.wonderful.model;

import com.yy.huanju.contacts.ContactInfoStruct;

import app.callbacks.UserInfoPuller;
import q.y.a.sparse.KeyedSparseArray;

public class ContactUpdateHandler implements UserInfoPuller.PullCallback {
    public final SearchRoomModel.SearchRoomListener listener;
    public final SearchRoomModel model;

    public ContactUpdateHandler(SearchRoomModel searchRoomModel, SearchRoomModel.SearchRoomListener searchRoomListener) {
        this.model = searchRoomModel;
        this.listener = searchRoomListener;
    }

    /**
     * Pull failures are ignored; the cache and listener stay untouched.
     */
    @Override
    public void onError(int i) {
    }

    @Override
    public void onSuccess(KeyedSparseArray<ContactInfoStruct> keyedSparseArray) {
        // Null or empty results change nothing and notify nobody.
        if (keyedSparseArray != null && !keyedSparseArray.isEmpty()) {
            this.model.contactCache.putAll(keyedSparseArray);
            SearchRoomModel.SearchRoomListener searchRoomListener = this.listener;
            if (searchRoomListener != null) {
                searchRoomListener.onUpdateContactInfo(this.model.contactCache);
            }
        }
    }
}
