/*
 * Carries a progress update to the page. The recorder (types 1 and 2), upload (type 3) and
 * resource (type 4) callbacks post it on the main thread, and run dispatches {type, process,
 * duration} to the hub under "processUpdate". For uploads, process is a percentage and duration
 * holds the total size; -1 marks a value cleared through sendProgressEvent's defaults bits.
 */
package app.voice.client.web.presenter;

import app.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import app.jsbridge.ListenerHub;

public final class ProgressEvent implements Runnable {
    public final int type;
    public final int process;
    public final int duration;

    public ProgressEvent(int type, int process, int duration) {
        this.type = type;
        this.process = process;
        this.duration = duration;
    }

    @Override
    public final void run() {
        try {
            int type = this.type;
            int process = this.process;
            int duration = this.duration;
            // The hub is looked up when run executes, not at construction, so registering or
            // removing it before the main thread gets here decides delivery.
            ListenerHub listenerHub = RecordPlayJsPresenter.observables.get("processUpdate");
            if (listenerHub != null) {
                JSONObject json = new JSONObject();
                json.put("type", type);
                json.put("process", process);
                json.put("duration", duration);
                Logger.info("RecordPlayJsPresenter", "sendProgressJsEvent " + type + " " + process + " " + duration);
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
