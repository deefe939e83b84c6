/*
 * A second routing filter for JS bridge calls. intercept maps nine method names to a new action on
 * this filter's sink, executes it and returns true. Unknown or null names return false and leave
 * the event unconsumed. Matching is exact and case-sensitive.
 */
package app.voice.client.web.presenter;

import app.client.main.web.jsevent.JsEventAction;
import app.webview.handler.ChooseOrTakeImageAction;
import app.webview.handler.CloseWebViewAction;
import app.webview.handler.EnterRoomByIdAction;
import app.voice.client.web.action.extended.GetPhoneTypeAction;
import app.webview.handler.WebViewHandlerAction;
import app.webview.handler.RealNameCheckAction;
import app.webview.handler.SetFlagJsHandler;
import app.webview.handler.ShareJsHandler;
import app.webview.handler.ImagePickJsHandler;
import app.webview.bridge.JsEvent;
import app.webview.bridge.JsEventFilter;
import app.webview.bridge.JsEventSink;

public class RecordMethodHandlerB extends JsEventFilter {
    public RecordMethodHandlerB(JsEventSink jsEventSink) {
        super(jsEventSink);
    }

    @Override
    public boolean intercept(JsEvent jsEvent) {
        JsEventSink jsEventSink = this.sink;
        String method = jsEvent.method;
        JsEventAction jsEventAction = null;
        // Guards the switch, which would throw NullPointerException on a null name.
        if (method != null) {
            switch (method) {
                case "enterRoomWithRoomId":
                    jsEventAction = new EnterRoomByIdAction(jsEventSink);
                    break;
                case "realNameChecking":
                    jsEventAction = new RealNameCheckAction(jsEventSink);
                    break;
                case "getPhoneType":
                    jsEventAction = new GetPhoneTypeAction(jsEventSink);
                    break;
                // Same JS name as in RecordMethodHandlerA, but this is the CloseWebViewAction from
                // the handler package, not the one from jsaction.
                case "closeWebView":
                    jsEventAction = new CloseWebViewAction(jsEventSink);
                    break;
                case "uploadImage":
                    jsEventAction = new ImagePickJsHandler(jsEventSink);
                    break;
                case "shareInThirdPart":
                    jsEventAction = new ShareJsHandler(jsEventSink);
                    break;
                case "chooseOrTakeImage":
                    jsEventAction = new ChooseOrTakeImageAction(jsEventSink);
                    break;
                // getToken here runs WebViewHandlerAction, not the DownloadFileAction that
                // RecordMethodHandlerA uses for the same name.
                case "getToken":
                    jsEventAction = new WebViewHandlerAction(jsEventSink);
                    break;
                case "updateParentsMonitor":
                    jsEventAction = new SetFlagJsHandler(jsEventSink);
                    break;
                default:
                    break;
            }
        }
        // Only a matched name executes an action and consumes the event.
        if (jsEventAction != null) {
            jsEventAction.execute(jsEvent);
            return true;
        }
        return false;
    }
}
