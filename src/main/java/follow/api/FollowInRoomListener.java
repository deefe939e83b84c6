/*
 * Callback for a room-follow fetch, delivering the uid list and a result code;
 * FollowInRoomCallback treats 200 as success.
 */
package follow.api;

import java.util.List;

public interface FollowInRoomListener {
    void onResult(List<Integer> list, int i);
}
