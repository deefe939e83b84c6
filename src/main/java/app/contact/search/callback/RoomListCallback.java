/*
 * Receives the rooms found for a set of users and merges them into the search model's roomInfos.
 * The old map is replaced on a first page (offset 0) and added to on later pages, then the model's
 * callback is asked to refresh the view.
 */
package app.contact.search.callback;

import android.os.IBinder;
import android.os.RemoteException;

import com.yy.huanju.contact.search.model.ContactSearchModel;

import java.util.Map;

import app.chatroom.roomlist.RoomListViaUserListener;

public class RoomListCallback implements RoomListViaUserListener {
    public final ContactSearchModel model;

    public RoomListCallback(ContactSearchModel model) {
        this.model = model;
    }

    @Override
    public void onRoomListByUser(Map map) throws RemoteException {
        // A null or empty map changes nothing and triggers no refresh.
        if (map != null && !map.isEmpty()) {
            ContactSearchModel contactSearchModel = this.model;
            if (contactSearchModel.offset == 0) {
                contactSearchModel.roomInfos.clear();
                this.model.roomInfos.putAll(map);
            } else {
                contactSearchModel.roomInfos.putAll(map);
            }
            ContactSearchModel.SearchCallback searchCallback = this.model.callback;
            if (searchCallback != null) {
                searchCallback.onExtraLoaded();
            }
        }
    }

    @Override
    public IBinder asBinder() {
        return null;
    }

    @Override
    public void onResult(int i) throws RemoteException {
    }
}
