/*
 * Routes Flutter method-channel calls for the search module to a SearchBridgeDelegate. dispose
 * registers this handler with KyivPlugin under eight keys, each made of the module name, a slash
 * and a method name. handle compares call.method against the same keys in the same order, wraps
 * the arguments and the channel result, sets the registered flag and calls the matching bridge
 * method. Each key maps to the delegate method of the same name, and any other name gets a channel
 * error.
 */
package sg.bigo.flutterservice.bridge;

import android.content.Context;

import app.channel.KyivBridge;
import app.channel.KyivPlugin;
import kyiv.plugin.handler.MethodHandler;
import bridge.module.MethodCall2;
import bridge.module.BridgeModule;
import bridge.module.MethodResult;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Objects;

public class SearchBridgeDelegateDelegate implements MethodHandler {
    /**
     * Cast from the BridgeModule passed in; a module of another type throws ClassCastException at
     * construction.
     */
    public final SearchBridgeDelegate bridge;
    /**
     * Set to true by the first call that matches a key; later calls skip the null check.
     */
    public boolean registered = false;

    public SearchBridgeDelegateDelegate(BridgeModule target) {
        this.bridge = (SearchBridgeDelegate) target;
    }

    @Override
    public void dispose() {
        // Registering a key here without a branch in handle sends its calls to the "no reg method"
        // error.
        KyivPlugin.registerHandler(this.bridge.getModuleName() + "/" + "callUserCareHotLine", this);
        KyivPlugin.registerHandler(this.bridge.getModuleName() + "/" + "performSearch", this);
        KyivPlugin.registerHandler(this.bridge.getModuleName() + "/" + "getSecondaryLabel", this);
        KyivPlugin.registerHandler(this.bridge.getModuleName() + "/" + "getAllSearchHistory", this);
        KyivPlugin.registerHandler(this.bridge.getModuleName() + "/" + "performDeleteSearchKeywordFromSearchHistory", this);
        KyivPlugin.registerHandler(this.bridge.getModuleName() + "/" + "getAllSearchDiscoryWords", this);
        KyivPlugin.registerHandler(this.bridge.getModuleName() + "/" + "checkSearchDiscoryWords", this);
        KyivPlugin.registerHandler(this.bridge.getModuleName() + "/" + "performClearSearchHistory", this);
    }

    @Override
    public void handle(MethodCall call, MethodChannel.Result result) {
        // Keys are compared with equals, so case and the slash must match exactly, as in
        // "search_bridge/callUserCareHotLine".
        if ((this.bridge.getModuleName() + "/" + "callUserCareHotLine").equals(call.method)) {
            // MethodCall2 keeps both the raw arguments and the full key as the method name; the
            // result is wrapped fresh for each call.
            MethodCall2<Object> bridgeCall = new MethodCall2<>(call.arguments, call.method);
            // Runs before the bridge method, so the flag is set even if the bridge method throws.
            ensureRegistered();
            this.bridge.callUserCareHotLine(bridgeCall, new MethodResult<>(result));
        } else if ((this.bridge.getModuleName() + "/" + "performSearch").equals(call.method)) {
            MethodCall2<Object> bridgeCall = new MethodCall2<>(call.arguments, call.method);
            ensureRegistered();
            this.bridge.performSearch(bridgeCall, new MethodResult<>(result));
        } else if ((this.bridge.getModuleName() + "/" + "getSecondaryLabel").equals(call.method)) {
            MethodCall2<Object> bridgeCall = new MethodCall2<>(call.arguments, call.method);
            ensureRegistered();
            this.bridge.getSecondaryLabel(bridgeCall, new MethodResult<>(result));
        } else if ((this.bridge.getModuleName() + "/" + "getAllSearchHistory").equals(call.method)) {
            MethodCall2<Object> bridgeCall = new MethodCall2<>(call.arguments, call.method);
            ensureRegistered();
            this.bridge.getAllSearchHistory(bridgeCall, new MethodResult<>(result));
        } else if ((this.bridge.getModuleName() + "/" + "performDeleteSearchKeywordFromSearchHistory").equals(call.method)) {
            MethodCall2<Object> bridgeCall = new MethodCall2<>(call.arguments, call.method);
            ensureRegistered();
            this.bridge.performDeleteSearchKeywordFromSearchHistory(bridgeCall, new MethodResult<>(result));
        } else if ((this.bridge.getModuleName() + "/" + "getAllSearchDiscoryWords").equals(call.method)) {
            MethodCall2<Object> bridgeCall = new MethodCall2<>(call.arguments, call.method);
            ensureRegistered();
            this.bridge.getAllSearchDiscoryWords(bridgeCall, new MethodResult<>(result));
        } else if ((this.bridge.getModuleName() + "/" + "checkSearchDiscoryWords").equals(call.method)) {
            MethodCall2<Object> bridgeCall = new MethodCall2<>(call.arguments, call.method);
            ensureRegistered();
            this.bridge.checkSearchDiscoryWords(bridgeCall, new MethodResult<>(result));
        } else if ((this.bridge.getModuleName() + "/" + "performClearSearchHistory").equals(call.method)) {
            MethodCall2<Object> bridgeCall = new MethodCall2<>(call.arguments, call.method);
            ensureRegistered();
            this.bridge.performClearSearchHistory(bridgeCall, new MethodResult<>(result));
        } else {
            // value is not used
            Context context = KyivBridge.context;
            // A miss across all eight keys, such as "search_bridge/unknown", returns code "no reg
            // method search_bridge/unknown" with an empty message and no details.
            result.error("no reg method " + call.method, "", null);
        }
    }

    public void ensureRegistered() {
        if (!this.registered) {
            // Throws on the first matched call if bridge is null and leaves the flag false, so the
            // check runs again on the next call.
            Objects.requireNonNull(this.bridge);
            this.registered = true;
        }
    }
}
