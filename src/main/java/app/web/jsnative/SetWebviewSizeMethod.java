/*
 * Handles setWebviewSize by passing modalWidth and modalRadio to the web host's onLocationChanged,
 * or failing with errorCode -1 when either value is missing or zero.
 */
package app.web.jsnative;

import app.webview.bridge.WebHost;
import app.jsbridge.EventListener;

import org.json.JSONObject;

@kotlin.Metadata
public final class SetWebviewSizeMethod extends JsNativeMethodBase {
   public final int errorCode;

   public SetWebviewSizeMethod(WebHost webComponentProvider) {
      super(webComponentProvider);
      errorCode = -1;
   }

   @Override
   public String getMethodName() {
      return "setWebviewSize";
   }

   @Override
   public void handle(JSONObject jsonObject, EventListener callback) {
      double modalWidth = jsonObject.optDouble("modalWidth", 0.0);
      // The second value is read from the key modalRadio.
      double modalHeight = jsonObject.optDouble("modalRadio", 0.0);
      // both values must be non-zero
      if (!(Math.abs(modalHeight) < 0.0001) && !(Math.abs(modalWidth) < 0.0001)) {
         // Success is reported even when there is no host to resize.
         WebHost componentProvider = this.componentProvider;
         if (componentProvider != null) {
            componentProvider.onLocationChanged(modalWidth, modalHeight);
         }

         callbackSuccess(callback);
         return;
      }

      callbackErrorDefault(this, callback, this.errorCode, null, 4, null);
   }
}
