/*
 * Handles the result of a follow request sent from the voice-room leave dialog. Each outcome is
 * reported to the room recommendation stats with the last room name, the current room id and the
 * current room type, and then a toast is shown. A result code of 200 counts as success and also
 * sends a follow update carrying the follow type given at construction. An error, or any other
 * code, is logged and shows the failure toast.
 */
package com.yy.huanju.widget.dialog;

import app.room.session.RoomSessionManager;
import app.logging.Logger;
import app.userinfo.aidl.BaseResultHandler;
import app.notification2.NotifyUtil;

import com.yy.huanju.chatroom.stat.RoomRecommendBehaviorStatUtil;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;
import app.core.AppState;

public final class FollowOwnerCallback extends BaseResultHandler {
    /**
     * The caller picks this value, and VoiceRoomLeaveDialog passes 1 or 2; it is read only on
     * success, for the follow-update notification.
     */
    public final int followType;

    public FollowOwnerCallback(int type) {
        this.followType = type;
    }

    @Override
    public void onUidRemoved(int error) {
        RoomRecommendBehaviorStatUtil.Companion.reportFollow(RoomSessionManager.getInstance().getLastRoomName(), RoomSessionManager.getInstance().getCurrentRoomId(), RoomSessionManager.getInstance().getCurrentRoomType(), false);
        Logger.warn("VoiceRoomLeaveDialog", "on follow owner onError, error = " + error);
        HelloToast.showTextToastDelayedDefault(AppUtils2.getString2(R.string.cao), 0, 0L, 6);
    }

    @Override
    public void onUidStatusChanged(int res) {
        RoomRecommendBehaviorStatUtil.Companion.reportFollow(RoomSessionManager.getInstance().getLastRoomName(), RoomSessionManager.getInstance().getCurrentRoomId(), RoomSessionManager.getInstance().getCurrentRoomType(), res == 200);
        // Any code other than 200, such as 500, falls through to the same failure toast that
        // onUidRemoved shows.
        if (res == 200) {
            NotifyUtil.sendFollowUpdate(AppState.getContext(), RoomSessionManager.getInstance().getCurrentRoomType(), this.followType);
            HelloToast.showTextToastDelayedDefault(AppUtils2.getString2(R.string.cap), 0, 0L, 6);
            return;
        }
        Logger.warn("VoiceRoomLeaveDialog", "on follow owner failed, resCode = " + res);
        HelloToast.showTextToastDelayedDefault(AppUtils2.getString2(R.string.cao), 0, 0L, 6);
    }
}
