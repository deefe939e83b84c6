/*
 * Receives the answer to a query for the rooms users are in, and sets the header's in-room
 * indicator for the presenter's contact. It shows in-room when the returned map holds a non-null
 * entry for the contact's uid, and not-in-room otherwise or on a result callback.
 */
package app.contactinfo.header;

import android.os.IBinder;
import android.os.RemoteException;

import kotlin.Metadata;

import app.chatroom.roomlist.RoomListViaUserListener;
import com.yy.huanju.contactinfo.display.header.ContactInfoHeaderPresenter;

import java.util.Map;

@Metadata
public final class ContactInfoRoomQueryCallback implements RoomListViaUserListener {
    public final ContactInfoHeaderPresenter presenter;

    public ContactInfoRoomQueryCallback(ContactInfoHeaderPresenter contactInfoHeaderPresenter) {
        this.presenter = contactInfoHeaderPresenter;
    }

    @Override
    public IBinder asBinder() {
        return null;
    }

    @Override
    public void onResult(int i) throws RemoteException {
        ContactInfoHeaderView contactInfoHeaderView = this.presenter.mView;
        if (contactInfoHeaderView != null) {
            contactInfoHeaderView.notInRoom();
        }
    }

    @Override
    public void onRoomListByUser(Map map) throws RemoteException {
        // The log text is built here but not used.
        new StringBuilder("onGetRoomListViaUserReturn: ").append(map);
        // The int uid is boxed to an Integer key for map.get. A null map, a missing key or a null
        // value all fall through to notInRoom.
        if (map != null && map.get(this.presenter.uid) != null) {
            ContactInfoHeaderView contactInfoHeaderView = this.presenter.mView;
            if (contactInfoHeaderView != null) {
                contactInfoHeaderView.showInRoom();
                return;
            }
            return;
        }
        ContactInfoHeaderView contactInfoHeaderView2 = this.presenter.mView;
        if (contactInfoHeaderView2 != null) {
            contactInfoHeaderView2.notInRoom();
        }
    }
}
