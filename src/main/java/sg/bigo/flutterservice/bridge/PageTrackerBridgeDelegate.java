/*
 * Exposes the "pageTracker" bridge module with one method, markViewPage, which null-checks its
 * arguments and forwards them to an optional inner PageTrackerBridgeDelegate, doing nothing
 * further when that delegate is null; the no-argument constructor always leaves it null.
 */
package sg.bigo.flutterservice.bridge;

import java.util.Map;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import bridge.module.MethodCall2;
import bridge.module.MethodResult;

@Metadata
public class PageTrackerBridgeDelegate extends BaseBridgeDelegate {

    public final PageTrackerBridgeDelegate delegate;

    /**
     * checkNotNullParameter throws on a null call or result before the delegate is read.
     */
    public void markViewPage(MethodCall2<?> call, MethodResult<Map<String, String>> result) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(result, "result");
        PageTrackerBridgeDelegate pageTrackerBridgeDelegate = delegate;
        if (pageTrackerBridgeDelegate != null) {
            pageTrackerBridgeDelegate.markViewPage(call, result);
        }
    }

    public PageTrackerBridgeDelegate() {
        this(null, 1);
    }

    public PageTrackerBridgeDelegate(PageTrackerBridgeDelegate pageTrackerBridgeDelegate) {
        this.delegate = pageTrackerBridgeDelegate;
    }

    public PageTrackerBridgeDelegate(PageTrackerBridgeDelegate pageTrackerBridgeDelegate, int i) {
        // Both branches yield null, so i does not affect the stored delegate.
        this((i & 1) != 0 ? null : null);
    }

    @Override
    public String getModuleName() {
        return "pageTracker";
    }
}
