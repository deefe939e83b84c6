/*
 * Carries a failure type and error code to the page. The recorder, upload and resource callbacks
 * post it through AppUtils2.runOnMainThread, and run dispatches {type, errCode} to the hub
 * registered under "recordError". With no hub registered, the event is dropped and nothing is
 * logged.
 */
package app.voice.client.web.presenter;

import app.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import app.jsbridge.ListenerHub;

public final class FailResultEvent implements Runnable {
    public final int type;
    public final int code;

    public FailResultEvent(int type, int code) {
        this.type = type;
        this.code = code;
    }

    @Override
    public final void run() {
        try {
            int type = this.type;
            int code = this.code;
            ListenerHub listenerHub = RecordPlayJsPresenter.observables.get("recordError");
            if (listenerHub != null) {
                JSONObject json = new JSONObject();
                json.put("type", type);
                json.put("errCode", code);
                Logger.info("RecordPlayJsPresenter", "sendFailResultJsEvent " + type + " " + code);
                listenerHub.dispatchEvent(json);
            }
        } catch (JSONException e) {
            // A JSONException from put leaves run as that same exception, not wrapped, because
            // sneakyThrow itself throws and never returns.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
