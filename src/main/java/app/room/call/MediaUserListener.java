package app.room.call;

import com.yy.sdk.protocol.groupchat.PMediaUserInfo;

import java.util.List;
import java.util.Map;

public interface MediaUserListener {
    /**
     * Delta of user changes: joined, left and updated uids as separate lists.
     */
    void onUsersUpdated(boolean immediate, boolean selfInfoChanged, List<Integer> joined, List<Integer> left, List<Integer> lastInfoUpdate, List<Integer> updated);

    void onClear();

    void onUserJoin(int uid);

    /**
     * Full user maps split into all, video and audio users, keyed by uid.
     */
    void onUserInfoUpdated(Map<Integer, PMediaUserInfo> userMap, Map<Integer, PMediaUserInfo> videoUserMap, Map<Integer, PMediaUserInfo> audioUserMap);

    void onAddAdminResult(int resCode);

    void onUserVolume(int uid, int volume);

    void onUserStreams(int uid, int[] streams);

    void onUserRole(int uid, int role);

    /** The room's admin list was pulled or pushed (result 0) or could not be had; count is the admin count. */
    default void onAdminListUpdated(int result, int count) {
    }

    /** The room's admin list was replaced by a pulled or pushed one (result 0). */
    default void onAdminListChanged() {
    }
}
