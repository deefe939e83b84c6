/*
 * Handles the web page's "finishRecord" call on the shared recording presenter. It sets up the
 * presenter's recorder if that has not happened yet, and returns without any reply when no
 * activity is attached. It reports failure code 7 when the request's record id fails the
 * presenter's check; otherwise it stops the recorder and reports success.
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
public final class FinishRecordHandler extends JsNativeMethodBase {
    public FinishRecordHandler(WebHost webHost) {
        super(webHost);
        Intrinsics.checkNotNullParameter(webHost, "webComponentProvider");
    }

    @Override
    public String getMethodName() {
        return "finishRecord";
    }

    @Override
    public void handle(JSONObject jsonObject, EventListener eventListener) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        RecordPlayJsPresenter recordPlayJsPresenter = RecordPlayJsPresenter.instance;
        // The presenter is one shared instance, so each recording handler here sets up the
        // recorder lazily on its first call.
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
        // Success is reported even when no recorder exists, so the page cannot tell a stopped
        // recording from an absent one.
        if (audioRecorder != null) {
            audioRecorder.stopRecord();
        }
        recordPlayJsPresenter.reportSuccess(eventListener);
    }
}
