/*
 * Carries a pause notice to the page. The recorder callback in RecordPlayJsPresenter posts it on
 * the main thread, with type 1 for mode 0 and type 2 for mode 1. run then dispatches {type, isEof}
 * to the hub under "pauseRecord", and sends or logs nothing when no hub is registered there.
 */
package app.voice.client.web.presenter;

import app.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import app.jsbridge.ListenerHub;

public final class PauseResultEvent implements Runnable {
    public final boolean eof;
    public final int type;

    public PauseResultEvent(int type, boolean eof) {
        this.type = type;
        this.eof = eof;
    }

    @Override
    public final void run() {
        try {
            int type = this.type;
            boolean eof = this.eof;
            ListenerHub listenerHub = RecordPlayJsPresenter.observables.get("pauseRecord");
            if (listenerHub != null) {
                JSONObject json = new JSONObject();
                json.put("type", type);
                json.put("isEof", eof);
                Logger.info("RecordPlayJsPresenter", "sendPauseResultJsEvent " + type + " " + eof);
                listenerHub.dispatchEvent(json);
            }
        } catch (JSONException e) {
            // Writing throw here satisfies the compiler's flow analysis; the call itself already
            // throws the JSONException unchanged.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
