package app.room.join.handlers;

import app.logging.Logger;

/**
 * Success sink of the logout-chat-room request: only logs the reply.
 */
public final class LeaveChatRoomSuccess implements io.reactivex.functions.Consumer {

    public static final LeaveChatRoomSuccess INSTANCE = new LeaveChatRoomSuccess();

    @Override
    public final void accept(Object value) {
        Logger.info("RoomJoinController", "reqLogoutChatRoom res -> " + value);
    }
}
