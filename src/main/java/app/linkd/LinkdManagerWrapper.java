/*
 * Concrete forwarder whose delegate is a newly built AppLinkdManager taking the given context,
 * request params, client, metrics, marker, LBS source and filter, so every forwarded
 * LinkdListenerSet call reaches that manager.
 */
package app.linkd;

import android.content.Context;

import app.core3.Marker;
import app.core3.Tagged;
import net.renvatec.filter.Filter;
import net.renvatec.lbs.LbsSource;
import net.renvatec.linkd.LinkdClient2;
import app.net.linkd.AppLinkdManager;
import com.yy.sdk.config2.RequestParams;

public class LinkdManagerWrapper extends LinkdForwarder {
    public LinkdManagerWrapper(Context context, RequestParams sdkInstance, LinkdClient2 sdkClient, Tagged sdkMetrics, Marker freeConnect, LbsSource appLifeCycle, Filter netManager) {
        super(new AppLinkdManager(context, sdkInstance, sdkClient, sdkMetrics, freeConnect, appLifeCycle, netManager));
    }
}
