/*
 * Answers getNetworkStatus with whether the device is connected and a network type, sent as a JSON
 * object through callbackWithJson. It fails with errorCode -1 when no callback is given.
 */
package app.web.jsnative;

import app.media.transfer.WebJsUtils;
import app.webview.bridge.WebHost;
import com.yy.sdk.util.NetWorkStateCache;
import app.jsbridge.EventListener;

import org.json.JSONObject;

@kotlin.Metadata
public final class GetNetworkStatusMethod extends JsNativeMethodBase {
   public final int errorCode;

   public GetNetworkStatusMethod(WebHost webComponentProvider) {
      super(webComponentProvider);
      errorCode = -1;
   }

   @Override
   public String getMethodName() {
      return "getNetworkStatus";
   }

   @Override
   public void handle(JSONObject p0, EventListener callback) {
      try {
         // The error path still runs with the null callback and errorCode -1.
         if (callback == null) {
            callbackErrorDefault(this, callback, this.errorCode, null, 4, null);
            return;
         }

         JSONObject object = new JSONObject();
         boolean available = NetWorkStateCache.Holder.INSTANCE.isConnected();
         // 3 is reported when there is no network
         int networkStatus = available ? WebJsUtils.getNetworkType() : 3;
         // isAvailable is 1 when connected and -1 when not, never 0.
         object.put("isAvailable", available ? 1 : -1);
         object.put("networkStatus", networkStatus);
         callbackWithJson(callback, object);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
