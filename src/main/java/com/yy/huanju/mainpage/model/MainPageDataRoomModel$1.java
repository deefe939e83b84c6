/*
 * Handles the room-list response for the default room list. A success rebuilds or extends the
 * manager's caches and notifies listeners. On result code 0, the tag parameters are stored. If a
 * listener exists and the manager is on the default channel, new rooms are added without
 * duplicates, owners without a contact entry are queued for a user-info pull, one room with room
 * type 4 is removed, and listeners get the updated list. Afterwards the offset advances, follow-up
 * requests run for the new room ids, and a timing is recorded. Failures and timeouts go to
 * onPullFailed with a first-page flag.
 */
package com.yy.huanju.mainpage.model;

import android.os.SystemClock;

import com.yy.huanju.mainpage.roomtag.RoomTagHelper;
import com.yy.huanju.statistics.ProtocolResDataStatReport;
import com.yy.sdk.module.chatroom.RoomInfo;
import com.yy.sdk.module.chatroom.RoomInfoExtra;
import com.yy.sdk.module.chatroom.RoomInfoV2;
import com.yy.sdk.proto.RequestFrontUICallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.callbacks.UserInfoPuller;
import app.logging.Logger;
import app.mainpage.data.MainPageDataModel;
import app.mainpage.data.RoomPullState;
import app.mainpage.data.RoomStateListener;
import startup.stats.StartupStats;
import app.threading.SdkHelper;
import app.chatroom.proto.RoomConfigResponse;

public class MainPageDataRoomModel$1 extends RequestFrontUICallback<RoomConfigResponse> {
    /**
     * Offset the request started from. A value of 0 marks the first page.
     */
    public final long val$lastRoomId;
    public final RoomPullState this$0;

    public MainPageDataRoomModel$1(RoomPullState roomPullState, long lastRoomId) {
        this.this$0 = roomPullState;
        this.val$lastRoomId = lastRoomId;
    }

    /**
     * A timeout is reported with code 13.
     */
    public void onUITimeout() {
        Logger.debug("MainPageDataRoomModel", "pullRoomListWithNewProto res, timeout.");
        RoomPullState.PullListener pullListener = this.this$0.listener;
        if (pullListener != null) {
            ((RoomStateListener) pullListener).onPullFailed(13, this.val$lastRoomId == 0);
        }
    }

