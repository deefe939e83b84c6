/*
 * Carries a finished-step notice to the page. The presenter's sendSuccessResultEvent posts it on
 * the main thread, and run dispatches {type, url}, plus open when set, to the hub under
 * "finishProcess". Types 1 and 2 come from recorder starts, type 3 from a finished upload with its
 * url, and type 4 from a completed resource.
 */
package app.voice.client.web.presenter;

import app.logging.Logger;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

import app.jsbridge.ListenerHub;

public final class SuccessResultEvent implements Runnable {
    public final Boolean open;
    public final String url;
    public final int type;

    public SuccessResultEvent(int type, String url, Boolean open) {
        this.type = type;
        this.url = url;
        this.open = open;
    }

    @Override
    public final void run() {
        try {
            int type = this.type;
            String url = this.url;
            Boolean open = this.open;
            // A null url makes this check throw before any hub is looked up;
            // sendSuccessResultEvent's bit 2 turns a null url into "".
            Intrinsics.checkNotNullParameter(url, "$url");
            ListenerHub listenerHub = RecordPlayJsPresenter.observables.get("finishProcess");
            if (listenerHub != null) {
                JSONObject json = new JSONObject();
                json.put("type", type);
                json.put("url", url);
                // A null open leaves the key out of the JSON rather than sending null.
                if (open != null) {
                    json.put("open", open.booleanValue());
                }
                Logger.info("RecordPlayJsPresenter", "sendSuccessResultJsEvent " + type + " " + url + " " + open);
                listenerHub.dispatchEvent(json);
            }
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
