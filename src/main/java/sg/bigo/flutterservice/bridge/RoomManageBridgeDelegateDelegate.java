/*
 * Routes Flutter method-channel calls for the room-management module to a
 * RoomManageBridgeDelegate. dispose registers this handler with KyivPlugin under four keys built
 * from the module name. handle matches call.method against those same keys, wraps the arguments in
 * MethodCall2 and the channel result in MethodResult, marks the handler registered and invokes the
 * matching bridge method. A method name outside the four keys is answered with a channel error.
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

public class RoomManageBridgeDelegateDelegate implements MethodHandler {
    /**
     * The constructor's cast throws ClassCastException if the module is not a
     * RoomManageBridgeDelegate.
     */
    public final RoomManageBridgeDelegate bridge;
    /**
     * Set by ensureRegistered on the first matched call; the code here does not reset it.
     */
    public boolean registered = false;

    public RoomManageBridgeDelegateDelegate(BridgeModule target) {
        this.bridge = (RoomManageBridgeDelegate) target;
    }

    @Override
    public void dispose() {
        // Each key registered here needs a matching branch in handle, or calls to it end in the
        // "no reg method" error.
        KyivPlugin.registerHandler(this.bridge.getModuleName() + "/" + "isFlutterPbEnabled", this);
        KyivPlugin.registerHandler(this.bridge.getModuleName() + "/" + "joinInWhiteList", this);
        KyivPlugin.registerHandler(this.bridge.getModuleName() + "/" + "filterUserInWhiteList", this);
        KyivPlugin.registerHandler(this.bridge.getModuleName() + "/" + "roomId", this);
    }

    @Override
    public void handle(MethodCall call, MethodChannel.Result result) {
        // Keys are rebuilt on each call from getModuleName, such as
        // "room_manage_bridge/isFlutterPbEnabled", and a match needs exact string equality.
        if ((this.bridge.getModuleName() + "/" + "isFlutterPbEnabled").equals(call.method)) {
            MethodCall2<Object> bridgeCall = new MethodCall2<>(call.arguments, call.method);
            ensureRegistered();
            this.bridge.isFlutterPbEnabled(bridgeCall, new MethodResult<>(result));
        } else if ((this.bridge.getModuleName() + "/" + "joinInWhiteList").equals(call.method)) {
            MethodCall2<Object> bridgeCall = new MethodCall2<>(call.arguments, call.method);
            ensureRegistered();
            this.bridge.joinInWhiteList(bridgeCall, new MethodResult<>(result));
        } else if ((this.bridge.getModuleName() + "/" + "filterUserInWhiteList").equals(call.method)) {
            MethodCall2<Object> bridgeCall = new MethodCall2<>(call.arguments, call.method);
            ensureRegistered();
            this.bridge.filterUserInWhiteList(bridgeCall, new MethodResult<>(result));
        } else if ((this.bridge.getModuleName() + "/" + "roomId").equals(call.method)) {
            MethodCall2<Object> bridgeCall = new MethodCall2<>(call.arguments, call.method);
            ensureRegistered();
            this.bridge.getRoomId(bridgeCall, new MethodResult<>(result));
        } else {
            // value is not used
            Context context = KyivBridge.context;
            // The error code is "no reg method " plus the name, such as "no reg method
            // room_manage_bridge/foo", with an empty message and no details.
            result.error("no reg method " + call.method, "", null);
        }
    }

    public void ensureRegistered() {
        if (!this.registered) {
            // Throws NullPointerException on the first matched call if bridge is null; the flag is
            // set only after this check passes.
            Objects.requireNonNull(this.bridge);
            this.registered = true;
        }
    }
}
