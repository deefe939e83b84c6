/*
 * Reacts to the conflict prompt met while creating a room with a chosen tag. Dismissing the prompt
 * shows loading and requests room creation with the view model's room data, while failure or
 * cancellation is only logged.
 */
package chatroom.tagstate;

import app.dalrorex.DalroRexManager;
import app.logging.Logger;
import app.room.session.RoomSessionManager;

import com.yy.huanju.dalrorex.ConflictType;
import com.yy.huanju.chatroom.tag.viewmodel.RoomTagSelectViewModel;

import dora.voice.changer.R;

import kotlin.Pair;

public final class RoomTagConflictListener implements DalroRexManager.ConflictCallback {
    public final RoomTagSelectViewModel viewModel;

    public RoomTagConflictListener(RoomTagSelectViewModel roomTagSelectViewModel) {
        this.viewModel = roomTagSelectViewModel;
    }

    @Override
    public void onFailed() {
        Logger.log("RoomTagSelectViewModel", "handleDalroRex failed");
    }

    @Override
    public void onDismissed() {
        // Loading is set first, so the progress state is visible before the creation request
        // starts.
        this.viewModel.getLoadingState().setValue(new Pair<>(Boolean.TRUE, R.string.alv));
        RoomSessionManager roomSessionManager = RoomSessionManager.getInstance();
        ConflictType conflictType = ConflictType.TYPE_ROOM;
        RoomTagSelectViewModel roomTagSelectViewModel = this.viewModel;
        // The room type, owner uid, name and tag are read from the view model at dismissal time,
        // so they reflect its latest values.
        roomSessionManager.createRoom(conflictType, roomTagSelectViewModel.roomType, roomTagSelectViewModel.ownerUid, roomTagSelectViewModel.roomName, roomTagSelectViewModel.roomTag, false);
    }

    @Override
    public void onCancel() {
        Logger.log("RoomTagSelectViewModel", "handleDalroRex cancel");
    }
}
