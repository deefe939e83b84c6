package app.search;

import android.os.IBinder;

import com.yy.sdk.module.search.SearchRoomInfo;

import java.util.List;
import java.util.Map;

import app.search.aidl.RoomSearchListener;

/**
 * Takes one batch of room search results into the state, keeps the position the next batch
 * continues from and lets the page show it; an error goes to onUpdateFailed.
 */
public class SearchRoomCallback implements RoomSearchListener {
    public final SearchState state;

    public SearchRoomCallback(SearchState state) {
        this.state = state;
    }

    @Override
    public void onRoomsFound(List<SearchRoomInfo> searchRoomInfoList, Map lastQueryStrings, int lastForIndex) {
        state.searchRooms.clear();
        if (searchRoomInfoList != null) {
            state.searchRooms.addAll(searchRoomInfoList);
        }
        state.roomSearchId = lastForIndex;
        if (state.stateListener != null) {
            state.stateListener.onUpdateSearchView();
        }
    }

    @Override
    public void onError(int error) {
        if (state.stateListener != null) {
            state.stateListener.onUpdateFailed(error);
        }
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
