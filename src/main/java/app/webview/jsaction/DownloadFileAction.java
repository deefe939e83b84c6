/*
 * Requests an auth token keyed by the host's page title. The event and dispatcher are handed to a
 * WeakTokenCallback, which handles whatever comes back.
 */
package app.webview.jsaction;

import android.text.TextUtils;

import app.media.transfer.WebJsUtils;
import app.webview.bridge.JsEvent;
import app.webview.bridge.JsEventSink;
import app.client.main.web.jsevent.JsEventAction;
import q.y.a.i6.stat.WeakTokenCallback;

public class DownloadFileAction extends JsEventAction {

    public DownloadFileAction(JsEventSink dispatcher) {
        super(dispatcher);
    }

    @Override
    public void execute(JsEvent e) {
        if (e == null
                || dispatcher == null
                || dispatcher.host == null) {
            return;
        }
        String authorityName = dispatcher.host.getPageTitle();
        // A null or empty title means no token request is made, so the page gets no reply. The
        // same holds for a null event, dispatcher or host.
        if (!TextUtils.isEmpty(authorityName)) {
            WebJsUtils.getAuthToken(authorityName, new WeakTokenCallback(e, this.dispatcher));
        }
    }
}
