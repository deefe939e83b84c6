/*
 * Opens the gift board with the room owner's user bar on the emitted view, but only when it is not
 * showing, so repeated emissions don't reopen it.
 */
package app.chatroom.lifecycle;

import app.popmenu.listener.RoomMemberCallbackView;
import app.room.call.RoomSession;

import io.reactivex.functions.Consumer;

public final class ShowGiftBoardIfHiddenConsumer implements Consumer {
    public final RoomSession roomInfo;
    @Override
    public final void accept(Object obj) {
        // Any item that is not a RoomMemberCallbackView fails here with ClassCastException.
        RoomMemberCallbackView callbackView = (RoomMemberCallbackView) obj;
        if (!callbackView.isGiftBoardDialogShowing()) {
            callbackView.showGiftBoardDialogWithUserBar(roomInfo.getOwnerUid());
        }
    }
    public ShowGiftBoardIfHiddenConsumer(RoomSession roomSession){

        super();
        roomInfo=roomSession;
    }
}
