package app.search;

import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.sdk.module.chatroom.RoomInfo;
import com.yy.sdk.module.chatroom.RoomInfoExtra;
import com.yy.sdk.module.search.SearchRoomInfo;
import com.yy.sdk.module.search.SearchStrangeInfo;
import com.yy.sdk.module.search.SearchUserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import q.y.a.sparse.KeyedSparseArray;

/**
 * State of one search page: the latest batch of results, the paging positions and the listener the
 * search callbacks report to.
 */
public class SearchState {
    /** Page of the next user search; searchFirst resets it to 0. */
    public int pageIndex;
    /** Position the next room search continues from; searchFirst resets it to 0. */
    public int roomSearchId;
    public ArrayList<SearchUserInfo> userResults = new ArrayList<>();
    public ArrayList<SearchRoomInfo> searchRooms = new ArrayList<>();
    public Map<Long, RoomInfoExtra> roomExtraMap = new HashMap<>();
    public KeyedSparseArray<ContactInfoStruct> contactInfoCache = new KeyedSparseArray<>();
    /** Rooms of the found users, by uid. */
    public KeyedSparseArray<RoomInfo> roomInfos = new KeyedSparseArray<>();
    public SearchStateListener stateListener;
    public SearchStateListenerAdapter updateViewCallback;

    public interface SearchStateListener {
        void onUpdateContactInfo();

        void onUpdateFailed(int resCode);

        void onUpdateSearchUserView(List<SearchStrangeInfo> strangerList);

        void onUpdateSearchView();

        void onUpdateTagView(List<String> list);
    }

    /** Listener base whose methods do nothing, for pages that handle only some updates. */
    public static class SearchStateListenerAdapter implements SearchStateListener {
        @Override
        public void onUpdateContactInfo() {
        }

        @Override
        public void onUpdateFailed(int resCode) {
        }

        @Override
        public void onUpdateSearchUserView(List<SearchStrangeInfo> strangerList) {
        }

        @Override
        public void onUpdateSearchView() {
        }

        @Override
        public void onUpdateTagView(List<String> list) {
        }
    }
}
