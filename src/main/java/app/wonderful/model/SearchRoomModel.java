/*
 * Holds state shared by the search handlers: a contact cache that pull results merge into, the
 * last search count, and the listener contract both handlers call.
 */
package app.wonderful.model;

import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.sdk.module.search.SearchRoomInfo;

import java.util.List;

import q.y.a.sparse.KeyedSparseArray;

public class SearchRoomModel {
    public KeyedSparseArray<ContactInfoStruct> contactCache = new KeyedSparseArray<>();
    public int searchCount = 0;

    public interface SearchRoomListener {
        void onSearchRoomFailed(int i, boolean z);
        void onSearchRoomSuccess(List<SearchRoomInfo> list, int i, boolean z);
        /**
         * Receives the whole cache, not only newly pulled entries.
         */
        void onUpdateContactInfo(KeyedSparseArray<ContactInfoStruct> keyedSparseArray);
    }
}
