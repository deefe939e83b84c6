/*
 * Decides what a tap on a history row's room entry does. If the adapter already caches RoomInfo
 * for the id, it asks RoomSessionManager to enter that room and hands it a RoomEnterCallback that
 * reports failures. Otherwise it opens another screen through GiftRouter, with
 * JumpFormSourceSetter tagging the intent. The id is passed on as the callback's position, where
 * it keys the adapter's contactInfos and roomInfos.
 */
package app.chat.history;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.yy.huanju.contacts.SimpleContactStruct;
import com.yy.sdk.module.chatroom.RoomInfo;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import app.logging.Logger;
import q.y.a.w1.gift.GiftRouter;
import app.room.session.EnterRoomInfo;
import app.room.session.RoomSessionManager;
import app.service.ServiceLocator;

import sg.bigo.hello.room.impl.utils.PathFrom;
import sg.bigo.hello.room.impl.utils.PathTo;

public final class EnterRoomClickListener implements View.OnClickListener {
    public final HistoryListAdapter adapter;
    public final SimpleContactStruct contact;
    public final Context context;
    public final int roomId;
    /**
     * Holds a strong reference to the latest callback, since EnterRoomInfo keeps it only through a
     * WeakReference and it could otherwise be collected before the room state arrives.
     */
    private RoomEnterCallback pendingCallback;

    public EnterRoomClickListener(HistoryListAdapter historyListAdapter, SimpleContactStruct simpleContactStruct, int roomId, Context context) {
        this.adapter = historyListAdapter;
        this.contact = simpleContactStruct;
        this.roomId = roomId;
        this.context = context;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RoomEnterCallback callback = new RoomEnterCallback(this.adapter, this.contact, this.roomId);
        HashMap<Integer, RoomInfo> roomInfos = this.adapter.roomInfos;
        if (roomInfos != null && roomInfos.get(this.roomId) != null) {
            EnterRoomInfo enterRoomInfo = new EnterRoomInfo(null);
            enterRoomInfo.uid = this.roomId;
            enterRoomInfo.uid = this.roomId;
            enterRoomInfo.listenerRef = new WeakReference<>(callback);
            this.pendingCallback = callback;
            // With a zero roomId none of room info, room id or uid is set, so the request is
            // logged and enterRoom receives null.
            if (enterRoomInfo.roomInfo == null && enterRoomInfo.roomId == 0L && enterRoomInfo.uid == 0) {
                Logger.error("EnterRoomInfo", "build: room info or room id or uid must have one");
                enterRoomInfo = null;
            }
            RoomSessionManager.getInstance().enterRoom(enterRoomInfo, PathFrom.Normal, PathTo.Normal);
        } else if (this.roomId != 10003 && this.context instanceof Activity) {
            // Reached only when no RoomInfo is cached for the id; the id 10003 and a context that
            // is not an Activity open nothing at all.
            GiftRouter router = ServiceLocator.get(GiftRouter.class);
            if (router != null) {
                router.openActivityForResult((Activity) this.context, this.roomId, new JumpFormSourceSetter(this.adapter));
            }
        }
    }
}
