/*
 * Implements MediaUserListener with every callback left empty, covering joins, admin results, user
 * info maps split into update/add/remove, volume, role, streams, user-list changes and clear.
 * Subclasses override only the user events they handle.
 */
package app.room.session;

import com.yy.sdk.protocol.groupchat.PMediaUserInfo;

import app.room.call.MediaUserListener;

import java.util.List;
import java.util.Map;

public class RoomSessionListener implements MediaUserListener {

    @Override
    public void onUserJoin(int uid) {
    }

    @Override
    public void onAddAdminResult(int resCode) {
    }

    @Override
    public void onUserInfoUpdated(Map<Integer, PMediaUserInfo> update, Map<Integer, PMediaUserInfo> add, Map<Integer, PMediaUserInfo> remove) {
    }

    @Override
    public void onUserVolume(int uid, int volume) {
    }

    @Override
    public void onUserRole(int uid, int role) {
    }

    @Override
    public void onUserStreams(int uid, int[] streams) {
    }

    @Override
    public void onUsersUpdated(boolean isClear, boolean isTs02Diff, List<Integer> added, List<Integer> join, List<Integer> left, List<Integer> update) {
    }

    @Override
    public void onClear() {
    }
}
