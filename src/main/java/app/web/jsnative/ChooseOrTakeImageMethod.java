/*
 * Serves the page's "chooseOrTakeImage" call by showing a two-item menu and handing the choice to
 * PhotoChoiceListener, which goes on to the permission callbacks in this package. The page
 * callback, the output file and requestCode are kept on this object so those later steps can
 * answer the page or start the picker.
 */
package app.web.jsnative;

import app.dialog2.MenuDialog;
import app.jsbridge.EventListener;
import app.logging.Logger;
import app.webview.bridge.WebHost;

import dora.voice.changer.R;

import kotlin.Metadata;

import org.json.JSONObject;

@Metadata
public final class ChooseOrTakeImageMethod extends JsUploadImageMethod {
    public final int requestCode;

    public ChooseOrTakeImageMethod(WebHost webHost) {
        super(webHost);
        // Request code ImagePickPermissionCallback uses when it starts the image selector
        // activity.
        this.requestCode = 10001;
    }

    @Override
    public String getMethodName() {
        return "chooseOrTakeImage";
    }

    @Override
    public void handle(JSONObject jsonObject, EventListener listener) {
        int type2;
        this.jsResponder = listener;
        if (jsonObject.has("type")) {
            // A missing "type" falls back to 0, which later sends the camera choice to
            // PhotoPickerUtils rather than to the certificate camera.
            type2 = jsonObject.optInt("type");
        } else {
            type2 = 0;
            Logger.warn("JSNativeMethod", "chooseOrTakeImage default type");
        }
        Logger.warn("JSNativeMethod", "chooseOrTakeImage type : " + type2);
        this.outputFile = this.getStorageFile("temp_photo.jpg");
        if (!isComponentAlive()) {
            JsNativeMethodBase.callbackErrorDefault(this, this.jsResponder, this.failStatus, null, 4, null);
        } else {
            MenuDialog menuDialog = new MenuDialog(this.getActivity());
            // -1 is the ARGB int 0xFFFFFFFF, opaque white.
            menuDialog.messageView.setTextColor(-1);
            menuDialog.addItemRes(R.string.q5);
            menuDialog.addItemRes(R.string.bwn);
            menuDialog.setCancelText(R.string.i5);
            menuDialog.listener = new PhotoChoiceListener(this, type2);
            menuDialog.setCancelable(false);
            menuDialog.setCanceledOnTouchOutside(false);
            menuDialog.show();
        }
    }
}
