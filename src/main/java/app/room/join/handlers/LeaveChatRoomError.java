package app.room.join.handlers;

import app.logging.Logger;

/**
 * Error sink of the logout-chat-room request: only logs the message, which may be null.
 */
public final class LeaveChatRoomError implements io.reactivex.functions.Consumer {

    public static final LeaveChatRoomError INSTANCE = new LeaveChatRoomError();

    @Override
    public final void accept(Object value) {
        Throwable error = (Throwable) value;
        Logger.error("RoomJoinController", "reqLogoutChatRoom error: " + error.getMessage());
    }
}