    public void onUIResponse(RoomConfigResponse roomConfigResponse) {
        Logger.debug("MainPageDataRoomModel", new StringBuilder("pullRoomListWithNewProto res, seqId = ").append(roomConfigResponse.seqId).append(", resCode = ").append(roomConfigResponse.resCode).append(", dispatchId = ").append(roomConfigResponse.extras.get("dispatch_id")).append(", room list size = ").append(roomConfigResponse.rooms.size()).toString());
        if (roomConfigResponse.resCode == 0) {
            RoomPullState roomPullState = this.this$0;
            roomPullState.tagParams = roomConfigResponse.tagParams;
            if (roomPullState.listener != null) {
                // The offset becomes the last room's id, or stays at the request offset when the
                // page is empty.
                long lastOffset = !roomConfigResponse.rooms.isEmpty() ? roomConfigResponse.rooms.get(roomConfigResponse.rooms.size() - 1).roomId : this.val$lastRoomId;
                HashMap hashMap = new HashMap();
                for (int i = 0; i < roomConfigResponse.rooms.size(); i++) {
                    RoomInfoExtra roomInfoExtra = new RoomInfoExtra();
                    // Each extra starts with room type -1 and carries the room's own extra data,
                    // keyed by room id.
                    roomInfoExtra.roomType = -1;
                    roomInfoExtra.extras = roomConfigResponse.rooms.get(i).extra;
                    hashMap.put(roomConfigResponse.rooms.get(i).roomId, roomInfoExtra);
                }
                final RoomPullState.PullListener pullListener = this.this$0.listener;
                List<RoomInfoV2> list = roomConfigResponse.rooms;
                HashMap hashMap2 = new HashMap();
                boolean isFirstPage = this.val$lastRoomId == 0;
                String dispatchId = roomConfigResponse.extras.get("dispatch_id");
                RoomStateListener roomStateListener = (RoomStateListener) pullListener;
                // Outside the default channel, a successful response only stores tag parameters
                // and sends the statistic.
                if (roomStateListener.manager.isDefaultChannel()) {
                    roomStateListener.manager.hasPulled = false;
                    ArrayList<Integer> ownerUids = new ArrayList<>();
                    ArrayList newRoomIds = new ArrayList();
                    MainPageDataModel mainPageDataModel = roomStateListener.manager;
                    long nextOffset = mainPageDataModel.pullOffset;
                    // A request from offset 0 clears the caches first, so a first page replaces
                    // the earlier data instead of adding to it.
                    if (nextOffset == 0) {
                        MainPageDataModel.clearCaches(mainPageDataModel);
                    }
                    RoomInfo roomInfo = null;
                    if (list != null && list.size() > 0) {
                        for (RoomInfoV2 roomInfoV2 : list) {
                            // roomIds.add returns false for a room already cached, so a duplicate
                            // is neither listed again nor counted as new.
                            if (roomStateListener.manager.roomIds.add(roomInfoV2.roomId)) {
                                newRoomIds.add(Long.valueOf(roomInfoV2.roomId));
                                roomStateListener.manager.roomList.add(roomInfoV2);
                                roomStateListener.manager.roomTags.put(roomInfoV2.roomId, dispatchId);
                            }
                            // A null placeholder marks the owner as requested, so each owner uid
                            // is queued once, even across pages.
                            if (roomStateListener.manager.contacts.get(roomInfoV2.ownerUid) == null) {
                                roomStateListener.manager.contacts.put(roomInfoV2.ownerUid, null);
                                ownerUids.add(Integer.valueOf(roomInfoV2.ownerUid));
                            }
                        }
                        roomStateListener.manager.roomTypes.putAll(hashMap2);
                        roomStateListener.manager.roomExtras.putAll(hashMap);
                        // The offset advances only when the page has rooms. An empty page keeps
                        // the manager's earlier pullOffset.
                        nextOffset = lastOffset;
                    }
                    // The last room whose extra has room type 4 is taken out of the list
                    for (RoomInfo next : roomStateListener.manager.roomList) {
                        RoomInfoExtra roomInfoExtra2 = roomStateListener.manager.roomExtras.get(next.roomId);
                        if (roomInfoExtra2 != null && roomInfoExtra2.roomType == 4) {
                            roomInfo = next;
                        }
                    }
                    if (roomInfo != null) {
                        roomStateListener.manager.roomList.remove(roomInfo);
                        roomStateListener.manager.roomTags.remove(Long.valueOf(roomInfo.roomId));
                    }
                    StartupStats startupStats = StartupStats.INSTANCE;
                    StartupStats.INSTANCE.markTimestamp("end_pull_list_ts", 1);
                    for (MainPageDataModel.RoomListListener roomListListener : roomStateListener.manager.listeners) {
                        MainPageDataModel mainPageDataModel2 = roomStateListener.manager;
                        // The last argument is true when the page had no rooms, which tells
                        // listeners this page was empty.
                        roomListListener.onRoomListUpdated(mainPageDataModel2.roomList, mainPageDataModel2.roomTypes, mainPageDataModel2.roomExtras, null, isFirstPage, list == null || list.size() == 0);
                    }
                    roomStateListener.manager.pullOffset = nextOffset;
                    // Records the time elapsed since the pull started, in milliseconds, under
                    // request id 778516.
                    SdkHelper.markRequestSucceeded(778516, (int) (SystemClock.elapsedRealtime() - roomStateListener.manager.lastPullTime));
                    if (ownerUids.size() > 0) {
                        MainPageDataModel mainPageDataModel3 = roomStateListener.manager;
                        Objects.requireNonNull(mainPageDataModel3);
                        int size = ownerUids.size();
                        // The queued owner uids are copied into an int array for the batch
                        // user-info pull, and the pull is skipped when the array is empty.
                        int[] iArr = new int[size];
                        for (int i = 0; i < ownerUids.size(); i++) {
                            iArr[i] = ownerUids.get(i).intValue();
                        }
                        if (size != 0) {
                            UserInfoPuller.getInstance().pullUserInfoByUids(iArr, mainPageDataModel3.sessionListener);
                        }
                    }
                    // Listeners are told about the new rooms, then contacts and room tags are
                    // requested, all using only the ids first seen on this page.
                    MainPageDataModel.notifyRoomsLoaded(roomStateListener.manager, newRoomIds);
                    MainPageDataModel.requestContactsForRooms(roomStateListener.manager, newRoomIds);
                    MainPageDataModel mainPageDataModel4 = roomStateListener.manager;
                    Objects.requireNonNull(mainPageDataModel4);
                    if (newRoomIds.size() != 0) {
                        RoomTagHelper.requestRoomTags(newRoomIds, mainPageDataModel4.playAttrCallback);
                    }
                }
            }
        } else {
            // Any non-zero result code goes to onPullFailed, with isFirstPage true only when the
            // request started at offset 0.
            boolean isFirstPage = true;
            RoomPullState.PullListener pullListener2 = this.this$0.listener;
            if (pullListener2 != null) {
                if (this.val$lastRoomId != 0) {
                    isFirstPage = false;
                }
                ((RoomStateListener) pullListener2).onPullFailed(roomConfigResponse.resCode, isFirstPage);
            }
        }
        // The statistic is sent only for first-page requests, with the room count and the result
        // code.
        if (this.val$lastRoomId == 0) {
            ProtocolResDataStatReport.ROOM_LIST_NEWEST.new StatParams(Integer.valueOf(roomConfigResponse.rooms.size()), Integer.valueOf(roomConfigResponse.resCode)).report();
        }
    }
}
