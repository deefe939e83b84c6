/*
 * Answers a page's bind-phone request, but only when the sink and host exist and the host web view
 * can go back; otherwise the page gets no reply. If no binding is needed it replies at once with
 * code 0. If binding is needed it tags the dialog report with the web-invoke scene, shows the bind
 * dialog over the host activity, and replies only when that dialog is dismissed.
 */
package app.webview.jsaction;

import android.content.DialogInterface;

import com.yy.huanju.bindphone.BindPhoneDialogStatReport;
import com.yy.huanju.bindphone.BindPhoneInAppManager;
import com.yy.huanju.bindphone.EBindPhoneScene;

import app.media.transfer.WebJsUtils;
import app.client.main.web.jsevent.JsEventAction;
import app.webview.bridge.JsEvent;
import app.webview.bridge.JsEventSink;

public class BindPhoneAction extends JsEventAction {

    public BindPhoneAction(JsEventSink dispatcher) {
        super(dispatcher);
    }

    @Override
    public void execute(final  JsEvent event ) {
        if(this.dispatcher!=null && this.dispatcher.host!=null && this.dispatcher.host.canGoBack()){
            BindPhoneInAppManager manager = BindPhoneInAppManager.Holder.INSTANCE;
            if (!manager.isNeedBindPhone()) {
                this.dispatcher.dispatch(WebJsUtils
                        .wrapCallbackMessage(event, WebJsUtils.buildResultMap(0, "", null)));
                return;
            }
            BindPhoneDialogStatReport.markSceneValue(EBindPhoneScene.WEB_INVOKE);
            manager.showBindPhoneDialog(this.dispatcher.host.getActivity(), new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Checks again after dismissal: code 1 means binding is still needed, for
                    // example when the dialog was closed without binding, and 0 means it is now
                    // done.
                    boolean isShowing = BindPhoneInAppManager.Holder.INSTANCE.isNeedBindPhone();
                    BindPhoneAction.this.dispatcher.dispatch(WebJsUtils
                            .wrapCallbackMessage(event, WebJsUtils.buildResultMap(isShowing ? 1 : 0, "", null)));
                }
            });
        }
    }
}
