/*
 * Looks up the room-exit contract in the fragment's component and calls exitRoom, doing nothing
 * when the component or the contract is null.
 */
package app.chatroom.lifecycle;

import com.yy.huanju.chatroom.newRoom.fragment.ChatRoomFragment;

import q.y.a.t1.exit.RoomExitContract;

import kotlin.jvm.functions.Function0;

public final class ExitRoomRunnable implements Function0 {
    public final ChatRoomFragment fragment;
    @Override
    public final Object invoke() {
        if (fragment.getComponent() != null) {
            RoomExitContract roomExitContract = fragment.getComponent().get(RoomExitContract.class);
            if (roomExitContract != null) {
                roomExitContract.exitRoom();
            }
        }
        // Function0 must return a value, and nothing is produced here, so null is returned.
        return null;
    }
    public ExitRoomRunnable(ChatRoomFragment callback){
        super();
        fragment=callback;

    }
}
