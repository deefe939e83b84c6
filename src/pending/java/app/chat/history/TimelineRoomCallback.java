/*
 * Turns a failed room entry from the timeline screen into view-model state: it logs the code,
 * posts one of two message resources and always sets the status LiveData to false.
 */
package app.chat.history;

import com.yy.huanju.chat.TimelineViewModel;
import com.yy.sdk.module.chatroom.RoomInfo;

import dora.voice.changer.R;

import app.room.session.RoomSessionManager;
import app.util.CommonUtils;

public final class TimelineRoomCallback implements RoomSessionManager.RoomEnterCallback {
    public final TimelineViewModel viewModel;

    public TimelineRoomCallback(TimelineViewModel model) {
        this.viewModel = model;
    }

    @Override // app.room.session.RoomSessionManager.RoomEnterCallback
    public void onRoomState(int errorCode) {
        CommonUtils.logInfoStr("onGetRoomInfoFail code = ", errorCode, "TimelineViewModel");
        // Code 116 selects its own message; every other code shares the second one.
        if (errorCode == 116) {
            TimelineViewModel model = this.viewModel;
            model.setLiveDataIntValue(model.messageResLiveData, R.string.a8z);
        } else {
            TimelineViewModel model = this.viewModel;
            model.setLiveDataIntValue(model.messageResLiveData, R.string.a90);
        }
        TimelineViewModel model = this.viewModel;
        model.setLiveDataValue(model.statusLiveData, Boolean.FALSE);
    }

    /**
     * Room info is not used here.
     */
    @Override // app.room.session.RoomSessionManager.RoomEnterCallback
    public void onRoomInfo(RoomInfo mRoomInfo) {
    }
}
