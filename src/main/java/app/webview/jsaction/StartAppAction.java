/*
 * Launches another app by package name through UrlJumper and reports to the page: -1 for missing
 * params, a missing context or a jump error, 1 when onStart fires, and 0 on success.
 */
package app.webview.jsaction;

import android.content.Context;
import android.text.TextUtils;

import app.logging.Logger;
import app.media.transfer.UrlJumper;
import app.media.transfer.WebJsUtils;
import app.client.main.web.jsevent.JsEventAction;
import app.webview.bridge.JsEvent;
import app.webview.bridge.JsEventSink;
import app.core.AppState;

/**
 * Starts the app named by the "pkgname" param.
 */
public class StartAppAction extends JsEventAction {

    public StartAppAction(JsEventSink dispatcher) {
        super(dispatcher);
    }

    @Override
    public void execute(final JsEvent event) {
        // A null event or sink returns without a reply, unlike the null-params case below, which
        // replies -1.
        if(event==null ||dispatcher==null) return;
        if (null == event.params) {
            sendResult(event, -1);
            return;
        }

        // An absent pkgname still goes to UrlJumper as an empty string, and the outcome then comes
        // only through its callbacks.
        String packageName = "";
        if (event.params.get("pkgname") != null) {
            packageName = String.valueOf(event.params.get("pkgname"));
        }

        Context context = AppState.getContext();

        if (null == context) {
            Logger.error("StartAppAppBaseAction", "START_APP failed, reason:context is null");
            sendResult(event, -1);
            return;
        }

        UrlJumper.start(context, packageName, true, new UrlJumper.JumpCallback() {

            @Override
            public void onError(String error) {
                if (!TextUtils.isEmpty(error)) {
                    Logger.error("StartAppAppBaseAction", error);
                }
                sendResult(event, -1);
            }

            @Override
            public void onStart() {
                Logger.error("StartAppAppBaseAction", "START_APP failed, reason:intent is null");
                // Reports code 1, which differs from both the -1 error reply and the 0 success
                // reply.
                sendResult(event, 1);
            }

            @Override
            public void onSuccess() {
                sendResult(event, 0);
            }
        });
    }

    /**
     * Wraps the code in a callback message for the original event, with an empty message and no
     * data, and drops it when the event or sink is null.
     */
    public final void sendResult(JsEvent event, int code) {
        if(event==null || dispatcher==null)return;

        JsEvent rsp = WebJsUtils.wrapCallbackMessage(event, WebJsUtils.buildResultMap(
                code, "", null));
        dispatcher.dispatch(rsp);
    }
}
