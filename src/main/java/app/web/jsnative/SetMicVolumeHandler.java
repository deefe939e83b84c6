/*
 * Handles the web page's "setMicVolume" call by parsing the volume field as an integer and passing
 * it to the shared recorder's setGain. It first runs the shared steps: lazy recorder setup, a
 * return with no reply when no activity is attached, and code 7 for a bad record id. A value that
 * does not parse is reported as code 2.
 */
package app.web.jsnative;

import org.json.JSONObject;

import app.apm.util.AppUtils2;
import app.jsbridge.EventListener;
import app.voice.client.web.presenter.RecordPlayJsPresenter;
import app.webview.bridge.WebHost;
import audio.recorder.api.AudioRecorder;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class SetMicVolumeHandler extends JsNativeMethodBase {
    public SetMicVolumeHandler(WebHost webHost) {
        super(webHost);
        Intrinsics.checkNotNullParameter(webHost, "webComponentProvider");
    }

    @Override
    public String getMethodName() {
        return "setMicVolume";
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
        int parseIntSafe = AppUtils2.parseIntSafe(jsonObject.optString("volume"));
        // Only the Integer.MIN_VALUE marker from parseIntSafe is rejected; any other integer,
        // negative ones included, reaches setGain without a range check.
        if (parseIntSafe != Integer.MIN_VALUE) {
            AudioRecorder audioRecorder = RecordPlayJsPresenter.recordSdk;
            if (audioRecorder != null) {
                audioRecorder.setGain(parseIntSafe);
            }
            // Success is reported even when no recorder exists to receive the gain.
            recordPlayJsPresenter.reportSuccess(eventListener);
            return;
        }
        recordPlayJsPresenter.reportFailure(eventListener, 2, "");
    }
}
