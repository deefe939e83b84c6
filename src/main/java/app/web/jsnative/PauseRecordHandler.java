/*
 * Handles the web page's "pauseRecord" call on the shared recording presenter. It first runs the
 * common steps: lazy recorder setup, a return with no reply when no activity is attached, and
 * failure code 7 for a record id that fails the check. It goes on only when the recorder exists,
 * is ready and has a positive minimum duration, and then replies {"code":0} directly to the
 * listener.
 */
package app.web.jsnative;

import org.json.JSONObject;

import app.jsbridge.EventListener;
import app.voice.client.web.presenter.RecordPlayJsPresenter;
import app.webview.bridge.WebHost;
import audio.recorder.api.AudioRecorder;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class PauseRecordHandler extends JsNativeMethodBase {
    public PauseRecordHandler(WebHost webHost) {
        super(webHost);
        Intrinsics.checkNotNullParameter(webHost, "webComponentProvider");
    }

    @Override
    public String getMethodName() {
        return "pauseRecord";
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
        AudioRecorder audioRecorder = RecordPlayJsPresenter.recordSdk;
        // If any of these conditions fails, the method returns without a callback. The null test
        // short-circuits, so getMinDuration is called only on a non-null recorder.
        if (!(audioRecorder != null && audioRecorder.isReady()) || audioRecorder.getMinDuration() <= 0) {
            return;
        }
        audioRecorder.getPosition();
        JSONObject result = new JSONObject();
        if (eventListener != null) {
            try {
                result.put("code", 0);
                eventListener.onEvent(result);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
