/*
 * Dispatches Flutter method-channel calls named "visitor_bridge/..." to a VisitorBridgeDelegate.
 * dispose() registers this object with KyivPlugin under seven full names. handle() compares the
 * incoming name with the same seven strings and wraps arguments and name in a MethodCall2 and the
 * result in a MethodResult. It then calls the delegate method whose name matches the part after
 * the prefix. A name that matches none of them gets an error reply.
 */
package sg.bigo.flutterservice.bridge;

import android.content.Context;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import app.channel.KyivBridge;
import app.channel.KyivPlugin;
import kyiv.plugin.handler.MethodHandler;
import bridge.module.BridgeModule;
import bridge.module.MethodCall2;
import bridge.module.MethodResult;

public class VisitorBridgeDelegateDelegate implements MethodHandler {

    /**
     * Filled by casting the BridgeModule passed in, so a module of another type fails at
     * construction.
     */
    public final VisitorBridgeDelegate delegate;
    public boolean initialized;

    public VisitorBridgeDelegateDelegate(BridgeModule delegate) {
        this.initialized = false;
        this.delegate = (VisitorBridgeDelegate) delegate;
    }

    /**
     * Registers rather than removes; this list and the branches of handle() must hold the same
     * strings, since a registered name without a branch ends in the error reply.
     */
    @Override
    public void dispose() {
        KyivPlugin.registerHandler("visitor_bridge/showTagSelectPage", this);
        KyivPlugin.registerHandler("visitor_bridge/showGenderSelectPage", this);
        KyivPlugin.registerHandler("visitor_bridge/gotoFindFriends", this);
        KyivPlugin.registerHandler("visitor_bridge/jumpToOpenNobelWebPage", this);
        KyivPlugin.registerHandler("visitor_bridge/getPrivilegeAboutVisitor", this);
        KyivPlugin.registerHandler("visitor_bridge/checkIsNobleUser", this);
        KyivPlugin.registerHandler("visitor_bridge/toSendMsg", this);
    }

    /**
     * The suffix equals the delegate method name in each branch, e.g. "visitor_bridge/toSendMsg"
     * calls delegate.toSendMsg. The generic reply type of each MethodResult is inferred from that
     * method's parameter.
     */
    @Override
    public void handle(MethodCall call, MethodChannel.Result result) {
        if ("visitor_bridge/showTagSelectPage".equals(call.method)) {
            MethodCall2 methodCall = new MethodCall2<>(call.arguments, call.method);
            ensureInitialized();
            delegate.showTagSelectPage(methodCall, new MethodResult<>(result));
        } else if ("visitor_bridge/showGenderSelectPage".equals(call.method)) {
            MethodCall2 methodCall = new MethodCall2<>(call.arguments, call.method);
            ensureInitialized();
            delegate.showGenderSelectPage(methodCall, new MethodResult<>(result));
        } else if ("visitor_bridge/gotoFindFriends".equals(call.method)) {
            MethodCall2 methodCall = new MethodCall2<>(call.arguments, call.method);
            ensureInitialized();
            delegate.gotoFindFriends(methodCall, new MethodResult<>(result));
        } else if ("visitor_bridge/jumpToOpenNobelWebPage".equals(call.method)) {
            MethodCall2 methodCall = new MethodCall2<>(call.arguments, call.method);
            ensureInitialized();
            delegate.jumpToOpenNobelWebPage(methodCall, new MethodResult<>(result));
        } else if ("visitor_bridge/getPrivilegeAboutVisitor".equals(call.method)) {
            MethodCall2 methodCall = new MethodCall2<>(call.arguments, call.method);
            ensureInitialized();
            delegate.getPrivilegeAboutVisitor(methodCall, new MethodResult<>(result));
        } else if ("visitor_bridge/checkIsNobleUser".equals(call.method)) {
            MethodCall2 methodCall = new MethodCall2<>(call.arguments, call.method);
            ensureInitialized();
            delegate.checkIsNobleUser(methodCall, new MethodResult<>(result));
        } else if ("visitor_bridge/toSendMsg".equals(call.method)) {
            MethodCall2 methodCall = new MethodCall2<>(call.arguments, call.method);
            ensureInitialized();
            delegate.toSendMsg(methodCall, new MethodResult<>(result));
        } else {
            Context context = KyivBridge.context;
            // Example: "visitor_bridge/unknown" yields error code "no reg method
            // visitor_bridge/unknown" with an empty message and null details.
            result.error("no reg method " + call.method, "", null);
        }
    }

    /**
     * Runs before each delegate call but only sets the flag the first time; later calls return
     * immediately.
     */
    public void ensureInitialized() {
        if (this.initialized) return;

        initialized = true;
    }
}
