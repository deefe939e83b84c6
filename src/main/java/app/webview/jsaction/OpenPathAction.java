/*
 * Starts an activity for the URI the page sends and reports the outcome as a callback result code:
 * 0 started, 1 the start threw, 2 empty path, 3 no app context.
 */
package app.webview.jsaction;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.media.transfer.WebJsUtils;
import app.client.main.web.jsevent.JsEventAction;
import app.webview.bridge.JsEvent;
import app.webview.bridge.JsEventSink;
import app.core.AppState;

/**
 * Opens the "path" param; "actionType" 1 opens it with ACTION_VIEW.
 */
public class OpenPathAction extends JsEventAction {

    public OpenPathAction(JsEventSink dispatcher) {
        super(dispatcher);
    }

    @Override
    public void execute(final JsEvent event) {
        // A null event, sink or params map ends the call without any reply to the page.
        if(event==null || dispatcher==null) return;
        if(event.params==null){
            return;
        }

        String url = "";
        if (event.params.get("path") != null) {
            url = String.valueOf(event.params.get("path"));
        }

        int actionType = 0;
        // Only a boxed Integer counts, so a value that arrives as 1.0 or as the string "1" leaves
        // actionType at 0.
        if(event.params.get("actionType")!=null &&  event.params.get("actionType") instanceof Integer)
        {
            actionType = (Integer) event.params.get("actionType");
        }

        int result = -1;

        if(TextUtils.isEmpty(url))
        {
            result=2;
        }else{
            Intent intent = new Intent();
            // With any other actionType the intent carries no action, only the URI data and the
            // browsable category.
            if (actionType == 1) {
                intent.setAction(Intent.ACTION_VIEW);
            }
            intent.setData(Uri.parse(url));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            // This flag is required when an activity is started from a context that is not an
            // Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                Context context = AppState.getContext();
                if (context != null) {
                    context.startActivity(intent);
                    result = 0;
                } else {
                    result = 3;
                }
            } catch (Exception e) {
                result = 1;
            }
        }

        JsEvent rsp = WebJsUtils.wrapCallbackMessage(event, WebJsUtils.buildResultMap(
                result, "", null));
        dispatcher.dispatch(rsp);

    }

}
