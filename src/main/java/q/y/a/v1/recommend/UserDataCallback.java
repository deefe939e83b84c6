/*
 * Receives a user-to-room lookup result for one uid. When the result holds exactly that uid, it
 * tells every listener registered in ClickListenerRegistry, using report type 3. asBinder returns
 * null and onResult does nothing.
 */
package q.y.a.v1.recommend;

import android.os.IBinder;

import app.chatroom.roomlist.RoomListViaUserListener;

import java.util.Iterator;
import java.util.Map;

public final class UserDataCallback implements RoomListViaUserListener {
    public final int uid;

    public UserDataCallback(int uid) {
        this.uid = uid;
    }

    @Override
    public IBinder asBinder() {
        return null;
    }

    @Override
    public void onResult(int err) {
    }

    @Override
    public void onRoomListByUser(Map map) {
        // A null map, an empty map or a map with several entries is ignored. Only a single-entry
        // map keyed by this uid triggers the report.
        if (map == null || map.size() != 1) {
            return;
        }
        if (map.containsKey(Integer.valueOf(this.uid))) {
            int targetUid = this.uid;
            ClickListenerRegistry clickListenerRegistry = ClickListenerRegistry.INSTANCE;
            Iterator<ClickListenerRegistry.OnReportListener> it = ClickListenerRegistry.listeners.iterator();
            while (it.hasNext()) {
                it.next().onReport(targetUid, 3);
            }
        }
    }
}
