/*
 * Pulls, page by page, the uids of followed users who are in rooms, keeping all state in static
 * fields shared by every caller. Each request starts at the server-supplied cursor and asks for
 * pageSize uids, and each response appends what it returns. If the server is not finished and
 * returned fewer uids than asked, the method calls itself with force set to fetch the remainder
 * with a smaller pageSize. A full page or a finished flag clears the page buffer, resets pageSize
 * to 20 and releases isPulling.
 */
package com.yy.huanju.contact.presenter;

import java.util.ArrayList;
import java.util.List;

import q.y.a.v1.pcs.GetFollowingInRoomReq;
import q.y.a.v1.pcs.GetFollowingInRoomRes;

import app.logging.Logger;
import app.ipc.client.ProtoSourceHelper;

import sg.bigo.svcapi.RequestUICallback;

public final class FollowRoomStatusManager {
    public static final FollowRoomStatusManager INSTANCE = null;
    /**
     * Server-supplied start index for the next request, updated by each successful response and
     * kept after failures.
     */
    public static int cursor = 0;
    /**
     * Uids still wanted for the current page; shrinks during continuation requests and returns to
     * 20 when a page completes.
     */
    public static int pageSize = 20;
    /**
     * Last isFinished value from the server; 1 ends paging.
     */
    public static int pullState = 0;
    /**
     * Held across the whole chain of continuation requests; volatile so the callback's write is
     * seen by later callers.
     */
    public static volatile boolean isPulling = false;
    /**
     * Accumulates every uid from every successful response; nothing in this class clears it.
     */
    public static final List<Integer> onlineUids = new ArrayList();
    /**
     * Buffer for the page being assembled across continuations; it is emptied when the page
     * completes and keeps partial uids if a continuation fails.
     */
    public static final List<Integer> pendingUids = new ArrayList();

    public static final void pullRoomStatus(boolean force) {
        // A pull already in flight blocks new ones unless force is true, which the callbacks use to
        // continue a page.
        if (isPulling && !force) {
            Logger.e("FollowRoomStatusManager", "pull duplicate,filter");
            return;
        }
        isPulling = true;
        GetFollowingInRoomReq getFollowingInRoomReq = new GetFollowingInRoomReq();
        getFollowingInRoomReq.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
        getFollowingInRoomReq.index = cursor;
        getFollowingInRoomReq.pageNum = pageSize;
        Logger.e("FollowRoomStatusManager", getFollowingInRoomReq.toString());
        ProtoSourceHelper.getInstance().send(getFollowingInRoomReq, new RequestUICallback<GetFollowingInRoomRes>() {
            @Override
            public void onUITimeout() {
                Logger.e("FollowRoomStatusManager", "onUITimeout");
                FollowRoomStatusManager.isPulling = false;
            }

            @Override
            public void onUIResponse(GetFollowingInRoomRes getFollowingInRoomRes) {
                Logger.e("FollowRoomStatusManager", String.valueOf(getFollowingInRoomRes));
                if (getFollowingInRoomRes != null && getFollowingInRoomRes.resCode == 200) {
                    FollowRoomStatusManager.pullState = getFollowingInRoomRes.isFinished;
                    FollowRoomStatusManager.cursor = getFollowingInRoomRes.index;
                    FollowRoomStatusManager.onlineUids.addAll(getFollowingInRoomRes.resUids);
                    List<Integer> list = FollowRoomStatusManager.pendingUids;
                    list.addAll(getFollowingInRoomRes.resUids);
                    if (FollowRoomStatusManager.pullState == 1) {
                        new ArrayList().addAll(list);
                        list.clear();
                        FollowRoomStatusManager.isPulling = false;
                    } else if (getFollowingInRoomRes.resUids.size() >= FollowRoomStatusManager.pageSize || FollowRoomStatusManager.pullState != 0) {
                        FollowRoomStatusManager.pageSize = 20;
                        new ArrayList().addAll(list);
                        list.clear();
                        FollowRoomStatusManager.isPulling = false;
                    } else {
                        // page not filled yet: request the rest of it
                        FollowRoomStatusManager.pageSize -= getFollowingInRoomRes.resUids.size();
                        FollowRoomStatusManager.pullRoomStatus(true);
                    }
                } else {
                    // A failed or null response only clears the flag, like a timeout; cursor and
                    // pageSize stay as they were, so the next pull resumes from them.
                    FollowRoomStatusManager.isPulling = false;
                }
            }
        });
    }
}
