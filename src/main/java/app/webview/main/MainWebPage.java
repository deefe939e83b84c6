/*
 * Reloads a failed web page when the connection status callback reports 2, built on WebPageBase.
 * attach and detach add and remove this object as an SdkHelper listener, so each attach needs a
 * matching detach to stop the callbacks.
 */
package app.webview.main;

import app.threading.SdkHelper;
import app.webview.base.WebPageBase;
import app.webview.bridge.WebHost;
import net.renvatec.listener.LinkdConnListener;

public class MainWebPage extends WebPageBase implements LinkdConnListener {
    
    public MainWebPage(WebHost holder) {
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

    // linkd状态为2且页面加载失败时，刷新页面
    @Override
    public void onLinkdConnStat(int status) {
        boolean isValid =
                (holder != null && holder.getWebClient() != null) ? true
                        : false;
        if (isValid) {
            // If the host or its client is missing, nothing happens. If the client has no web
            // view, the method returns before the status is checked.
            isValid = (holder.getWebClient() != null && !holder.getWebClient().isWebViewNull()) ? true : false;
            if (!isValid) {
                return;
            }
            if (status == 2 && holder.getWebClient().isLoadFailed()) {
                holder.getWebClient().refresh();
            }
        }
    }

    /**
     * Linkd连接更改cookie
     */
    @Override
    public void onLinkdConnCookieChanged(int uid, byte[] cookie) {
    }

}
