/*
 * Answers the web page's "getHeadsetFeedback" call with whether the shared recorder has headset
 * feedback open. It first runs the same steps as the other recording handlers: lazy recorder
 * setup, a return with no reply when no activity is attached, and failure code 7 for a record id
 * that fails the presenter's check. The result goes back through the presenter's reportResult as
 * {"open": true} or {"open": false}.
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
public final class GetHeadsetFeedbackHandler extends JsNativeMethodBase {
    public GetHeadsetFeedbackHandler(WebHost webHost) {
        super(webHost);
        Intrinsics.checkNotNullParameter(webHost, "webComponentProvider");
    }

    @Override
    public String getMethodName() {
        return "getHeadsetFeedback";
    }

    @Override
    public void handle(JSONObject jsonObject, EventListener eventListener) {
        try {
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
            // Starts as false, so a missing recorder reads as feedback closed rather than as an
            // error.
            boolean open = false;
            if (audioRecorder != null) {
                open = audioRecorder.isHeadsetFeedbackOpen();
            }
            JSONObject resultObj = new JSONObject();
            resultObj.put("open", open);
            recordPlayJsPresenter.reportResult(eventListener, resultObj);
        } catch (Throwable throwable) {
            // Exceptions, such as a JSONException while building the result, are rethrown
            // unchecked rather than reported to the page.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
