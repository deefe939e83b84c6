/*
 * Gathers friends who are in rooms, page by page, with GetFriendInRoomReq and passes each batch of
 * RoomFriendInfo to the FriendListCallback in the callback field. The code is 200 on success and
 * -1 on a timeout or failed reply. Each instance keeps its own cursor, page size, in-flight flag
 * and buffer, and callback must be assigned before pullRoomStatus for results to be seen. A
 * reply's index becomes the next request's index; a short page that is not the last shrinks
 * pageSize and at once requests the rest, and roomList is copied out and cleared when a batch is
 * delivered.
 */
package com.yy.huanju.relationchain.friend.api;

import kotlin.Metadata;

import java.util.ArrayList;
import java.util.List;

import app.logging.Logger;

import app.ipc.client.ProtoSourceHelper;

import app.friend.list.FriendListCallback;

import q.y.a.v1.pcs.GetFriendInRoomReq;
import q.y.a.v1.pcs.GetFriendInRoomRes;
import q.y.a.v1.pcs.RoomFriendInfo;

import sg.bigo.svcapi.RequestUICallback;

@Metadata
public final class FriendRoomStatusManager {
    /**
     * Server cursor from the last successful reply, sent as the next request's index.
     */
    public int nextOffset;
    /**
     * isFinished from the last successful reply; 1 means the last page has arrived.
     */
    public int status;
    /**
     * Read at each reply rather than captured at send time, so replacing it mid-pull redirects the
     * result; when null, outcomes are not reported.
     */
    public FriendListCallback callback;
    /**
     * Volatile so the in-flight state is visible across threads.
     */
    public volatile boolean isPulling;
    /**
     * Lowered after a short page and reset to 20 when a batch is delivered.
     */
    public int pageSize = 20;
    /**
     * Friends gathered across the requests of one batch.
     */
    public final List<RoomFriendInfo> roomList = new ArrayList<>();

    /**
     * force skips the in-flight check; the follow-up for a short page relies on it because
     * isPulling is still true then.
     */
    public final void pullRoomStatus(boolean force) {
        if (this.isPulling && !force) {
            Logger.log("FriendRoomStatusManagerV2", "pull duplicate,filter");
            return;
        }
        this.isPulling = true;
        GetFriendInRoomReq getFriendInRoomReq = new GetFriendInRoomReq();
        getFriendInRoomReq.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
        getFriendInRoomReq.index = this.nextOffset;
        getFriendInRoomReq.pageNum = this.pageSize;
        Logger.log("FriendRoomStatusManagerV2", getFriendInRoomReq.toString());
        ProtoSourceHelper.getInstance().send(getFriendInRoomReq, new RequestUICallback<GetFriendInRoomRes>() {
            @Override
            public void onUITimeout() {
                Logger.log("FriendRoomStatusManagerV2", "onUITimeout");
                // Only isPulling is reset; roomList and pageSize keep their values for the next
                // pull.
                FriendRoomStatusManager.this.isPulling = false;
                FriendListCallback listener = FriendRoomStatusManager.this.callback;
                if (listener != null) {
                    listener.onFriendsLoaded(new ArrayList<>(), -1);
                }
            }

            @Override
            public void onUIResponse(GetFriendInRoomRes getFriendInRoomRes) {
                Logger.log("FriendRoomStatusManagerV2", String.valueOf(getFriendInRoomRes));
                // Any other outcome, including a null reply, falls through to the failure report
                // below.
                if (getFriendInRoomRes != null && getFriendInRoomRes.resCode == 200) {
                    FriendRoomStatusManager manager = FriendRoomStatusManager.this;
                    // Cursor and status are stored before the list is used, so a follow-up request
                    // starts at the new index.
                    manager.status = getFriendInRoomRes.isFinished;
                    manager.nextOffset = getFriendInRoomRes.index;
                    manager.roomList.addAll(getFriendInRoomRes.friendsInfo);
                    if (FriendRoomStatusManager.this.status == 1) {
                        // Copy before clearing so the listener's list is not emptied with the
                        // buffer.
                        ArrayList<RoomFriendInfo> list = new ArrayList<>();
                        list.addAll(FriendRoomStatusManager.this.roomList);
                        FriendRoomStatusManager.this.roomList.clear();
                        FriendRoomStatusManager.this.isPulling = false;
                        FriendListCallback listener = FriendRoomStatusManager.this.callback;
                        if (listener != null) {
                            listener.onFriendsLoaded(list, 200);
                        }
                        return;
                    }
                    int size = getFriendInRoomRes.friendsInfo.size();
                    int currentPageSize = manager.pageSize;
                    // status != 1 always holds here since the status == 1 case returned above.
                    // With pageSize 20 and 5 friends back, the next request asks for 15; a full
                    // reply then goes to the else branch and delivers all 20.
                    if (size < currentPageSize && manager.status != 1) {
                        // Page came back short and more remain: fetch the rest of the page
                        manager.pageSize = currentPageSize - getFriendInRoomRes.friendsInfo.size();
                        FriendRoomStatusManager.this.pullRoomStatus(true);
                    } else {
                        // Reached for a full page too, so a normal page is delivered at once.
                        manager.pageSize = 20;
                        ArrayList<RoomFriendInfo> list = new ArrayList<>();
                        list.addAll(FriendRoomStatusManager.this.roomList);
                        FriendRoomStatusManager.this.roomList.clear();
                        FriendRoomStatusManager.this.isPulling = false;
                        FriendListCallback listener = FriendRoomStatusManager.this.callback;
                        if (listener != null) {
                            listener.onFriendsLoaded(list, 200);
                        }
                    }
                    return;
                }
                // Failed response: reports -1 with an empty list, like a timeout
                FriendRoomStatusManager.this.isPulling = false;
                FriendListCallback listener = FriendRoomStatusManager.this.callback;
                if (listener != null) {
                    listener.onFriendsLoaded(new ArrayList<>(), -1);
                }
            }
        });
    }
}
