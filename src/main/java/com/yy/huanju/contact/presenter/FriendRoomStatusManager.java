/*
 * Pulls, page by page, friends who are in rooms, using static state shared by all callers, and
 * hands each finished page to the registered listener. Each request starts at the server-supplied
 * cursor and asks for pageSize entries, and each response appends to cachedRooms. When the server
 * is not finished and returned fewer entries than asked, the method calls itself with force to
 * fetch the rest with a smaller pageSize. A full page or a finished flag delivers a copy of the
 * buffer with code 200, clears the buffer, resets pageSize to 20 and releases isPulling. Timeouts
 * and failures deliver an empty list with code -1.
 */
package com.yy.huanju.contact.presenter;

import java.util.ArrayList;
import java.util.List;

import q.y.a.v1.fans.FansListener;
import q.y.a.v1.pcs.GetFriendInRoomReq;
import q.y.a.v1.pcs.GetFriendInRoomRes;
import q.y.a.v1.pcs.RoomFriendInfo;

import app.logging.Logger;
import app.ipc.client.ProtoSourceHelper;

import sg.bigo.svcapi.RequestUICallback;

public final class FriendRoomStatusManager {
    public static final FriendRoomStatusManager INSTANCE = null;
    /**
     * Server-supplied start index for the next request; kept after failures so the next pull
     * resumes there.
     */
    public static int cursor = 0;
    /**
     * Entries still wanted for the current page; reduced by continuation requests and reset to 20
     * when a page is delivered.
     */
    public static int pageSize = 20;
    public static int pullState = 0;
    /**
     * Held for the whole chain of continuation requests, so outside callers are filtered out until
     * the page completes, fails or times out.
     */
    public static volatile boolean isPulling = false;
    /**
     * Set once the server reports isFinished 1; this class never sets it back to false.
     */
    public static boolean allLoaded = false;
    /**
     * Buffer for the page being assembled. After a failed continuation it keeps the partial
     * entries, and the next delivered page includes them.
     */
    public static final List<RoomFriendInfo> cachedRooms = new ArrayList();
    /**
     * Must be a FriendPresenter, since each callback casts it before calling handleLoadResult.
     */
    public static FansListener listener;

    public static final void pullRoomStatus(boolean force) {
        // Only one pull at a time unless force is set; the callbacks pass true to continue a
        // partly filled page.
        if (isPulling && !force) {
            Logger.e("FriendRoomStatusManager", "pull duplicate,filter");
            return;
        }
        isPulling = true;
        GetFriendInRoomReq getFriendInRoomReq = new GetFriendInRoomReq();
        getFriendInRoomReq.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
        getFriendInRoomReq.index = cursor;
        getFriendInRoomReq.pageNum = pageSize;
        Logger.e("FriendRoomStatusManager", getFriendInRoomReq.toString());
        ProtoSourceHelper.getInstance().send(getFriendInRoomReq, new RequestUICallback<GetFriendInRoomRes>() {
            @Override
            public void onUITimeout() {
                Logger.e("FriendRoomStatusManager", "onUITimeout");
                FriendRoomStatusManager.isPulling = false;
                FansListener listener2 = FriendRoomStatusManager.listener;
                if (listener2 == null) {
                    return;
                }
                // A timeout still ends the load for the presenter with an empty list and code -1;
                // cursor and pageSize keep their values.
                ArrayList<RoomFriendInfo> arrayList = new ArrayList<>();
                ((FriendPresenter) listener2).handleLoadResult(arrayList, -1);
            }

            @Override
            public void onUIResponse(GetFriendInRoomRes getFriendInRoomRes) {
                Logger.e("FriendRoomStatusManager", String.valueOf(getFriendInRoomRes));
                if (getFriendInRoomRes != null && getFriendInRoomRes.resCode == 200) {
                    FriendRoomStatusManager.pullState = getFriendInRoomRes.isFinished;
                    FriendRoomStatusManager.cursor = getFriendInRoomRes.index;
                    List<RoomFriendInfo> list = FriendRoomStatusManager.cachedRooms;
                    list.addAll(getFriendInRoomRes.friendsInfo);
                    if (FriendRoomStatusManager.pullState == 1) {
                        FriendRoomStatusManager.allLoaded = true;
                        // The listener gets a copy made before the buffer is cleared, so the
                        // cleared buffer and later pulls do not change the list it received.
                        ArrayList<RoomFriendInfo> arrayList = new ArrayList<>();
                        arrayList.addAll(list);
                        list.clear();
                        FriendRoomStatusManager.isPulling = false;
                        FansListener listener2 = FriendRoomStatusManager.listener;
                        if (listener2 != null) {
                            ((FriendPresenter) listener2).handleLoadResult(arrayList, 200);
                        }
                    } else if (getFriendInRoomRes.friendsInfo.size() >= FriendRoomStatusManager.pageSize || FriendRoomStatusManager.pullState == 1) {
                        FriendRoomStatusManager.pageSize = 20;
                        ArrayList<RoomFriendInfo> arrayList2 = new ArrayList<>();
                        arrayList2.addAll(list);
                        list.clear();
                        FriendRoomStatusManager.isPulling = false;
                        FansListener listener3 = FriendRoomStatusManager.listener;
                        if (listener3 != null) {
                            ((FriendPresenter) listener3).handleLoadResult(arrayList2, 200);
                        }
                    } else {
                        // page not filled yet: request the rest of it
                        FriendRoomStatusManager.pageSize -= getFriendInRoomRes.friendsInfo.size();
                        FriendRoomStatusManager.pullRoomStatus(true);
                    }
                } else {
                    // A failed or null response reports an empty list with code -1, like a timeout.
                    FriendRoomStatusManager.isPulling = false;
                    FansListener listener4 = FriendRoomStatusManager.listener;
                    if (listener4 != null) {
                        ((FriendPresenter) listener4).handleLoadResult(new ArrayList<RoomFriendInfo>(), -1);
                    }
                }
            }
        });
    }
}
