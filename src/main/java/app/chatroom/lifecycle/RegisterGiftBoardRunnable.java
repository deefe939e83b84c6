/*
 * Passes the fragment's component, the RoomMemberCallbackView type and a
 * ShowGiftBoardIfHiddenConsumer bound to this room session to AppUtils.applyToComponent. That
 * consumer opens the owner's gift board only if it is not already showing.
 */
package app.chatroom.lifecycle;

import com.yy.huanju.chatroom.newRoom.fragment.ChatRoomFragment;

import app.AppUtils;
import app.popmenu.listener.RoomMemberCallbackView;
import app.room.call.RoomSession;

public final class RegisterGiftBoardRunnable implements Runnable {
    public final ChatRoomFragment fragment;
    public final RoomSession roomInfo;
    @Override
    public final void run() {
        AppUtils.applyToComponent(fragment.getComponent(), RoomMemberCallbackView.class, new ShowGiftBoardIfHiddenConsumer(roomInfo));
    }
public RegisterGiftBoardRunnable(ChatRoomFragment chatRoomFragment,RoomSession roomSession){
    super();
    fragment=chatRoomFragment;
    roomInfo=roomSession;

}

}
