package app.main.core.webcomponent.jsnative;

import org.json.JSONException;
import org.json.JSONObject;

import app.jsbridge.EventListener;
import app.media.transfer.WebJsUtils;
import app.web.jsnative.JsNativeMethodBase;
import app.web.jsnative.ShareMethod;
import app.webview.bridge.WebHost;

/**
 * shareImage: shares the page's image ("imageUrl" over http(s) or "imageBase64") to "toPlatform"
 * through the share method's flow with type "image" (same params, same answer codes); the share
 * method's bad-param code when no image is given.
 */
public final class ShareImageMethod extends JsNativeMethodBase {

    private final ShareMethod shareMethod;

    public ShareImageMethod(WebHost webComponentProvider) {
        super(webComponentProvider);
        this.shareMethod = new ShareMethod(webComponentProvider);
    }

    @Override
    public String getMethodName() {
        return "shareImage";
    }

    @Override
    public void handle(JSONObject params, EventListener eventListener) {
        if (!WebJsUtils.isHttpUrl(params.optString("imageUrl"))
                && !WebJsUtils.isBase64Data(params.optString("imageBase64"))) {
            callbackError(eventListener, shareMethod.paramErrorCode, "no image");
            return;
        }
        JSONObject imageParams;
        try {
            imageParams = new JSONObject(params.toString());
            imageParams.put("type", "image");
        } catch (JSONException e) {
            callbackError(eventListener, shareMethod.paramErrorCode, e.getMessage());
            return;
        }
        shareMethod.handle(imageParams, eventListener);
    }
}
