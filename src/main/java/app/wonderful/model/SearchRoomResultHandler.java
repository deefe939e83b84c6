/*
 * Handles one room-search reply. On success it records the result count in the shared model and
 * forwards the rooms to the listener. It then pulls user info for every room owner through a
 * ContactUpdateHandler, so contacts arrive in a second, later callback. Failures are logged and
 * forwarded to the listener.
 */
package app.wonderful.model;

import android.os.IBinder;
import android.os.RemoteException;

import com.yy.sdk.module.search.SearchRoomInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.callbacks.UserInfoPuller;
import app.search.aidl.RoomSearchListener;
import app.util.CommonUtils;

public class SearchRoomResultHandler implements RoomSearchListener {
    public final SearchRoomModel.SearchRoomListener listener;
    /**
     * Echoed unchanged to the listener in both the success and the failure callback.
     */
    public final boolean loadMore;
    public final SearchRoomModel model;

    public SearchRoomResultHandler(SearchRoomModel searchRoomModel, SearchRoomModel.SearchRoomListener searchRoomListener, boolean loadMore) {
        this.model = searchRoomModel;
        this.listener = searchRoomListener;
        this.loadMore = loadMore;
    }

    @Override // app.search.aidl.RoomSearchListener
    public void onError(int resCode) throws RemoteException {
        CommonUtils.logErrorStr("onSearchRoomFailed: resCode=", resCode, "MoreWonderfulModel");
        SearchRoomModel.SearchRoomListener listener2 = this.listener;
        if (listener2 != null) {
            listener2.onSearchRoomFailed(resCode, this.loadMore);
        }
    }

    @Override // app.search.aidl.RoomSearchListener
    public void onRoomsFound(List<SearchRoomInfo> list, Map map, int searchCount) throws RemoteException {
        SearchRoomModel.SearchRoomListener listener2 = this.listener;
        // Without a listener nothing happens: the count is not stored and no owner info is pulled.
        if (listener2 != null) {
            this.model.searchCount = searchCount;
            listener2.onSearchRoomSuccess(list, searchCount, this.loadMore);
            // A null list has already reached the listener as null; it is replaced here only so
            // the uid array can be built, giving an empty pull.
            if (list == null) {
                list = new ArrayList<>();
            }
            // Owner uids keep list order, e.g. rooms owned by 7 and 9 give {7, 9}; duplicates are
            // kept.
            int size = list.size();
            int[] iArr = new int[size];
            for (int i = 0; i < size; i++) {
                iArr[i] = list.get(i).ownerUid;
            }
            Objects.requireNonNull(this.model);
            UserInfoPuller.getInstance().pullUserInfoByUids(iArr, new ContactUpdateHandler(this.model, this.listener));
        }
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return null;
    }
}
