package app.main.core.webcomponent.jsnative;

import com.yy.huanju.dalrorex.ConflictType;

import org.json.JSONObject;

import app.dalrorex.DalroRexManager;
import app.jsbridge.EventListener;
import app.web.jsnative.JsNativeMethodBase;
import app.webview.bridge.WebHost;

/**
 * voiceMedia: the page is about to play or record voice; the audio conflict with a room, match or
 * game is settled first (the user is asked, as before web recording), then the page gets success,
 * or error 4 when the user cancels or the conflict cannot be settled (the recording's code).
 * checkMediaState only asks; this takes the audio over.
 */
public final class VoiceMediaHandler extends JsNativeMethodBase {

    public VoiceMediaHandler(WebHost webComponentProvider) {
        super(webComponentProvider);
    }

    @Override
    public String getMethodName() {
        return "voiceMedia";
    }

    @Override
    public void handle(JSONObject params, final EventListener eventListener) {
        if (getActivity() == null) {
            callbackError(eventListener, -1);
            return;
        }
        DalroRexManager.getInstance().requestConflict(ConflictType.TYPE_WEB_RECORD_PLAY,
                new DalroRexManager.ConflictCallback() {
                    @Override
                    public void onCancel() {
                        callbackError(eventListener, 4, "user cancel for conflict");
                    }

                    @Override
                    public void onDismissed() {
                        callbackSuccess(eventListener);
                    }

                    @Override
                    public void onFailed() {
                        callbackError(eventListener, 4, "user deal conflict fail");
                    }
                });
    }
}
