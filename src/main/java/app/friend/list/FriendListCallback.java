/*
 * Receives a loaded list of RoomFriendInfo together with an int.
 */
package app.friend.list;

import q.y.a.v1.pcs.RoomFriendInfo;

import kotlin.Metadata;

import java.util.List;

@Metadata
public interface FriendListCallback {
    void onFriendsLoaded(List<RoomFriendInfo> list, int i);
}
