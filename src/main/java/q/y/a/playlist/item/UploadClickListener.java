/*
 * Handles a tap on the add-picture tile. It sends a click statistic for the current room, then
 * posts to the view model's loading value whether another picture may still be added.
 */
package q.y.a.playlist.item;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.chatroom.contactcard.MiniContactCardStatReport;
import com.yy.huanju.interaction.playlist.UploadPlaylistVM;

import app.room.session.RoomSessionManager;

import app.room.entity.RoomEntity;

import java.util.ArrayList;
import java.util.Objects;

public final class UploadClickListener implements View.OnClickListener {

    public final UploadPlaylistBinder binder;

    public UploadClickListener(UploadPlaylistBinder uploadPlaylistBinder) {
        this.binder = uploadPlaylistBinder;
    }

    @Override
    public final void onClick(View view) {
        UploadPlaylistBinder uploadPlaylistBinder = this.binder;
        Intrinsics.checkNotNullParameter(uploadPlaylistBinder, "this$0");
        UploadPlaylistVM uploadPlaylistVM = uploadPlaylistBinder.viewModel;
        Objects.requireNonNull(uploadPlaylistVM);
        RoomEntity currentRoom;
        // The room flag is 1 only when a current room exists and its tag equals 1, and 0
        // otherwise, including when no room is current.
        MiniContactCardStatReport.ReportParams reportParams = MiniContactCardStatReport.ACTION_CLICK_ADD_PLAYLIST.new ReportParams(null, null, RoomSessionManager.getInstance().getCurrentRoomId(), (currentRoom = RoomSessionManager.getInstance().getCurrentRoom()) != null && currentRoom.tag == 1 ? 1 : 0, null, null, null, null, null, null, null, null, 4083);
        reportParams.report();
        // adding is allowed while fewer than 50 pictures are in the list
        boolean canAddMore = ((ArrayList) uploadPlaylistVM.getPictureItems()).size() < 50;
        // Posts true for up to 49 pictures and false from 50 on; the cast means getPictureItems
        // must return an ArrayList or this throws ClassCastException.
        uploadPlaylistVM.postValue(uploadPlaylistVM.loading, canAddMore);
    }
}
