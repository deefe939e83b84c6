package app.web.jsnative;

import org.json.JSONObject;

import app.jsbridge.EventListener;
import app.voice.client.web.presenter.RecordPlayJsPresenter;
import app.webview.bridge.WebHost;
import audio.recorder.api.AudioRecorder;
import b0.Metadata;
import b0.s.b.Intrinsics;

/**
 * Reports {"open": boolean} from the recorder's recording state.
 */
@Metadata
public final class GetHeadsetFeedbackHandler extends JsNativeMethodBase {
    public GetHeadsetFeedbackHandler(WebHost webHost) {
        super(webHost);
        Intrinsics.f(webHost, "webComponentProvider");
    }

    @Override
    public String getMethodName() {
        return "getHeadsetFeedback";
    }

    @Override
    public void handle(JSONObject jsonObject, EventListener eventListener) {
        try {
            Intrinsics.f(jsonObject, "jsonObject");
            RecordPlayJsPresenter recordPlayJsPresenter = RecordPlayJsPresenter.instance;
            if (!recordPlayJsPresenter.initialized) {
                recordPlayJsPresenter.initRecordSdk();
            }
            if (getActivity() == null) {
                return;
            }
            Intrinsics.f(jsonObject, "jsonObject");
            if (recordPlayJsPresenter.checkRidNotValid2(jsonObject)) {
                recordPlayJsPresenter.reportFailure(eventListener, 7, "");
                return;
            }
            AudioRecorder audioRecorder = RecordPlayJsPresenter.recordSdk;
            boolean open = false;
            // A null SDK reports open as false rather than failing.
            if (audioRecorder != null) {
                open = audioRecorder.isRecording();
            }
            JSONObject resultObj = new JSONObject();
            resultObj.put("open", open);
            recordPlayJsPresenter.reportResult(eventListener, resultObj);
        } catch (Throwable throwable) {
            // JSON or other throwables propagate unchanged to the caller.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
