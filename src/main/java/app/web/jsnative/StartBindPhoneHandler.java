/*
 * Asks the user to bind a phone number when a web page calls startBindPhoneNum. If no binding is
 * needed the page is told success at once. Otherwise the scene is recorded as a web invocation and
 * the bind-phone dialog is shown, with the listener handed to BindPhoneDismissListener instead of
 * being answered here.
 */
package app.web.jsnative;

import app.webview.bridge.WebHost;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.bindphone.BindPhoneDialogStatReport;
import com.yy.huanju.bindphone.BindPhoneInAppManager;
import com.yy.huanju.bindphone.EBindPhoneScene;

import org.json.JSONObject;

import app.jsbridge.EventListener;

@kotlin.Metadata
public final class StartBindPhoneHandler extends JsNativeMethodBase {
    public final int failCode = -1;

    public StartBindPhoneHandler(WebHost webComponentProvider) {
        super(webComponentProvider);
    }

    @Override
    public void handle(JSONObject params, EventListener eventListener) {
        Intrinsics.checkNotNullParameter(params, "p0");
        BindPhoneInAppManager bindPhoneInAppManager = BindPhoneInAppManager.Holder.instance;
        if (!bindPhoneInAppManager.isNeedBindPhone()) {
            callbackSuccess(eventListener);
            return;
        }
        BindPhoneDialogStatReport.Companion.setCurSceneAction(EBindPhoneScene.WEB_INVOKE);
        WebHost provider = this.componentProvider;
        // The activity is null when the host is null, and the dialog call receives it as it is.
        bindPhoneInAppManager.showBindPhoneDialog(provider != null ? provider.getActivity() : null, new BindPhoneDismissListener(this, eventListener));
    }

    @Override
    public String getMethodName() {
        return "startBindPhoneNum";
    }
}
