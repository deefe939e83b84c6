package app.main.core.update;

import app.roomlist.proto.Callback;

/**
 * Listener MomentMsgManager holds for the main page: when the moment comment or like counts
 * change, its callback is told to refresh.
 */
public final class MomentUpdateListener {
    public final Callback callback;

    public MomentUpdateListener(Callback callback) {
        this.callback = callback;
    }
}
