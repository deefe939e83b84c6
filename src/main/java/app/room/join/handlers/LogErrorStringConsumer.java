/*
 * Logs each received Throwable's toString(), which adds its class name to the message, under the
 * RoomJoinController tag.
 */
package app.room.join.handlers;

import app.logging.Logger;

public final class LogErrorStringConsumer implements io.reactivex.functions.Consumer {

    public static final LogErrorStringConsumer INSTANCE = new LogErrorStringConsumer();
    @Override
    public final void accept(Object value) {
        Logger.error("RoomJoinController", ((Throwable) value).toString());
    }
}
