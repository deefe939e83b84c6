package sg.bigo.flutterservice.bridge;

import android.content.Context;

import app.channel.KyivBridge;
import app.channel.KyivPlugin;
import kyiv.plugin.handler.MethodHandler;
import framework.base.service.bridge.core.model.BridgeMethodCall;
import framework.base.service.bridge.core.model.BridgeTarget;
import bridge.module.MethodResult;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Objects;

/**
 * Routes Flutter calls named "search_bridge/<method>" to the matching search bridge method.
 */
public class SearchBridgeDelegateDelegate implements MethodHandler {
    public final SearchBridgeDelegate bridge;
    public boolean registered = false;

    public SearchBridgeDelegateDelegate(BridgeTarget target) {
        // The target must be a SearchBridgeDelegate, or this cast throws ClassCastException.
        this.bridge = (SearchBridgeDelegate) target;
    }

    @Override
    public void dispose() {
        // All eight search methods are registered under one handler, and each name must also
        // appear as a branch in handle.
        KyivPlugin.registerHandler(this.bridge.getName() + "/" + "callUserCareHotLine", this);
        KyivPlugin.registerHandler(this.bridge.getName() + "/" + "performSearch", this);
        KyivPlugin.registerHandler(this.bridge.getName() + "/" + "getSecondaryLabel", this);
        KyivPlugin.registerHandler(this.bridge.getName() + "/" + "getAllSearchHistory", this);
        // The registered names are compared as plain strings, so a rename on either side breaks
        // the route without any compile error.
        KyivPlugin.registerHandler(this.bridge.getName() + "/" + "performDeleteSearchKeywordFromSearchHistory", this);
        KyivPlugin.registerHandler(this.bridge.getName() + "/" + "getAllSearchDiscoryWords", this);
        KyivPlugin.registerHandler(this.bridge.getName() + "/" + "checkSearchDiscoryWords", this);
        KyivPlugin.registerHandler(this.bridge.getName() + "/" + "performClearSearchHistory", this);
    }

    @Override
    public void handle(MethodCall call, MethodChannel.Result result) {
        // Branches compare the full "search_bridge/<method>" string, so the call's method name
        // must carry that prefix.
        if ((this.bridge.getName() + "/" + "callUserCareHotLine").equals(call.method)) {
            BridgeMethodCall<Object> bridgeCall = new BridgeMethodCall<>(call.arguments, call.method);
            // The registered flag is set before dispatch, so it is already true even if the bridge
            // method throws.
            ensureRegistered();
            this.bridge.callUserCareHotLine(bridgeCall, new MethodResult<>(result));
        } else if ((this.bridge.getName() + "/" + "performSearch").equals(call.method)) {
            BridgeMethodCall<Object> bridgeCall = new BridgeMethodCall<>(call.arguments, call.method);
            ensureRegistered();
            this.bridge.performSearch(bridgeCall, new MethodResult<>(result));
        } else if ((this.bridge.getName() + "/" + "getSecondaryLabel").equals(call.method)) {
            BridgeMethodCall<Object> bridgeCall = new BridgeMethodCall<>(call.arguments, call.method);
            ensureRegistered();
            this.bridge.getSecondaryLabel(bridgeCall, new MethodResult<>(result));
        } else if ((this.bridge.getName() + "/" + "getAllSearchHistory").equals(call.method)) {
            BridgeMethodCall<Object> bridgeCall = new BridgeMethodCall<>(call.arguments, call.method);
            ensureRegistered();
            this.bridge.getAllSearchHistory(bridgeCall, new MethodResult<>(result));
        } else if ((this.bridge.getName() + "/" + "performDeleteSearchKeywordFromSearchHistory").equals(call.method)) {
            BridgeMethodCall<Object> bridgeCall = new BridgeMethodCall<>(call.arguments, call.method);
            ensureRegistered();
            this.bridge.performDeleteSearchKeywordFromSearchHistory(bridgeCall, new MethodResult<>(result));
        } else if ((this.bridge.getName() + "/" + "getAllSearchDiscoryWords").equals(call.method)) {
            BridgeMethodCall<Object> bridgeCall = new BridgeMethodCall<>(call.arguments, call.method);
            ensureRegistered();
            this.bridge.getAllSearchDiscoryWords(bridgeCall, new MethodResult<>(result));
        } else if ((this.bridge.getName() + "/" + "checkSearchDiscoryWords").equals(call.method)) {
            BridgeMethodCall<Object> bridgeCall = new BridgeMethodCall<>(call.arguments, call.method);
            ensureRegistered();
            this.bridge.checkSearchDiscoryWords(bridgeCall, new MethodResult<>(result));
        } else if ((this.bridge.getName() + "/" + "performClearSearchHistory").equals(call.method)) {
            BridgeMethodCall<Object> bridgeCall = new BridgeMethodCall<>(call.arguments, call.method);
            ensureRegistered();
            this.bridge.performClearSearchHistory(bridgeCall, new MethodResult<>(result));
        } else {
            // value is not used
            Context context = KyivBridge.appContext;
            // Names with no branch get an error reply, so no call is left without an answer.
            result.error("no reg method " + call.method, "", null);
        }
    }

    /**
     * Sets the flag only once; requireNonNull throws if the bridge is null.
     */
    public void ensureRegistered() {
        if (!this.registered) {
            Objects.requireNonNull(this.bridge);
            this.registered = true;
        }
    }
}
