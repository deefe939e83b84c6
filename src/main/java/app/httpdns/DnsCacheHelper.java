/*
 * Keeps HttpService's client IP in step with the cached remote address. Once the service is bound
 * and the user is logged in, it pushes the value at once. A single linkd connection listener
 * pushes it again each time the connection reports state 2.
 */
package app.httpdns;

import app.callbacks.RennoRexUtils;
import app.logging.Logger;
import app.threading.SdkHelper;
import app.login.YYGlobals;
import service.http.HttpService;
import service.module.ModuleRegistry;
import net.renvatec.listener.LinkdConnListener;

public class DnsCacheHelper implements YYGlobals.ServiceBoundListener {

    public static final class LinkdConnStateListener implements LinkdConnListener {
        @Override
        public void onLinkdConnCookieChanged(int i, byte[] bArr) {
        }

        @Override
        public void onLinkdConnStat(int i) {
            // 2: linkd connected, refresh the client ip
            if (i == 2) {
                int cachedRemoteInt = RennoRexUtils.getCachedRemoteInt();
                ModuleRegistry.getModule(HttpService.class).updateClientIp(cachedRemoteInt, true);
            }
        }
    }

    @Override
    public void onYYServiceBound(boolean bound) {
        Logger.info("HttpDns_DNSCacheHelper", "onYYServiceBound:" + bound);
        if (bound) {
            if (SdkHelper.isLoggedIn()) {
                int cachedRemoteInt = RennoRexUtils.getCachedRemoteInt();
                Logger.info("HttpDns_DNSCacheHelper", "onYYServiceBound clientIp : " + cachedRemoteInt);
                ModuleRegistry.getModule(HttpService.class).updateClientIp(cachedRemoteInt, true);
            }
            // Checking the shared SdkHelper.listener for null stops repeated bind events from
            // adding a second listener to linkdClient.
            if (SdkHelper.listener == null) {
                LinkdConnStateListener listener = new LinkdConnStateListener();
                SdkHelper.listener = listener;
                YYGlobals.linkdClient.addListener(listener);
            }
            // Runs only when bound is true, so an unbound event leaves SdkHelper.clientCallback
            // registered for bound notifications.
            YYGlobals.removeBoundListener(SdkHelper.clientCallback);
        }
    }
}
