/*
 * Routes the single channel name "pageTracker/markViewPage", registered by dispose() with
 * KyivPlugin, to PageTrackerBridgeDelegate.markViewPage, setting the registered flag inline on the
 * first call; any other name is answered with a "no reg method" error.
 */
package sg.bigo.flutterservice.bridge;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import app.channel.KyivPlugin;
import kyiv.plugin.handler.MethodHandler;
import bridge.module.BridgeModule;
import bridge.module.MethodCall2;
import bridge.module.MethodResult;

// Routes "pageTracker/..." channel calls to PageTrackerBridgeDelegate.
public class PageTrackerBridgeDelegateDelegate implements MethodHandler {

    public final PageTrackerBridgeDelegate bridge;

    public boolean registered = false;

    /**
     * Throws ClassCastException if the module is not a PageTrackerBridgeDelegate.
     */
    public PageTrackerBridgeDelegateDelegate(BridgeModule bridge) {
        this.bridge = (PageTrackerBridgeDelegate) bridge;
    }

    @Override
    public void dispose() {
        KyivPlugin.registerHandler("pageTracker/markViewPage", this);
    }

    @Override
    public void handle(MethodCall call, MethodChannel.Result result) {
        if ("pageTracker/markViewPage".equals(call.method)) {
            MethodCall2 methodCall2 = new MethodCall2(call.arguments, call.method);
            if (!registered) {
                registered = true;
            }
            bridge.markViewPage(methodCall2, new MethodResult<>(result));
            return;
        }

        // For example, a call named pageTracker/other gets the error code "no reg method
        // pageTracker/other", an empty message and null details.
        result.error("no reg method " + call.method, "", null);
    }
}
