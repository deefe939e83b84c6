/*
 * Ties a web page to the connection status callbacks of SdkHelper. attach registers it and detach
 * unregisters it, and a status of 2 while the web client reports a failed load triggers a refresh.
 */
package app.webview.lite;

import app.threading.SdkHelper;
import app.webview.bridge.WebHost;
import net.renvatec.listener.LinkdConnListener;

public class LiteWebPage extends LiteWebPageBase implements LinkdConnListener {

    public LiteWebPage(WebHost holder) {
        super(holder);
    }

    @Override
    public void attach() {
        SdkHelper.registerListener(this);
    }

    @Override
    public void detach() {
        SdkHelper.unregisterListener(this);
    }

    @Override
    public void onLinkdConnStat(int status) {
        boolean isValid =
                (holder != null && holder.getWebClient() != null) ? true
                        : false;
        if (isValid) {
            // Returns before the status check when the client holds no web view, so refresh is
            // called only while a web view is present.
            isValid = (holder.getWebClient() != null && !holder.getWebClient().isWebViewNull()) ? true : false;
            if (!isValid) {
                return;
            }
            if (status == 2 && holder.getWebClient().isLoadFailed()) {
                holder.getWebClient().refresh();
            }
        }
    }

    @Override
    public void onLinkdConnCookieChanged(int uid, byte[] cookie) {
    }
}
