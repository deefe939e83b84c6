/*
 * Answers the script's getMicVolume call with the recorder's current, maximum and minimum
 * microphone volume. It uses the shared RecordPlayJsPresenter recorder and initialises it on first
 * use. It sends nothing without an activity, reports code 7 when the rid check fails, and
 * otherwise sends a JSON object with code 0.
 */
package app.web.jsnative;

import audio.recorder.api.AudioRecorder;
import app.logging.Logger;
import app.webview.bridge.WebHost;
import app.voice.client.web.presenter.RecordPlayJsPresenter;
import app.jsbridge.EventListener;

import org.json.JSONObject;

@kotlin.Metadata
public final class GetMicVolumeMethod extends JsNativeMethodBase {
   public GetMicVolumeMethod(WebHost webComponentProvider) {
      super(webComponentProvider);
   }

   @Override
   public String getMethodName() {
      return "getMicVolume";
   }

   @Override
   public void handle(JSONObject jsonObject, EventListener callback) {
      try {
         RecordPlayJsPresenter presenter = RecordPlayJsPresenter.instance;
         // This runs before the activity check, so the recorder is set up even when the call ends
         // with no reply.
         if (!RecordPlayJsPresenter.initialized) {
            presenter.initRecordSdk();
         }

         if (getActivity() != null) {
            if (presenter.checkRidNotValid(jsonObject)) {
               presenter.reportFailure(callback, 7, "");
            } else {
               AudioRecorder recordSdk = RecordPlayJsPresenter.recordSdk;
               // A recorder that is still null after initialisation leaves the call without any
               // reply.
               if (recordSdk != null) {
                  int currentVolume = recordSdk.getMicVolume();
                  int maxVolume = recordSdk.getMicMaxVolume();
                  int minVolume = recordSdk.getMicMinVolume();
                  Logger.logInfo("RecordPlayJsPresenter", "getMicVolume " + currentVolume + " " + maxVolume + " " + minVolume);
                  JSONObject object = new JSONObject();
                  // The keys carry a mic prefix, unlike the local play volume reply, so the script
                  // reads micMaxVolume, micMinVolume and micCurrentVolume.
                  object.put("micMaxVolume", maxVolume);
                  object.put("micMinVolume", minVolume);
                  object.put("micCurrentVolume", currentVolume);
                  if (callback != null) {
                     try {
                        object.put("code", 0);
                        callback.onEvent(object);
                     } catch (Exception e) {
                        e.printStackTrace();
                     }
                  }
               }
            }
         }
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
