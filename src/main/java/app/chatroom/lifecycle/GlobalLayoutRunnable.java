/*
 * Runs on a global layout pass: it posts the layout event to the fragment's post component bus
 * when that bus exists, then registers the fragment's room-join callback as a room state listener.
 */
package app.chatroom.lifecycle;

import com.yy.huanju.chatroom.newRoom.fragment.ChatRoomFragment;
import com.yy.huanju.component.bus.ComponentBusEvent;

import app.room.session.RoomSessionManager;

public final class GlobalLayoutRunnable implements Runnable {
    public final ChatRoomFragment fragment;

    @Override
    public final void run() {
        if (fragment.getPostComponentBus() != null) {
            fragment.getPostComponentBus().post(ComponentBusEvent.EVENT_CHATROOMACTIVITY_ON_GLOBAL_LAYOUT, null);
        }
        // Runs even when there is no bus, so the listener is always registered.
        RoomSessionManager.getInstance().addRoomStateListener(fragment.mRoomJoinCallback);
    }
    public GlobalLayoutRunnable(ChatRoomFragment listener){
        super();
        fragment=listener;

    }


}
