/*
 * Watches the link connection status. Each time it changes to connected, it forces a location
 * request and report, if permission 1002 is held.
 */
package app.location;

import com.draravik.MyApplication;

import app.callbacks.RennoRexUtils;
import app.logging.Logger;

public class LinkdConnListener implements net.renvatec.listener.LinkdConnListener {
    public boolean connected;

    @Override
    public void onLinkdConnStat(int connStat) {
        // Only status 2 counts as connected. Repeated statuses return early, and because connected
        // starts false, the first status 2 triggers a request.
        boolean nowConnected = connStat == 2;
        if (nowConnected == connected) {
            return;
        }
        if(nowConnected) {
            Logger.logInfo("LocationReporter", "report location when linkd re-connected");
            if(RennoRexUtils.hasPermissionAt(MyApplication.instance, 1002)) {
                LocationReportManager.Holder.INSTANCE.requestLocation(MyApplication.instance, true, null);
            }
        }
        connected = nowConnected;
    }
    @Override
    public void onLinkdConnCookieChanged(int code, byte[] cookie) { }

    public static class Holder {
        public static final LinkdConnListener INSTANCE = new LinkdConnListener();
    }
}
