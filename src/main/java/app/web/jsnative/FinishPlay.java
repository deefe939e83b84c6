/*
 * Handles "finishPlay" for the shared record-and-play presenter. After setting up the SDK if
 * needed, it checks in order that an activity is present, that the request's rid is valid, that
 * the recorder has an output file and that the recorder reports ready. Each failed check returns
 * with its own code (7, 9 or 8), but a missing activity returns without calling back at all. On
 * success the recorder is reset and then success is reported.
 */
package app.web.jsnative;

import org.json.JSONObject;

import app.jsbridge.EventListener;
import app.voice.client.web.presenter.RecordPlayJsPresenter;
import app.webview.bridge.WebHost;

import audio.recorder.api.AudioRecorder;

public final class FinishPlay extends JsNativeMethodBase {

    @Override
    public String getMethodName() {
        return "finishPlay";
    }

    public FinishPlay(WebHost webComponentProvider) {
        super(webComponentProvider);
    }

    @Override
    public void handle(JSONObject jsonObject, EventListener callback) {
        RecordPlayJsPresenter record = RecordPlayJsPresenter.instance;

        if (!RecordPlayJsPresenter.initialized) {
            record.initRecordSdk();
        }
        if (getActivity() == null) {
            return;
        }

        boolean rptIdError = record.checkRidNotValid(jsonObject);
        String msg = "";
        if (rptIdError) {
            int rptIdNotValidErrorCode = 7;
            record.reportFailure(callback, rptIdNotValidErrorCode, msg);
            return;
        }

        // A null recorder is treated like one with no output file, so both cases give code 9.
        boolean recordHasntReadyError = RecordPlayJsPresenter.recordSdk == null ? true : RecordPlayJsPresenter.recordSdk.getOutputFile() == null;
        if (recordHasntReadyError) {
            int recordHasntReadyErrorCode = 9;
            record.reportFailure(callback, recordHasntReadyErrorCode, msg);
            return;
        }

        boolean finishSuccess = RecordPlayJsPresenter.recordSdk == null ? false : RecordPlayJsPresenter.recordSdk.isReady();
        // reset() runs only after isReady() returned true, and it runs before success is reported.
        if (finishSuccess) {
            AudioRecorder sdk = RecordPlayJsPresenter.recordSdk;
            if (sdk != null) {
                sdk.reset();
            }
            record.reportSuccess(callback);
        } else {
            int finishFailuredErrorCode = 8;
            record.reportFailure(callback, finishFailuredErrorCode, msg);
        }

    }
}
