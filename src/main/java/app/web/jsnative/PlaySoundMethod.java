/*
 * Handles the script's playSound call through the shared RecordPlayJsPresenter, initialising the
 * recorder first if needed. It replies with failure code 7 when the rid check fails and 9 when
 * there is no recorded output file, and reports success otherwise.
 */
package app.web.jsnative;

import audio.recorder.api.AudioRecorder;
import app.webview.bridge.WebHost;
import app.voice.client.web.presenter.RecordPlayJsPresenter;
import app.jsbridge.EventListener;

import org.json.JSONObject;

@kotlin.Metadata
public final class PlaySoundMethod extends JsNativeMethodBase {
   public PlaySoundMethod(WebHost webComponentProvider) {
      super(webComponentProvider);
   }

   @Override
   public String getMethodName() {
      return "playSound";
   }

   @Override
   public void handle(JSONObject jsonObject, EventListener callback) {
      RecordPlayJsPresenter presenter = RecordPlayJsPresenter.instance;
      if (!RecordPlayJsPresenter.initialized) {
         presenter.initRecordSdk();
      }

      // When getActivity() is null, no reply is sent.
      if (getActivity() != null) {
         if (presenter.checkRidNotValid(jsonObject)) {
            presenter.reportFailure(callback, 7, "");
         } else {
            AudioRecorder recordSdk = RecordPlayJsPresenter.recordSdk;
            // A null recorder and a recorder with no output file both end with failure code 9.
            if ((recordSdk != null ? recordSdk.getOutputFile() : null) == null) {
               presenter.reportFailure(callback, 9, "");
            } else {
               AudioRecorder recorder = RecordPlayJsPresenter.recordSdk;
               if (recorder != null) {
                  recorder.getMaxDuration();
               }

               presenter.reportSuccess(callback);
            }
         }
      }
   }
}
