/*
 * Routes JS bridge calls by method name to action objects. For each of its fifteen names,
 * intercept builds a new action bound to this filter's sink, executes it with the event and
 * returns true. Any other name, or none, returns false and leaves the event unconsumed here.
 * Matching is exact and case-sensitive, so "Clipboard" matches only with a capital C. This table
 * is the only link between a name and its action; for example, "getToken" runs DownloadFileAction.
 */
package app.voice.client.web.presenter;

import app.client.main.web.jsevent.JsEventAction;
import app.webview.jsaction.BindPhoneAction;
import app.webview.jsaction.ClipboardAction;
import app.webview.jsaction.CloseWebViewAction;
import app.webview.jsaction.GetDalroRexAction;
import app.webview.jsaction.GetAppInfoAction;
import app.webview.jsaction.GetRoomInfoAction;
import app.webview.jsaction.DownloadFileAction;
import app.webview.jsaction.OpenPathAction;
import app.webview.jsaction.RefreshDataAction;
import app.webview.jsaction.RefreshNobleInfoAction;
import app.webview.jsaction.RegisterMethodsAction;
import app.webview.jsaction.RequestPermissionAction;
import app.webview.jsaction.ShowMessageAction;
import app.webview.jsaction.StartAppAction;
import app.webview.jsaction.WebShareAction;
import app.webview.bridge.JsEvent;
import app.webview.bridge.JsEventFilter;
import app.webview.bridge.JsEventSink;

public class RecordMethodHandlerA extends JsEventFilter {
    public RecordMethodHandlerA(JsEventSink jsEventSink) {
        super(jsEventSink);
    }

    /**
     * Returning true tells the caller this filter handled the event.
     */
    @Override
    public boolean intercept(JsEvent jsEvent) {
        JsEventSink jsEventSink = this.sink;
        String method = jsEvent.method;
        JsEventAction jsEventAction = null;
        // A String switch on null throws NullPointerException, so an event without a method name
        // skips the switch and ends in false.
        if (method != null) {
            switch (method) {
                case "getNetworkStatus":
                    jsEventAction = new GetAppInfoAction(jsEventSink);
                    break;
                case "refreshNotice":
                    jsEventAction = new RefreshDataAction(jsEventSink);
                    break;
                case "regisByUrl":
                    jsEventAction = new RegisterMethodsAction(jsEventSink);
                    break;
                case "checkMediaState":
                    jsEventAction = new GetDalroRexAction(jsEventSink);
                    break;
                case "remind":
                    jsEventAction = new ShowMessageAction(jsEventSink);
                    break;
                case "startBindPhoneNum":
                    jsEventAction = new BindPhoneAction(jsEventSink);
                    break;
                // closeWebView, shareInThirdPart and getToken also appear in RecordMethodHandlerB,
                // mapped to other classes there, so which of the two filters takes the event
                // decides the action.
                case "closeWebView":
                    jsEventAction = new CloseWebViewAction(jsEventSink);
                    break;
                case "startAppDeeplink":
                    jsEventAction = new OpenPathAction(jsEventSink);
                    break;
                case "saveImage":
                    jsEventAction = new RequestPermissionAction(jsEventSink);
                    break;
                case "Clipboard":
                    jsEventAction = new ClipboardAction(jsEventSink);
                    break;
                case "startApp":
                    jsEventAction = new StartAppAction(jsEventSink);
                    break;
                case "shareInThirdPart":
                    jsEventAction = new WebShareAction(jsEventSink);
                    break;
                case "getRoomInfo":
                    jsEventAction = new GetRoomInfoAction(jsEventSink);
                    break;
                case "getToken":
                    jsEventAction = new DownloadFileAction(jsEventSink);
                    break;
                case "refreshNobleInfo":
                    jsEventAction = new RefreshNobleInfoAction(jsEventSink);
                    break;
                default:
                    break;
            }
        }
        // Each call gets its own action instance, created just above.
        if (jsEventAction != null) {
            jsEventAction.execute(jsEvent);
            return true;
        }
        return false;
    }
}
