/*
 * Handles "downloadAccompaniment" by setting up a new accompaniment resource on the shared
 * record-and-play presenter and returning a fresh request id to the page. The state lives in
 * static fields of RecordPlayJsPresenter: the resource, the recorder, its listener and the current
 * rid. Other handlers that share the presenter can see these fields. The steps run in a fixed
 * order: the recorder SDK is initialised if needed, the url is checked, the resource is registered
 * with a ResourceObserver if the service locator has one, the recorder callback is attached, and
 * then the id is generated.
 */
package app.web.jsnative;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import app.jsbridge.EventListener;
import app.music.resource.ResourceObserver;
import q.y.a.resource.instrumental.InstrumentalResource;
import app.service.ServiceLocator;
import app.voice.client.web.presenter.RecordPlayJsPresenter;
import app.voice.client.web.presenter.RecordStateListener;
import app.webview.bridge.WebHost;

import audio.recorder.api.AudioRecorder;

public final class DownloadAccompaniment extends JsNativeMethodBase {

    @Override
    public String getMethodName() {
        return "downloadAccompaniment";
    }

    public DownloadAccompaniment(WebHost webComponentProvider) {
        super(webComponentProvider);
    }

    @Override
    public void handle(JSONObject jsonObject, EventListener callback) {
        RecordPlayJsPresenter record = RecordPlayJsPresenter.instance;

        // Initialise the recorder SDK if no earlier call has done so, before any of its static
        // fields are read below.
        if (!RecordPlayJsPresenter.initialized) {
            record.initRecordSdk();
        }

        String resourceUrlObj = jsonObject.optString("url");
        // optString returns an empty string for a missing key, so a missing url and an empty one
        // both fail here with code 1, and no resource is created.
        if (resourceUrlObj.length() == 0) {
            String urlErrorMessage = "invalid download url";
            record.reportFailure(callback, 1, urlErrorMessage);
            return;
        }

        // Replaces any previously configured resource; the observer and later handlers now work
        // with this new one.
        RecordPlayJsPresenter.recordSdkConfig = new InstrumentalResource(resourceUrlObj);
        ResourceObserver adapter = ServiceLocator.get(ResourceObserver.class);
        if (adapter != null) {
            InstrumentalResource config = RecordPlayJsPresenter.recordSdkConfig;
            adapter.onStateChanged(config, new RecordStateListener());
        }

        AudioRecorder sdk = RecordPlayJsPresenter.recordSdk;
        if (sdk != null) {
            sdk.setRecorderCallback(RecordPlayJsPresenter.recordListener);
        }


        // A random UUID names this download session; it is stored statically and also returned to
        // the page as {"rid": ...}.
        UUID rId = UUID.randomUUID();
        String rid = rId.toString();
        RecordPlayJsPresenter.rid = rid;

        JSONObject rIdResponse = null;
        if (!(rid != null && rid.length() == 0)) {
            rIdResponse = new JSONObject();
            try {
                rIdResponse.put("rid", rid == null ? "" : rid);
            } catch (JSONException e) {
                throw DownloadAccompaniment.<RuntimeException>rethrow(e);
            }
        }
        record.reportResult(callback, rIdResponse);
    }

    // Rethrows a checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
