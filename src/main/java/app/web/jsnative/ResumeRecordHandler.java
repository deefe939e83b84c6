/*
 * Resumes audio recording for a web page through the shared RecordPlayJsPresenter. The presenter's
 * record SDK is initialised on first use. A request whose record id fails the presenter's check is
 * rejected with code 7. Otherwise the recorder is given a new range from its current value and the
 * page is sent code 0.
 */
package app.web.jsnative;

import android.app.Activity;

import audio.recorder.api.AudioRecorder;
import app.webview.bridge.WebHost;
import app.voice.client.web.presenter.RecordPlayJsPresenter;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import app.jsbridge.EventListener;

@kotlin.Metadata
public final class ResumeRecordHandler extends JsNativeMethodBase {

    public ResumeRecordHandler(WebHost webComponentProvider) {
        super(webComponentProvider);
    }

    @Override
    public void handle(JSONObject jsonObject, EventListener callback) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        RecordPlayJsPresenter presenter = RecordPlayJsPresenter.instance;

        // Initialisation runs before the activity check, so the SDK is set up even when the call
        // then returns for lack of an activity.
        if (!RecordPlayJsPresenter.initialized) {
            presenter.initRecordSdk();
        }

        Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        if (presenter.checkRidNotValid(jsonObject)) {
            presenter.reportFailure(callback, 7, "");
            return;
        }
        // recordSdk may still be null after initialisation; then nothing happens and the page gets
        // no reply.
        AudioRecorder recorder = RecordPlayJsPresenter.recordSdk;
        if (recorder != null) {
            int maxDuration = recorder.getVolume();
            // The recorder is touched only when its getVolume value is positive and isReady is
            // false; a value of 3000 leads to setRange(3000, 0) and the reply {"code":0}. Any
            // other state leaves the page without a reply.
            if (maxDuration > 0 && !recorder.isReady()) {
                recorder.setRange(maxDuration, 0);
                JSONObject jsonObjectSafe = new JSONObject();
                if (callback != null) {
                    try {
                        jsonObjectSafe.put("code", 0);
                        callback.onEvent(jsonObjectSafe);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public String getMethodName() {
        return "resumeRecord";
    }
}
