/*
 * Casts each item to RoomMemberCallbackView and opens its gift board with the user bar for the
 * room owner, without checking whether the board is already showing.
 */
package app.chatroom.lifecycle;

import app.popmenu.listener.RoomMemberCallbackView;
import app.room.call.RoomSession;

import io.reactivex.functions.Consumer;

public final class ShowGiftBoardConsumer implements Consumer {
    public final RoomSession roomInfo;
    @Override
    public final void accept(Object obj) {
        ((RoomMemberCallbackView) obj).showGiftBoardDialogWithUserBar(roomInfo.getOwnerUid());
    }
public ShowGiftBoardConsumer(RoomSession roomSession){
    super();
    roomInfo=roomSession;

}
}
