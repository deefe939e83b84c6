/*
 * Applies one page of room-list results to MainPageDataModel, dropping results for a channel other
 * than the current one. On failure, listeners get error 0 and a retry may pull more rooms. On
 * success, a first page clears the caches, new rooms are deduplicated by id and appended, and
 * listeners receive the accumulated list. Follow-up requests then fetch owner user info, contacts
 * and room tags for the rooms just added.
 */
package app.mainpage.data;

import android.os.SystemClock;

import com.yy.huanju.mainpage.roomtag.RoomTagHelper;
import com.yy.sdk.module.chatroom.RoomInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.callbacks.UserInfoPuller;
import startup.stats.StartupStats;
import app.threading.SdkHelper;

/**
 * 获取房间列表的callback
 */
public class RoomListCallback implements MoreRoomPullState.MoreRoomCallback {
    public final MainPageDataModel manager;

    public RoomListCallback(MainPageDataModel manager) {
        this.manager = manager;
    }

    public void onPullFinished(String channel, boolean retry) {
        // Ignore results from a previously-requested channel.
        if (null != manager.currentChannel && !manager.currentChannel.equals(channel)) return;

        manager.hasPulled = false;
        for (MainPageDataModel.RoomListListener listener : manager.listeners) {
            listener.onRoomListFailed(0);
        }

        // Listeners have already been told of the failure before the retry pulls more rooms.
        if (retry) {
            manager.pullMoreRooms(false);
        }
        SdkHelper.markRequestFailed(778516);
    }

    public void onRoomsLoaded(String channel,
            List<RoomInfo> rooms,
            Map extras,
            Map guardInfos,
            long offset,
            boolean hasMore) {
        // Ignore results from a previously-requested channel.
        if (null != manager.currentChannel && !manager.currentChannel.equals(channel)) return;

        manager.hasPulled = false;
        List<Integer> uids = new ArrayList<>();
        List<Long> newRoomIds = new ArrayList<>();
        long pullOffset = manager.pullOffset;
        // The stored offset is read before this page updates it; zero marks the first page, so old
        // rooms and extras are cleared before the new ones are added.
        if (pullOffset == 0) {
            MainPageDataModel.clearCaches(manager);
        }
        if (rooms != null && rooms.size() > 0) {
            for (RoomInfo room : rooms) {
                // The id set rejects duplicates, so a room repeated across pages is added to the
                // list once, but its owner is still checked below.
                if (manager.roomIds.add(room.roomId)) {
                    // is new room
                    newRoomIds.add(room.roomId);
                    manager.roomList.add(room);
                }

                // Owners with no stored contact get a null placeholder and are collected into uids
                // for the batch user-info pull below.
                if (null == manager.contacts.get(room.ownerUid)) { // not exist
                    manager.contacts.put(room.ownerUid, null);
                    uids.add(room.ownerUid); // 获取首页的用户信息
                }
            }
            // save extra data just pulled to be displayed
            manager.roomExtras.putAll(extras);
            manager.guardInfos.putAll(guardInfos);
            // The offset advances only when the page had rooms; an empty page keeps the previous
            // offset.
            pullOffset = offset;
        }
        // 首页 UI展示的 入口
        StartupStats.INSTANCE.markTimestamp("end_pull_list_ts", 1);
        // The last argument is true when this page was null or empty.
        for (MainPageDataModel.RoomListListener listener : manager.listeners) {
            listener.onRoomListUpdated(
                    manager.roomList,
                    null,
                    manager.roomExtras,
                    manager.guardInfos,
                    hasMore, (rooms == null || rooms.size() == 0));
        }
        manager.pullOffset = pullOffset;
        // Success is recorded with the time since lastPullTime in milliseconds, narrowed to int.
        SdkHelper.markRequestSucceeded(778516, (int) (SystemClock.elapsedRealtime() - manager.lastPullTime));

        if (uids.size() > 0) {
            // Unboxes the collected uids into the int array the puller takes.
            int[] uidArray = new int[uids.size()];
            for (int i = 0; i < uids.size(); i++) {
                uidArray[i] = uids.get(i);
            }

            UserInfoPuller.getInstance().pullUserInfoByUids(uidArray, manager.sessionListener);
        }
        MainPageDataModel.requestContactsForRooms(manager, newRoomIds);
        MainPageDataModel.notifyRoomsLoaded(manager, newRoomIds);
        // Tags are requested only for rooms added by this page, not for duplicates already shown.
        if (newRoomIds.size() != 0) {
            RoomTagHelper.requestRoomTags(newRoomIds, manager.playAttrCallback);
        }
    }
}
