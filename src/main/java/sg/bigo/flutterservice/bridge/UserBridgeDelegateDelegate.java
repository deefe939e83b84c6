/*
 * Routes Flutter method-channel calls named "user_bridge/..." to a UserBridgeDelegate. dispose()
 * registers this one object with KyivPlugin under each of eleven full method names. handle() later
 * matches the incoming name against the same strings. It wraps the raw arguments and name in a
 * MethodCall2 and the channel result in a MethodResult, then passes both to the delegate method
 * chosen in that branch. The channel name and the delegate method name usually differ, so
 * "user_bridge/myUid" goes to getUserCount and "user_bridge/isUnderage" to isUserFlagCleared. A
 * name not in the chain is answered with a channel error.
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

public class UserBridgeDelegateDelegate implements MethodHandler {

    /**
     * Every branch of handle() calls through this field, so a null passed to the constructor only
     * fails later, with a NullPointerException on the first matched call.
     */
    public final UserBridgeDelegate delegate;
    /**
     * Starts false and is set true by the first ensureInitialized(); nothing in this class sets it
     * back to false.
     */
    public boolean initialized;

    /**
     * The cast fails with ClassCastException at construction if the module is some other
     * BridgeModule type, rather than on the first call.
     */
    public UserBridgeDelegateDelegate(BridgeModule delegate) {
        this.initialized = false;
        this.delegate = (UserBridgeDelegate) delegate;
    }

    /**
     * Despite the name, this adds registrations: each string here must also appear in handle(), or
     * calls under it fall into the error branch. A name handled below but not registered here is
     * never routed to this object.
     */
    @Override
    public void dispose() {
        KyivPlugin.registerHandler("user_bridge/isRealNameAuthCompleted", this);
        KyivPlugin.registerHandler("user_bridge/batchGetOfficialFlagInfo", this);
        KyivPlugin.registerHandler("user_bridge/getUsers", this);
        KyivPlugin.registerHandler("user_bridge/isUnderage", this);
        KyivPlugin.registerHandler("user_bridge/getUserInRoomState", this);
        KyivPlugin.registerHandler("user_bridge/checkUserType", this);
        KyivPlugin.registerHandler("user_bridge/checkInterceptYouMode", this);
        KyivPlugin.registerHandler("user_bridge/myUid", this);
        KyivPlugin.registerHandler("user_bridge/getUserNobleLevel", this);
        KyivPlugin.registerHandler("user_bridge/isYouthMode", this);
        KyivPlugin.registerHandler("user_bridge/isRealNameAuthCompleteAndUnderage", this);
    }

    /**
     * Compares call.method with equals, so matching is exact and case-sensitive, and the first
     * equal string wins. Any reply is left to the delegate through the MethodResult, and handle()
     * returns as soon as the delegate method returns.
     */
    @Override
    public void handle(MethodCall call, MethodChannel.Result result) {
        if ("user_bridge/isRealNameAuthCompleted".equals(call.method)) {
            MethodCall2 methodCall = new MethodCall2<>(call.arguments, call.method);
            ensureInitialized();
            delegate.isUserFlagChecked(methodCall, new MethodResult<>(result));
        } else if ("user_bridge/batchGetOfficialFlagInfo".equals(call.method)) {
            MethodCall2 methodCall = new MethodCall2<>(call.arguments, call.method);
            ensureInitialized();
            delegate.fetchUserProfileBytes(methodCall, new MethodResult<>(result));
        } else if ("user_bridge/getUsers".equals(call.method)) {
            MethodCall2 methodCall = new MethodCall2<>(call.arguments, call.method);
            ensureInitialized();
            delegate.getUserBytesList(methodCall, new MethodResult<>(result));
        } else if ("user_bridge/isUnderage".equals(call.method)) {
            MethodCall2 methodCall = new MethodCall2<>(call.arguments, call.method);
            ensureInitialized();
            delegate.isUserFlagCleared(methodCall, new MethodResult<>(result));
        } else if ("user_bridge/getUserInRoomState".equals(call.method)) {
            MethodCall2 methodCall = new MethodCall2<>(call.arguments, call.method);
            ensureInitialized();
            delegate.getUserInfoMap(methodCall, new MethodResult<>(result));
        } else if ("user_bridge/checkUserType".equals(call.method)) {
            MethodCall2 methodCall = new MethodCall2<>(call.arguments, call.method);
            ensureInitialized();
            delegate.getUserIntValues(methodCall, new MethodResult<>(result));
        } else if ("user_bridge/checkInterceptYouMode".equals(call.method)) {
            MethodCall2 methodCall = new MethodCall2<>(call.arguments, call.method);
            ensureInitialized();
            delegate.isUserFlagSet(methodCall, new MethodResult<>(result));
        } else if ("user_bridge/myUid".equals(call.method)) {
            MethodCall2 methodCall = new MethodCall2<>(call.arguments, call.method);
            ensureInitialized();
            delegate.getUserCount(methodCall, new MethodResult<>(result));
        } else if ("user_bridge/getUserNobleLevel".equals(call.method)) {
            MethodCall2 methodCall = new MethodCall2<>(call.arguments, call.method);
            ensureInitialized();
            delegate.getUserExtraInfoMap(methodCall, new MethodResult<>(result));
        } else if ("user_bridge/isYouthMode".equals(call.method)) {
            MethodCall2 methodCall = new MethodCall2<>(call.arguments, call.method);
            ensureInitialized();
            delegate.isUserFlagUpdated(methodCall, new MethodResult<>(result));
        } else if ("user_bridge/isRealNameAuthCompleteAndUnderage".equals(call.method)) {
            MethodCall2 methodCall = new MethodCall2<>(call.arguments, call.method);
            ensureInitialized();
            delegate.isUserFlagEnabled(methodCall, new MethodResult<>(result));
        } else {
            Context context = KyivBridge.context;
            // Example: "user_bridge/foo" is answered with the error code "no reg method
            // user_bridge/foo", an empty message and null details.
            result.error("no reg method " + call.method, "", null);
        }
    }

    /**
     * Called before every delegate call; its only work is setting the flag, so the second and
     * later calls return at once.
     */
    public void ensureInitialized() {
        if (this.initialized) return;

        initialized = true;
    }
}
