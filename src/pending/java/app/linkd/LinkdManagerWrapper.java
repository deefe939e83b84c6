package app.linkd;

import android.content.Context;

import app.core3.Marker;
import app.core3.Tagged;
import app.core.client.LinkdClient;
import net.renvatec.filter.Filter;
import net.renvatec.lbs.LbsSource;
import app.net.linkd.AppLinkdManager;
import sdk.config.SdkConfig;

/**
 * Wraps a new AppLinkdManager built from the arguments; every call is forwarded to it.
 */
public class LinkdManagerWrapper extends LinkdForwarder {
    public LinkdManagerWrapper(Context context, SdkConfig sdkInstance, LinkdClient sdkClient, Tagged sdkMetrics, Marker freeConnect, LbsSource appLifeCycle, Filter netManager) {
        super(new AppLinkdManager(context, sdkInstance, sdkClient, sdkMetrics, freeConnect, appLifeCycle, netManager));
    }
}
