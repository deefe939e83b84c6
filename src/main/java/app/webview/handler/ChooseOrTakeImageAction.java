/*
 * Web action behind chooseOrTakeImage. It reads an optional integer type from the event, prepares
 * the temporary photo file, then shows a two-item menu whose ImageChoiceListener starts the picker
 * or a camera. Every later outcome returns through sendJsResult, which turns a status code and an
 * output string into a chooseOrTakeImageCallback call in the page.
 */
package app.webview.handler;

import android.graphics.Color;

import dora.voice.changer.R;

import java.util.Map;

import app.dialog2.MenuDialog;
import app.logging.Logger;
import app.media.transfer.NameValuePair;
import app.media.transfer.WebJsUtils;
import app.util.CommonUtils;
import app.webview.bridge.JsEvent;
import app.webview.bridge.JsEventSink;

public class ChooseOrTakeImageAction extends ImageChooserAction {
    public ChooseOrTakeImageAction(JsEventSink dispatcher) {
        super(dispatcher);
    }

    @Override
    public void sendJsResult(int code, String output) {
        // The code is sent as a string, so 0 becomes "0"; the shared jsResult pair sits between
        // the code and the path in the argument list.
        final NameValuePair pairCode = new NameValuePair("methodparam_int", CommonUtils.concatStrInt("", code));
        final NameValuePair pairPath = new NameValuePair("methodparam_string", output);
        final String script = WebJsUtils.buildJsCall(
                "chooseOrTakeImageCallback",
                pairCode,
                this.jsResult,
                pairPath
        );

        // A null script is skipped rather than loaded.
        if (null != script) {
            loadUrl2(script);
        }
    }

    @Override
    public void execute(JsEvent event) {
        // Type 0 is used when the page sends no type; 1 and 2 send the second menu item to the
        // certificate camera.
        int type = 0;
        Map<String, Object> map = event.params;
        if (map != null && map.containsKey("type")) {
            type = (int) map.get("type");
        } else {
            Logger.logInfo("webview_AppOldJsEventExecutor", "chooseOrTakeImage default type");
        }

        Logger.logInfo("webview_AppOldJsEventExecutor", "chooseOrTakeImage type : " + type);

        this.imageFile = createTempImageFile("temp_photo.jpg");
        if (!isBridgeReady()) {
            return;
        }

        final MenuDialog menuDialog = new MenuDialog(getActivity());
        menuDialog.messageView.setTextColor(Color.WHITE);
        menuDialog.addItemRes(R.string.q5);
        menuDialog.addItemRes(R.string.bwn);
        menuDialog.setCancelText(R.string.i5);
        menuDialog.listener = new ImageChoiceListener(this, type);
        menuDialog.show();
    }
}
