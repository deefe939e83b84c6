/*
 * Serves the page's "upLoadRecord" call through the shared RecordPlayJsPresenter, initialising its
 * record SDK on first use via the static initialized flag. With a host activity it reports failure
 * 7 for an invalid rid, success when the SDK's minimum duration is above 0 and it is paused,
 * failure 9 when it is not paused, and failure 10 when the minimum duration is 0 or less.
 */
package app.web.jsnative;

import audio.recorder.api.AudioRecorder;
import app.jsbridge.EventListener;
import app.voice.client.web.presenter.RecordPlayJsPresenter;
import app.webview.bridge.WebHost;

import kotlin.Metadata;

import org.json.JSONObject;

@Metadata
public final class UpLoadRecordMethod extends JsNativeMethodBase {


    public UpLoadRecordMethod(WebHost webHost) {
        super(webHost);
    }

    @Override
    public String getMethodName() {
        return "upLoadRecord";
    }

    @Override
    public void handle(JSONObject jsonObject, EventListener listener) {
        RecordPlayJsPresenter recordState3 = RecordPlayJsPresenter.instance;
        boolean initBool = RecordPlayJsPresenter.initialized;
        if (!initBool) {
            recordState3.initRecordSdk();
        }
        // Without an activity no report is sent to the page.
        if (getActivity() != null) {
            if (recordState3.checkRidNotValid(jsonObject)) {
                recordState3.reportFailure(listener, 7, "");
            } else {
                AudioRecorder recordSdk = RecordPlayJsPresenter.recordSdk;
                // Stays 0 when recordSdk is null, so a missing SDK ends in failure 10.
                int minRecordAudioLength = 0;
                if (recordSdk != null) {
                    minRecordAudioLength = recordSdk.getMinDuration();
                }
                if (minRecordAudioLength > 0) {
                    AudioRecorder recordSdk2 = RecordPlayJsPresenter.recordSdk;
                    if (recordSdk2 != null && recordSdk2.isPaused()) {
                        recordState3.reportSuccess(listener);
                    } else {
                        recordState3.reportFailure(listener, 9, "");
                    }
                } else {
                    recordState3.reportFailure(listener, 10, "");
                }
            }
        }
    }
}
