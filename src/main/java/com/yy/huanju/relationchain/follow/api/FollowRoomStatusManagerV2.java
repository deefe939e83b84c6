/*
 * Pages through the server's following-in-room ids with GetFollowingInRoomReq and hands each
 * gathered batch to a FollowInRoomListener, with 200 on success and -1 on a timeout or failed
 * reply. All state is static and shared by every caller. nextOffset carries the server's cursor
 * from one reply into the next request, pageSize shrinks after a short page so a follow-up request
 * fills out the batch, and pendingRoomIds buffers ids until the batch is handed over. isPulling is
 * set before each send and cleared on each path that calls the listener.
 */
package com.yy.huanju.relationchain.follow.api;

import kotlin.Metadata;

import java.util.ArrayList;
import java.util.List;

import app.logging.Logger;

import app.ipc.client.ProtoSourceHelper;

import follow.api.FollowInRoomListener;

import q.y.a.v1.pcs.GetFollowingInRoomReq;
import q.y.a.v1.pcs.GetFollowingInRoomRes;

import sg.bigo.svcapi.RequestUICallback;

@Metadata
public final class FollowRoomStatusManagerV2 {
    public static final FollowRoomStatusManagerV2 INSTANCE = null;

    /**
     * Cursor from the last successful reply, sent as index in the next request; starts at 0.
     */
    public static int nextOffset;
    /**
     * Count asked for in the next request; lowered after a short page and set back to 20 when a
     * batch is delivered.
     */
    public static int pageSize = 20;
    /**
     * isFinished from the last successful reply; 1 ends paging.
     */
    public static int pullStatus;
    /**
     * Collects every id from every successful reply and is only appended to here, whereas
     * pendingRoomIds is emptied at each delivery.
     */
    public static final List<Integer> followedRoomIds = new ArrayList<>();
    public static final List<Integer> pendingRoomIds = new ArrayList<>();
    /**
     * Set when a reply reports isFinished 1; nothing here clears it.
     */
    public static boolean hasFinished;
    /**
     * Volatile so a pull started on one thread is seen by a caller on another.
     */
    public static volatile boolean isPulling;

    /**
     * force bypasses the in-flight check. The short-page follow-up needs this because isPulling is
     * still true when it calls back in. callback may be null, in which case results are not
     * reported.
     */
    public static final void pullRoomStatus(final boolean force, final FollowInRoomListener callback) {
        if (isPulling && !force) {
            Logger.log("FollowRoomStatusManager", "pull duplicate,filter");
            return;
        }
        isPulling = true;
        GetFollowingInRoomReq getFollowingInRoomReq = new GetFollowingInRoomReq();
        getFollowingInRoomReq.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
        getFollowingInRoomReq.index = nextOffset;
        getFollowingInRoomReq.pageNum = pageSize;
        Logger.log("FollowRoomStatusManager", getFollowingInRoomReq.toString());
        ProtoSourceHelper.getInstance().send(getFollowingInRoomReq, new RequestUICallback<GetFollowingInRoomRes>() {

            @Override
            public void onUIResponse(GetFollowingInRoomRes getFollowingInRoomRes) {
                Logger.log("FollowRoomStatusManager", String.valueOf(getFollowingInRoomRes));
                // A null or non-200 reply clears isPulling and reports -1 with an empty list, like
                // a timeout.
                if (getFollowingInRoomRes == null || getFollowingInRoomRes.resCode != 200) {
                    FollowRoomStatusManagerV2.isPulling = false;
                    if (callback != null) {
                        callback.onResult(new ArrayList<>(), -1);
                    }
                    return;
                }
                // Cursor and finish flag are stored first so a follow-up request below starts from
                // the new index.
                FollowRoomStatusManagerV2.pullStatus = getFollowingInRoomRes.isFinished;
                FollowRoomStatusManagerV2.nextOffset = getFollowingInRoomRes.index;
                FollowRoomStatusManagerV2.followedRoomIds.addAll(getFollowingInRoomRes.resUids);
                List<Integer> pending = FollowRoomStatusManagerV2.pendingRoomIds;
                pending.addAll(getFollowingInRoomRes.resUids);
                if (FollowRoomStatusManagerV2.pullStatus == 1) {
                    FollowRoomStatusManagerV2.hasFinished = true;
                    // Copy out before clearing so the listener keeps its list while pending is
                    // ready for the next batch.
                    ArrayList<Integer> arrayList = new ArrayList<>();
                    arrayList.addAll(pending);
                    pending.clear();
                    FollowRoomStatusManagerV2.isPulling = false;
                    FollowInRoomListener followInRoomListener = callback;
                    if (followInRoomListener != null) {
                        followInRoomListener.onResult(arrayList, 200);
                    }
                    return;
                }
                // For example, with pageSize 20 and 12 ids back, pageSize becomes 8 and a new
                // request asks for 8 more from the new index; if 8 arrive, the else branch
                // delivers all 20 and pageSize returns to 20.
                if (getFollowingInRoomRes.resUids.size() < FollowRoomStatusManagerV2.pageSize
                        && FollowRoomStatusManagerV2.pullStatus == 0) {
                    // Page came back short and more remain: fetch the rest of the page
                    FollowRoomStatusManagerV2.pageSize -= getFollowingInRoomRes.resUids.size();
                    FollowRoomStatusManagerV2.pullRoomStatus(true, callback);
                } else {
                    // Also reached when a full page arrives, so a normal page is delivered right
                    // away.
                    FollowRoomStatusManagerV2.pageSize = 20;
                    ArrayList<Integer> arrayList = new ArrayList<>();
                    arrayList.addAll(pending);
                    pending.clear();
                    FollowRoomStatusManagerV2.isPulling = false;
                    FollowInRoomListener followInRoomListener2 = callback;
                    if (followInRoomListener2 != null) {
                        followInRoomListener2.onResult(arrayList, 200);
                    }
                }
            }

            @Override
            public void onUITimeout() {
                Logger.log("FollowRoomStatusManager", "onUITimeout");
                // Only isPulling is reset; buffered ids and a lowered pageSize stay for the next
                // pull.
                FollowRoomStatusManagerV2.isPulling = false;
                FollowInRoomListener followInRoomListener = callback;
                if (followInRoomListener != null) {
                    followInRoomListener.onResult(new ArrayList<>(), -1);
                }
            }
        });
    }
}
