/*
 * Answers the web page's "getANIsSimulator" call with a JSON object whose isSimulator field is 1
 * when the shared emulator checker reports an emulator and 0 otherwise.
 */
package app.web.jsnative;

import org.json.JSONObject;

import solrilin.SolriLinChecker;
import app.jsbridge.EventListener;
import app.webview.bridge.WebHost;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class GetAnIsSimulatorHandler extends JsNativeMethodBase {
    public GetAnIsSimulatorHandler(WebHost webHost) {
        super(webHost);
        Intrinsics.checkNotNullParameter(webHost, "webComponentProvider");
    }

    @Override
    public String getMethodName() {
        return "getANIsSimulator";
    }

    @Override
    public void handle(JSONObject json, EventListener eventListener) {
        try {
            Intrinsics.checkNotNullParameter(json, "json");
            JSONObject resultJsonObj = new JSONObject();
            // An integer is sent rather than a boolean; for example, a real phone yields
            // {"isSimulator":0}.
            resultJsonObj.put("isSimulator", SolriLinChecker.InstanceHolder.INSTANCE.isEmulator() ? 1 : 0);
            callbackWithJson(eventListener, resultJsonObj);
        } catch (Throwable throwable) {
            // Any failure, including a JSONException from put, leaves handle unchanged instead of
            // being reported to the page.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
