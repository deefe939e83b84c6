/*
 * Serves the group manager calls in this process. It builds one ShakeHandsSession that shares the
 * link listener set, connection service, config and event forwarder. Each room query becomes a
 * protocol request carrying the current uid and the next sequence number. The request is sent
 * through the connection service with a callback object that holds the session and the caller's
 * listener. Registering an event listener only replaces the forwarder's delegate, which the
 * session has held since construction.
 */
package app.group.chatroom;

import android.content.Context;
import android.os.RemoteException;

import com.yy.sdk.module.group.ChatRoomShakeHands$2;
import com.yy.sdk.module.group.ChatRoomShakeHands$4;
import com.yy.sdk.module.group.ChatRoomShakeHands$5;

import app.logging.Logger;
import com.yy.sdk.config2.AppConfig;
import app.chatroom.roomlist.MyRoomListListener;
import app.chatroom.roomlist.RoomListViaUserListener;
import app.chatroom.roomlist.RoomWithExtraListListener;
import app.chatroom.proto.HelloPullRoomsViaUsersReq;
import app.core.sdk.protocol.room.ModeAdapter;
import app.core.sdk.protocol.room.PullRoomInfosReq;
import app.core3.ConnectionService;
import net.renvatec.listener.LinkdListenerSet;

public class GroupManagerImpl extends GroupManager.Stub {
    public GroupEventForwarder forwarder;
    public ShakeHandsSession roomHandler;
    public LinkdListenerSet session;

    public GroupManagerImpl(Context context, AppConfig config, LinkdListenerSet linkdUser, ConnectionService pcsSender) {
        this.session = linkdUser;
        // The forwarder is created before the session because the session constructor receives it.
        this.forwarder = new GroupEventForwarder(context, config);
        // The session registers a push handler in its constructor, so each GroupManagerImpl adds
        // one handler to the link listener set.
        this.roomHandler = new ShakeHandsSession(linkdUser, pcsSender, config, context, this.forwarder);
    }

    @Override
    public void setEventListener(GroupEventListener eventListener) {
        this.forwarder.delegate = eventListener;
    }

    @Override
    public void getMyRooms(MyRoomListListener listener) throws RemoteException {
        ShakeHandsSession r = this.roomHandler;
        ModeAdapter req = new ModeAdapter();
        int seqId = r.session.nextSeq();
        req.uid = r.userInfo.getUid();
        req.seqId = seqId;
        r.requester.sendCallback(req, new ChatRoomShakeHands$2(r, listener));
    }

    @Override
    public void getRoomsWithExtraInfo(long[] roomIdList, RoomWithExtraListListener roomWithExtraListListener) {
        ShakeHandsSession handSession = this.roomHandler;
        // A null array throws NullPointerException here, before any request is built.
        Logger.e("ChatRoomShakeHands", "pullRoomInfos roomIds size=" + roomIdList.length);
        PullRoomInfosReq req = new PullRoomInfosReq();
        req.uid = handSession.userInfo.getUid();
        req.seqId = handSession.session.nextSeq();
        // Ids are copied in array order. An empty array still sends a request with no ids.
        for (long roomId : roomIdList) {
            req.roomIds.add(Long.valueOf(roomId));
        }
        // The callback also receives the original id array along with the session and listener.
        handSession.requester.sendCallback(req, new ChatRoomShakeHands$4(handSession, roomWithExtraListListener, roomIdList));
    }

    @Override
    public void getRoomListViaUsers(int[] uidList, RoomListViaUserListener roomListViaUserListener) throws RemoteException {
        ShakeHandsSession handSession = this.roomHandler;
        HelloPullRoomsViaUsersReq req = new HelloPullRoomsViaUsersReq();
        req.seqId = handSession.session.nextSeq();
        req.uid = handSession.userInfo.getUid();
        // Uids are added in array order. A null array throws NullPointerException here after the
        // sequence number is taken.
        for (int uid : uidList) {
            req.uids.add(Integer.valueOf(uid));
        }
        handSession.requester.sendCallback(req, new ChatRoomShakeHands$5(handSession, roomListViaUserListener));
    }
}
