/*
 * Handles one page of rooms for a channel in the more-rooms state. A 200 response saves the tag
 * parameters and pull count, moves lastOffset to the last room id, and passes the rooms to the
 * callback. Result code 60 while hasMore is false sets hasMore and reports the pull as finished.
 * Any other failure sends empty room data with offset 0. The statistics report is sent only for
 * the first page.
 */
package com.yy.huanju.mainpage.model;

import com.yy.huanju.statistics.ProtocolResDataStatReport;
import com.yy.sdk.module.chatroom.RoomInfo;
import com.yy.sdk.proto.RequestFrontUICallback;

import java.util.List;

import app.logging.Logger;
import app.mainpage.data.MoreRoomPullState;
import app.mainpage.data.RoomListCallback;
import app.gameplay.proto.HelloRoomInfoListRes;

public class MainPageDataMoreModel$2 extends RequestFrontUICallback<HelloRoomInfoListRes> {
    /**
     * Channel, first-page flag and starting offset captured when the request was made. They are
     * echoed back to the callback.
     */
    public final String val$channel;
    public final boolean val$isFirstPage;
    public final long val$lastRoomId;
    public final MoreRoomPullState this$0;

    public MainPageDataMoreModel$2(MoreRoomPullState moreRoomPullState, long lastRoomId, String channel, boolean isFirstPage) {
        this.this$0 = moreRoomPullState;
        this.val$lastRoomId = lastRoomId;
        this.val$channel = channel;
        this.val$isFirstPage = isFirstPage;
    }

    /**
     * On timeout the channel's pull is reported as finished with false.
     */
    public void onUITimeout() {
        Logger.debug("MainPageDataMoreModel", "pullRoomList timeout");
        MoreRoomPullState.MoreRoomCallback moreRoomCallback = this.this$0.moreCallback;
        if (moreRoomCallback != null) {
            ((RoomListCallback) moreRoomCallback).onPullFinished(this.val$channel, false);
        }
    }

    public void onUIResponse(HelloRoomInfoListRes helloRoomInfoListRes) {
        long nextOffset;
        // A null response is dropped without any callback or report.
        if (helloRoomInfoListRes == null) {
            return;
        }
        if (helloRoomInfoListRes.rescode == 200) {
            MoreRoomPullState moreRoomPullState = this.this$0;
            moreRoomPullState.tagParams = helloRoomInfoListRes.extraLongs;
            moreRoomPullState.pullCount = helloRoomInfoListRes.extraFlag;
            List<RoomInfo> list = helloRoomInfoListRes.rooms;
            // With no rooms, the offset stays at the requested lastRoomId. Otherwise it becomes
            // the last room's id, so if the rooms end with id 845, the next page starts after 845.
            if (list == null || list.size() <= 0) {
                nextOffset = this.val$lastRoomId;
            } else {
                nextOffset = helloRoomInfoListRes.rooms.get(helloRoomInfoListRes.rooms.size() - 1).roomId;
            }
            MoreRoomPullState moreRoomPullState2 = this.this$0;
            moreRoomPullState2.lastOffset = nextOffset;
            MoreRoomPullState.MoreRoomCallback moreRoomCallback = moreRoomPullState2.moreCallback;
            if (moreRoomCallback != null) {
                ((RoomListCallback) moreRoomCallback).onRoomsLoaded(this.val$channel, helloRoomInfoListRes.rooms, helloRoomInfoListRes.roomExtras, helloRoomInfoListRes.roomExtraInfos, moreRoomPullState2.lastOffset, this.val$isFirstPage);
            }
        } else {
            int resCode = helloRoomInfoListRes.rescode;
            // Code 60 takes the finished branch only while hasMore is false. Once hasMore has been
            // set, a repeated 60 falls through to the generic failure path.
            if (resCode != 60 || this.this$0.hasMore) {
                StringBuilder builder = new StringBuilder("pullRoomList: fail:rescode = ");
                builder.append(helloRoomInfoListRes.rescode);
                Logger.debug("MainPageDataMoreModel", builder.toString());
                MoreRoomPullState.MoreRoomCallback moreRoomCallback2 = this.this$0.moreCallback;
                if (moreRoomCallback2 != null) {
                    RoomListCallback roomListCallback = (RoomListCallback) moreRoomCallback2;
                    // All room data is null and the offset is 0 on this path, and lastOffset on
                    // the state is not changed.
                    roomListCallback.onRoomsLoaded(this.val$channel, null, null, null, 0L, this.val$isFirstPage);
                }
            } else {
                StringBuilder builder2 = new StringBuilder("pullRoomList: fail:rescode = ");
                builder2.append(helloRoomInfoListRes.rescode);
                Logger.debug("MainPageDataMoreModel", builder2.toString());
                MoreRoomPullState moreRoomPullState3 = this.this$0;
                // Sets hasMore to true, so a later code 60 goes to the other branch.
                moreRoomPullState3.hasMore = true;
                MoreRoomPullState.MoreRoomCallback moreRoomCallback3 = moreRoomPullState3.moreCallback;
                if (moreRoomCallback3 != null) {
                    RoomListCallback roomListCallback2 = (RoomListCallback) moreRoomCallback3;
                    roomListCallback2.onPullFinished(this.val$channel, true);
                }
            }
        }
        if (this.val$isFirstPage) {
            // Reads rooms.size() from the response on every result code.
            ProtocolResDataStatReport.ROOM_LIST_LABEL_LIST_SEARCH.new StatParams(Integer.valueOf(helloRoomInfoListRes.rooms.size()), Integer.valueOf(helloRoomInfoListRes.rescode), this.val$channel, null, null, null, null, null, null, null, null, 2040).report();
        }
    }
}
