/*
 * Answers Flutter method-channel calls named "nearby/..." by comparing the method string with ten
 * fixed names. Each match forwards a MethodCall2 built from the arguments and name, plus a
 * MethodResult around the channel result, to the NearByBridgeDelegate method with the same suffix.
 * dispose() registers this object with KyivPlugin under exactly those ten names, and handle()
 * answers any other name with a "no reg method" error. Unlike the moment router, handle() catches
 * nothing, so exceptions from the bridge propagate to its caller.
 */
package sg.bigo.flutterservice.bridge;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import app.channel.KyivPlugin;
import kyiv.plugin.handler.MethodHandler;
import bridge.module.BridgeModule;
import bridge.module.MethodCall2;
import bridge.module.MethodResult;

// Routes "nearby/..." channel calls to NearByBridgeDelegate.
public class NearByBridgeDelegateDelegate implements MethodHandler {

    /**
     * Fixed at construction; a NearByBridgeDelegate whose own inner delegate is null returns
     * without using the result it is given.
     */
    public final NearByBridgeDelegate bridge;

    /**
     * Set to true by ensureRegistered on the first matched call and never reset.
     */
    public boolean registered = false;

    /**
     * A BridgeModule that is not a NearByBridgeDelegate fails here with ClassCastException.
     */
    public NearByBridgeDelegateDelegate(BridgeModule bridge) {
        this.bridge = (NearByBridgeDelegate) bridge;
    }

    /**
     * The registration list and the branches in handle must name the same ten methods, since a
     * registered name without a branch only gets the no reg method error.
     */
    @Override
    public void dispose() {
        KyivPlugin.registerHandler("nearby/checkUsersIsInRoom", this);
        KyivPlugin.registerHandler("nearby/getSettingSwitch", this);
        KyivPlugin.registerHandler("nearby/getGuideShown", this);
        KyivPlugin.registerHandler("nearby/requestGotoPermissionSetting", this);
        KyivPlugin.registerHandler("nearby/isGPSEnabled", this);
        KyivPlugin.registerHandler("nearby/notifyGuideKnow", this);
        KyivPlugin.registerHandler("nearby/sendFriendRequest", this);
        KyivPlugin.registerHandler("nearby/getLocationInfo", this);
        KyivPlugin.registerHandler("nearby/requestGotoGPSSetting", this);
        KyivPlugin.registerHandler("nearby/getLocationInfoV2", this);
    }

    @Override
    public void handle(MethodCall call, MethodChannel.Result result) {
        // Channel names match the bridge method names one to one here, e.g. nearby/isGPSEnabled
        // calls isGPSEnabled; a null call.method matches no branch because the constant is on the
        // left of equals.
        if ("nearby/checkUsersIsInRoom".equals(call.method)) {
            MethodCall2 methodCall2 = new MethodCall2(call.arguments, call.method);
            ensureRegistered();
            bridge.checkUsersIsInRoom(methodCall2, new MethodResult<>(result));
            return;
        }
        if ("nearby/getSettingSwitch".equals(call.method)) {
            MethodCall2 methodCall2 = new MethodCall2(call.arguments, call.method);
            ensureRegistered();
            bridge.getSettingSwitch(methodCall2, new MethodResult<>(result));
            return;
        }
        if ("nearby/getGuideShown".equals(call.method)) {
            MethodCall2 methodCall2 = new MethodCall2(call.arguments, call.method);
            ensureRegistered();
            bridge.getGuideShown(methodCall2, new MethodResult<>(result));
            return;
        }
        if ("nearby/requestGotoPermissionSetting".equals(call.method)) {
            MethodCall2 methodCall2 = new MethodCall2(call.arguments, call.method);
            ensureRegistered();
            bridge.requestGotoPermissionSetting(methodCall2, new MethodResult<>(result));
            return;
        }
        if ("nearby/isGPSEnabled".equals(call.method)) {
            MethodCall2 methodCall2 = new MethodCall2(call.arguments, call.method);
            ensureRegistered();
            bridge.isGPSEnabled(methodCall2, new MethodResult<>(result));
            return;
        }
        if ("nearby/notifyGuideKnow".equals(call.method)) {
            MethodCall2 methodCall2 = new MethodCall2(call.arguments, call.method);
            ensureRegistered();
            bridge.notifyGuideKnow(methodCall2, new MethodResult<>(result));
            return;
        }
        if ("nearby/sendFriendRequest".equals(call.method)) {
            MethodCall2 methodCall2 = new MethodCall2(call.arguments, call.method);
            ensureRegistered();
            bridge.sendFriendRequest(methodCall2, new MethodResult<>(result));
            return;
        }
        if ("nearby/getLocationInfo".equals(call.method)) {
            MethodCall2 methodCall2 = new MethodCall2(call.arguments, call.method);
            ensureRegistered();
            bridge.getLocationInfo(methodCall2, new MethodResult<>(result));
            return;
        }
        if ("nearby/requestGotoGPSSetting".equals(call.method)) {
            MethodCall2 methodCall2 = new MethodCall2(call.arguments, call.method);
            ensureRegistered();
            bridge.requestGotoGPSSetting(methodCall2, new MethodResult<>(result));
            return;
        }
        if ("nearby/getLocationInfoV2".equals(call.method)) {
            MethodCall2 methodCall2 = new MethodCall2(call.arguments, call.method);
            ensureRegistered();
            bridge.getLocationInfoV2(methodCall2, new MethodResult<>(result));
            return;
        }

        // The error code is the prefix plus the name, e.g. "no reg method nearby/foo", with an
        // empty message and null details.
        result.error("no reg method " + call.method, "", null);
    }

    // Sets the flag once, on the first handled call.
    public void ensureRegistered() {
        if (registered) {
            return;
        }
        registered = true;
    }
}
