package app.room.join.handlers;

import app.logging.Logger;

/**
 * Success sink of the leave-media-group request: only logs the reply.
 */
public final class LeaveMediaGroupSuccess implements io.reactivex.functions.Consumer {

    public static final LeaveMediaGroupSuccess INSTANCE = new LeaveMediaGroupSuccess();

    @Override
    public final void accept(Object value) {
        Logger.info("RoomJoinController", "reqLeaveMediaGroup res -> " + value);
    }
}
