/*
 * Answers the web page's "getSolriLinSecurityPacket" call with a Base64 packet that BioReporter
 * computes for the current user. The cached uid is formatted as an unsigned decimal string before
 * it is passed to computeCks. A null packet, whether from an absent reporter or from computeCks
 * itself, is logged and sent to the page as error -1.
 */
package app.web.jsnative;

import android.util.Base64;

import org.json.JSONObject;

import app.config.uidcache.ConfigUidCache;
import app.jsbridge.EventListener;
import app.logging.Logger;
import app.webview.bridge.WebHost;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import sdk.bio.BioReporter;

@Metadata
public final class GetSolriLinSecurityPacketHandler extends JsNativeMethodBase {
    public GetSolriLinSecurityPacketHandler(WebHost webHost) {
        super(webHost);
        Intrinsics.checkNotNullParameter(webHost, "webComponentProvider");
    }

    @Override
    public String getMethodName() {
        return "getSolriLinSecurityPacket";
    }

    @Override
    public void handle(JSONObject json, EventListener eventListener) {
        try {
            Intrinsics.checkNotNullParameter(json, "json");
            int uid = ConfigUidCache.getInstance().getUid();
            BioReporter bioReporter = BioReporter.INSTANCE;
            byte[] securityPacket = null;
            if (bioReporter != null) {
                // Unsigned formatting keeps negative ints positive; for example, uid -1 becomes
                // "4294967295".
                securityPacket = bioReporter.computeCks(Integer.toUnsignedString(uid));
            }
            if (securityPacket == null) {
                Logger.info("JSNativeGetAntiSecurityPacket", "securityPacket get null, intercept");
                callbackError(eventListener, -1, "Error: get securityPacket null!");
                return;
            }
            JSONObject resultJsonObj = new JSONObject();
            // Flag 2 is Base64.NO_WRAP, so the encoded string has no line breaks inside the JSON
            // value.
            resultJsonObj.put("securityPacket", Base64.encodeToString(securityPacket, 2));
            callbackWithJson(eventListener, resultJsonObj);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
