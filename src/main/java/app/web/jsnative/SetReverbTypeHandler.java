/*
 * Handles the web page's "setReverbType" call by parsing the reverbType field and passing it to
 * the shared recorder's setAudioSource. It first runs the shared steps: lazy recorder setup, a
 * return with no reply when no activity is attached, and code 7 for a bad record id. It accepts
 * only integers from 0 to 6, logs the chosen type and reports success; any other value reports
 * code 2.
 */
package app.web.jsnative;

import org.json.JSONObject;

import app.apm.util.AppUtils2;
import app.jsbridge.EventListener;
import app.logging.Logger;
import app.voice.client.web.presenter.RecordPlayJsPresenter;
import app.webview.bridge.WebHost;
import audio.recorder.api.AudioRecorder;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class SetReverbTypeHandler extends JsNativeMethodBase {
    public SetReverbTypeHandler(WebHost webHost) {
        super(webHost);
        Intrinsics.checkNotNullParameter(webHost, "webComponentProvider");
    }

    @Override
    public String getMethodName() {
        return "setReverbType";
    }

    @Override
    public void handle(JSONObject jsonObject, EventListener eventListener) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        RecordPlayJsPresenter recordPlayJsPresenter = RecordPlayJsPresenter.instance;
        if (!recordPlayJsPresenter.initialized) {
            recordPlayJsPresenter.initRecordSdk();
        }
        if (getActivity() == null) {
            return;
        }
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        if (recordPlayJsPresenter.checkRidNotValid(jsonObject)) {
            recordPlayJsPresenter.reportFailure(eventListener, 7, "");
            return;
        }
        int parseIntSafe = AppUtils2.parseIntSafe(jsonObject.optString("reverbType"));
        // The range is half-open, so 0 and 6 pass, while 7, -1 or the Integer.MIN_VALUE
        // parse-failure marker fail with code 2.
        if (parseIntSafe != Integer.MIN_VALUE && parseIntSafe >= 0 && parseIntSafe < 7) {
            AudioRecorder audioRecorder = RecordPlayJsPresenter.recordSdk;
            if (audioRecorder != null) {
                audioRecorder.setAudioSource(parseIntSafe);
            }
            Logger.info("RecordPlayJsPresenter", "setReverbType " + parseIntSafe);
            // The log line and success are sent even when no recorder exists.
            recordPlayJsPresenter.reportSuccess(eventListener);
            return;
        }
        recordPlayJsPresenter.reportFailure(eventListener, 2, null);
    }
}
