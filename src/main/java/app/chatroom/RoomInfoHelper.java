/*
 * Starts room lookups and routes each outcome back to the caller's listener, through the
 * GroupManager from YYGlobals or, for pullRoomsByUsers, through a protocol request. The three
 * GroupManager methods share one shape. If no manager is available or the remote call throws, they
 * report error code 9 and return false. Otherwise they hand a wrapped listener to the manager and
 * return true, which means only that the request was issued. fetchRoomList and subscribeRoomEvents
 * deliver failures through mainHandler, while fetchRoomsByIds uses
 * MainThreadDispatcher.notifyFailure.
 */
package app.chatroom;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.yy.sdk.module.chatroom.RoomInfo;

import java.util.List;
import java.util.Map;

import app.ListenerProxyFactory;
import app.callbacks.MainThreadDispatcher;
import app.config.uidcache.ConfigUidCache;
import app.logging.Logger;
import app.login.YYGlobals;
import app.group.chatroom.GroupManager;
import app.chatroom.roomlist.MyRoomListListener;
import app.chatroom.roomlist.RoomExtraListAdapter;
import app.chatroom.roomlist.RoomListViaUserListener;
import app.chatroom.roomlist.RoomWithExtraListListener;
import app.chatroom.proto.HelloPullRoomsViaUsersReq;
import app.chatroom.proto.HelloPullRoomsViaUsersRes;
import app.ipc.client.ProtoSourceHelper;

import sg.bigo.svcapi.RequestUICallback;

public class RoomInfoHelper {
    /**
     * Main-looper handler that carries ErrorNotifyTask, RoomListTask and postResult runnables onto
     * the UI thread.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Asks the manager for rooms with their extra info by id, passing the caller's listener
     * wrapped in a RoomExtraListAdapter.
     */
    public static boolean fetchRoomsByIds(long[] roomIds, RoomWithExtraListListener roomWithExtraListListener) {
        GroupManager groupManager = YYGlobals.getGroupManager();
        // No GroupManager yet: fail with code 9 and return false without sending the ids anywhere.
        if (groupManager == null) {
            MainThreadDispatcher.notifyFailure(roomWithExtraListListener, 9);
            return false;
        }
        try {
            groupManager.getRoomsWithExtraInfo(roomIds, new RoomExtraListAdapter(roomWithExtraListListener));
            return true;
        } catch (RemoteException e) {
            e.printStackTrace();
            MainThreadDispatcher.notifyFailure(roomWithExtraListListener, 9);
            return false;
        }
    }

    /**
     * Issues getRoomListViaUsers for the given uids and relays both callbacks of the answer to the
     * caller's listener.
     */
    public static boolean subscribeRoomEvents(int[] uids, RoomListViaUserListener roomListViaUserListener) {
        GroupManager groupManager = YYGlobals.getGroupManager();
        if (groupManager == null) {
            mainHandler.post(new ErrorNotifyTask(roomListViaUserListener, 9));
            return false;
        }
        // The manager gets a fresh Stub whose two methods forward to this proxy built by
        // ListenerProxyFactory; the failure paths bypass the proxy and post to the raw listener.
        final RoomListViaUserListener proxy = ListenerProxyFactory.create(RoomListViaUserListener.class, roomListViaUserListener);
        try {
            groupManager.getRoomListViaUsers(uids, new RoomListViaUserListener.Stub() {
                @Override // app.chatroom.roomlist.RoomListViaUserListener
                public void onRoomListByUser(Map map) throws RemoteException {
                    proxy.onRoomListByUser(map);
                }

                @Override // app.chatroom.roomlist.RoomListViaUserListener
                public void onResult(int i) throws RemoteException {
                    proxy.onResult(i);
                }
            });
            return true;
        } catch (RemoteException e) {
            e.printStackTrace();
            // Same code-9 failure as the null-manager case, posted to the main thread rather than
            // delivered inline.
            mainHandler.post(new ErrorNotifyTask(roomListViaUserListener, 9));
            return false;
        }
    }

    /**
     * Fetches the current user's rooms; the result code and the room list are both reposted to the
     * main handler, so the listener runs on the UI thread whichever callback fires.
     */
    public static boolean fetchRoomList(final MyRoomListListener myRoomListListener) {
        GroupManager groupManager = YYGlobals.getGroupManager();
        if (groupManager == null) {
            postResult(myRoomListListener, 9);
            return false;
        }
        try {
            groupManager.getMyRooms(new MyRoomListListener.Stub() {
                @Override // app.chatroom.roomlist.MyRoomListListener
                public void onResult(int i) throws RemoteException {
                    RoomInfoHelper.postResult(myRoomListListener, i);
                }

                @Override // app.chatroom.roomlist.MyRoomListListener
                public void onMyRoomList(List<RoomInfo> list, Map map) throws RemoteException {
                    // The list and map are handed as they are to a RoomListTask, which calls
                    // onMyRoomList later on the main thread.
                    RoomInfoHelper.mainHandler.post(new RoomListTask(myRoomListListener, list, map));
                }
            });
            return true;
        } catch (RemoteException e) {
            e.printStackTrace();
            postResult(myRoomListListener, 9);
            return false;
        }
    }

    /**
     * Posts onResult(i) for the listener to the main handler; a RemoteException from the listener
     * is swallowed.
     */
    public static void postResult(final MyRoomListListener myRoomListListener, final int i) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    myRoomListListener.onResult(i);
                } catch (RemoteException e) {
                }
            }
        });
    }

    /**
     * Sends a HelloPullRoomsViaUsersReq for the given uids, and the response goes to
     * requestUICallback; list must be non-null, since isEmpty is called on it.
     */
    public static void pullRoomsByUsers(final List<Integer> list, final RequestUICallback<HelloPullRoomsViaUsersRes> requestUICallback) {
        // With no uids no request is sent: the callback gets null synchronously on the calling
        // thread, so callers must accept a null response.
        if (list.isEmpty()) {
            Logger.e("GetRoomInfoLet", "pullRoomsViaUsersListWithExtras -> uidList is empty");
            requestUICallback.onResponse(null);
            return;
        }
        HelloPullRoomsViaUsersReq helloPullRoomsViaUsersReq = new HelloPullRoomsViaUsersReq();
        // The request takes a fresh sequence id from the same ProtoSourceHelper that later sends
        // it.
        helloPullRoomsViaUsersReq.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
        helloPullRoomsViaUsersReq.uid = ConfigUidCache.getInstance().getUid();
        // The uids are copied into the request, so later changes to the caller's list do not alter
        // it.
        helloPullRoomsViaUsersReq.uids.addAll(list);
        Logger.e("GetRoomInfoLet", "pullRoomsViaUsersListWithExtras -> " + helloPullRoomsViaUsersReq);
        ProtoSourceHelper.getInstance().send(helloPullRoomsViaUsersReq, requestUICallback);
    }
}
