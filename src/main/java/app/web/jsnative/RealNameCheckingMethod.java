/*
 * Handles realNameChecking by storing real-name check status 1 in shared preferences and then
 * reporting success; the request's arguments are not read.
 */
package app.web.jsnative;

import app.webview.bridge.WebHost;
import com.draravik.MyApplication;
import com.yy.huanju.sharepreference.SharePrefManager;
import app.jsbridge.EventListener;

import org.json.JSONObject;

@kotlin.Metadata
public final class RealNameCheckingMethod extends JsNativeMethodBase {
   public RealNameCheckingMethod(WebHost webComponentProvider) {
      super(webComponentProvider);
   }

   @Override
   public String getMethodName() {
      return "realNameChecking";
   }

   @Override
   public void handle(JSONObject p0, EventListener callback) {
      SharePrefManager.setRealNameAuthCheckStatus(MyApplication.instance, 1);
      callbackSuccess(callback);
   }
}
