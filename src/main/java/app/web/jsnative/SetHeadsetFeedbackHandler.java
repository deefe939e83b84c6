/*
 * Handles the web page's "setHeadsetFeedback" call, which turns headset feedback on or off
 * according to the boolean open field. It first runs the common steps: lazy recorder setup, a
 * return with no reply when no activity is attached, and code 7 for a bad record id. A missing or
 * non-boolean open fails with code 2, and turning feedback on with no wired or Bluetooth headset
 * fails with code 11. Any request made while Bluetooth audio is on fails with code 12. Only then
 * is the flag passed to the recorder's setMuted and success reported.
 */
package app.web.jsnative;

import android.content.Context;

import org.json.JSONObject;

import app.audio.route.AudioOutputUtilKt;
import app.core.AppState;
import app.jsbridge.EventListener;
import app.logging.Logger;
import app.voice.client.web.presenter.RecordPlayJsPresenter;
import app.webview.bridge.WebHost;
import audio.recorder.api.AudioRecorder;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class SetHeadsetFeedbackHandler extends JsNativeMethodBase {
    public SetHeadsetFeedbackHandler(WebHost webHost) {
        super(webHost);
        Intrinsics.checkNotNullParameter(webHost, "webComponentProvider");
    }

    @Override
    public String getMethodName() {
        return "setHeadsetFeedback";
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
        Object obj = null;
        try {
            // get throws for a missing key, which leaves obj null, so the type check below reports
            // code 2.
            obj = jsonObject.get("open");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only a JSON boolean passes; a string such as "true" or the number 1 fails with code 2.
        if (!(obj instanceof Boolean)) {
            recordPlayJsPresenter.reportFailure(eventListener, 2, null);
            return;
        }
        Logger.info("RecordPlayJsPresenter", "headset " + obj);
        if (((Boolean) obj).booleanValue()) {
            Context context = AppState.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext()");
            Intrinsics.checkNotNullParameter(context, "ctx");
            if (!(AudioOutputUtilKt.isWiredAudioOn(context) || AudioOutputUtilKt.isBluetoothAudioOn(context))) {
                Logger.info("RecordPlayJsPresenter", "expect open headset feedback but no headset detected");
                recordPlayJsPresenter.reportFailure(eventListener, 11, "");
                return;
            }
        }
        Context context2 = AppState.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext()");
        // This check also runs for open=false, so while Bluetooth audio is on even switching
        // feedback off fails with code 12.
        if (AudioOutputUtilKt.isBluetoothAudioOn(context2)) {
            Logger.info("RecordPlayJsPresenter", "expect open headset feedback but only bluetooth headset detected (not support now)");
            recordPlayJsPresenter.reportFailure(eventListener, 12, "");
            return;
        }
        AudioRecorder audioRecorder = RecordPlayJsPresenter.recordSdk;
        if (audioRecorder != null) {
            audioRecorder.setMuted(((Boolean) obj).booleanValue());
        }
        recordPlayJsPresenter.reportSuccess(eventListener);
    }
}
