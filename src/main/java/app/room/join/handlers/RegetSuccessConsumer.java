package app.room.join.handlers;

import app.logging.Logger;

/**
 * Success sink of the reget-media-channel chain; RegetMediaServerMapper has done the handling,
 * so the result is only logged.
 */
public final class RegetSuccessConsumer implements io.reactivex.functions.Consumer {

    public static final RegetSuccessConsumer INSTANCE = new RegetSuccessConsumer();

    @Override
    public final void accept(Object value) {
        Logger.info("RoomJoinController", "reqRegetMediaChannel done -> " + value);
    }
}
