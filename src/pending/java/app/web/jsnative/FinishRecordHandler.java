package app.web.jsnative;

import org.json.JSONObject;

import app.jsbridge.EventListener;
import app.voice.client.web.presenter.RecordPlayJsPresenter;
import app.webview.bridge.WebHost;
import audio.recorder.api.AudioRecorder;
import b0.Metadata;
import b0.s.b.Intrinsics;

/**
 * Finishes the current recording for the shared record SDK.
 */
@Metadata
public final class FinishRecordHandler extends JsNativeMethodBase {
    public FinishRecordHandler(WebHost webHost) {
        super(webHost);
        Intrinsics.f(webHost, "webComponentProvider");
    }

    @Override
    public String getMethodName() {
        return "finishRecord";
    }

    @Override
    public void handle(JSONObject jsonObject, EventListener eventListener) {
        Intrinsics.f(jsonObject, "jsonObject");
        RecordPlayJsPresenter recordPlayJsPresenter = RecordPlayJsPresenter.instance;
        if (!recordPlayJsPresenter.initialized) {
            recordPlayJsPresenter.initRecordSdk();
        }
        if (getActivity() == null) {
            return;
        }
        Intrinsics.f(jsonObject, "jsonObject");
        // A failed rid check reports code 7 before the recorder is touched.
        if (recordPlayJsPresenter.checkRidNotValid2(jsonObject)) {
            recordPlayJsPresenter.reportFailure(eventListener, 7, "");
            return;
        }
        AudioRecorder audioRecorder = RecordPlayJsPresenter.recordSdk;
        // A null SDK skips finish but still reports success.
        if (audioRecorder != null) {
            audioRecorder.finish();
        }
        recordPlayJsPresenter.reportSuccess(eventListener);
    }
}
