/*
 * Logs the message of each Throwable it receives under the RoomJoinController tag; a single shared
 * INSTANCE is provided.
 */
package app.room.join.handlers;

import app.logging.Logger;

public final class LogErrorConsumer implements io.reactivex.functions.Consumer {

    public static final LogErrorConsumer INSTANCE = new LogErrorConsumer();


    @Override
    public final void accept(Object value) {
        Throwable error = (Throwable) value;
        Logger.error("RoomJoinController", error.getMessage());
    }
}
