/*
 * Dispatches method-channel calls named "general/..." to a GeneralBridgeDelegate. dispose()
 * registers this one handler with KyivPlugin under twelve names, and handle() tests the incoming
 * name against them in the same order. On the first exact match it wraps the arguments and name
 * into MethodCall2 and the channel result into MethodResult, then calls the matching delegate
 * method. A name matching none of them gets an error reply.
 */
package sg.bigo.flutterservice.bridge;

import android.content.Context;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Objects;

import app.channel.KyivBridge;
import app.channel.KyivPlugin;
import kyiv.plugin.handler.MethodHandler;
import bridge.module.MethodCall2;
import bridge.module.BridgeModule;
import bridge.module.MethodResult;

import app.util.CommonUtils;

public class GeneralBridgeDelegateDelegate implements MethodHandler {
    /**
     * Target of every matched call, set once in the constructor.
     */
    public final GeneralBridgeDelegate delegate;
    /**
     * Stays false until the first matched call and is never reset here.
     */
    public boolean registered;

    /**
     * A module of any other type fails the cast with ClassCastException; a null module passes and
     * then fails every requireNonNull below.
     */
    public GeneralBridgeDelegateDelegate(BridgeModule mainContentViewModel) {
        this.registered = false;
        this.delegate = (GeneralBridgeDelegate) mainContentViewModel;
    }

    @Override
    public void dispose() {
        // Registration order matches the test order in handle(). A new method needs an entry both
        // here and there, plus a method on the delegate.
        Objects.requireNonNull(this.delegate);
        KyivPlugin.registerHandler("general/getRecycleFdConfig", this);
        Objects.requireNonNull(this.delegate);
        KyivPlugin.registerHandler("general/whetherOrNotTouristMode", this);
        Objects.requireNonNull(this.delegate);
        KyivPlugin.registerHandler("general/markPostFrameComplete", this);
        Objects.requireNonNull(this.delegate);
        KyivPlugin.registerHandler("general/getRecommendData", this);
        Objects.requireNonNull(this.delegate);
        KyivPlugin.registerHandler("general/getPersonalRecommendSwitch", this);
        Objects.requireNonNull(this.delegate);
        KyivPlugin.registerHandler("general/getKeyFramingConfig", this);
        Objects.requireNonNull(this.delegate);
        KyivPlugin.registerHandler("general/reportProtocolResStat", this);
        Objects.requireNonNull(this.delegate);
        KyivPlugin.registerHandler("general/openTouristModeLoginPage", this);
        Objects.requireNonNull(this.delegate);
        KyivPlugin.registerHandler("general/deviceId", this);
        Objects.requireNonNull(this.delegate);
        KyivPlugin.registerHandler("general/getRecycleFd", this);
        Objects.requireNonNull(this.delegate);
        KyivPlugin.registerHandler("general/getSecurityInfo", this);
        Objects.requireNonNull(this.delegate);
        // Last of the twelve names, all mapped to this same object.
        KyivPlugin.registerHandler("general/getIPLocation", this);
    }

    @Override
    public void handle(MethodCall methodCall, MethodChannel.Result result) {
        // Each check throws NullPointerException if the delegate is null, before any reply is
        // sent.
        Objects.requireNonNull(this.delegate);
        // String comparison is exact and case-sensitive; a null method name fails every test and
        // reaches the error reply.
        if ("general/getRecycleFdConfig".equals(methodCall.method)) {
            // The arguments go in first, then the name, so the delegate sees both.
            MethodCall2<Object> bridgeCall = new MethodCall2<>(methodCall.arguments, methodCall.method);
            // Runs before the delegate method, so the flag is already set when the delegate is
            // called.
            ensureRegistered();
            this.delegate.getRecycleFdConfig(bridgeCall, new MethodResult<>(result));
            // Returns at once, so no later branch and no error reply follow a match.
            return;
        }
        Objects.requireNonNull(this.delegate);
        if ("general/whetherOrNotTouristMode".equals(methodCall.method)) {
            MethodCall2<Object> bridgeCall = new MethodCall2<>(methodCall.arguments, methodCall.method);
            ensureRegistered();
            this.delegate.whetherOrNotTouristMode(bridgeCall, new MethodResult<>(result));
            return;
        }
        Objects.requireNonNull(this.delegate);
        // markPostFrameComplete, getKeyFramingConfig, whetherOrNotTouristMode and getRecycleFd all
        // take Boolean results.
        if ("general/markPostFrameComplete".equals(methodCall.method)) {
            MethodCall2<Object> bridgeCall = new MethodCall2<>(methodCall.arguments, methodCall.method);
            ensureRegistered();
            this.delegate.markPostFrameComplete(bridgeCall, new MethodResult<>(result));
            return;
        }
        Objects.requireNonNull(this.delegate);
        // The delegate answers with a byte[] for this name.
        if ("general/getRecommendData".equals(methodCall.method)) {
            MethodCall2<Object> bridgeCall = new MethodCall2<>(methodCall.arguments, methodCall.method);
            ensureRegistered();
            this.delegate.getRecommendData(bridgeCall, new MethodResult<>(result));
            return;
        }
        Objects.requireNonNull(this.delegate);
        // The result here is a String-to-Integer map.
        if ("general/getPersonalRecommendSwitch".equals(methodCall.method)) {
            MethodCall2<Object> bridgeCall = new MethodCall2<>(methodCall.arguments, methodCall.method);
            ensureRegistered();
            this.delegate.getPersonalRecommendSwitch(bridgeCall, new MethodResult<>(result));
            return;
        }
        Objects.requireNonNull(this.delegate);
        if ("general/getKeyFramingConfig".equals(methodCall.method)) {
            MethodCall2<Object> bridgeCall = new MethodCall2<>(methodCall.arguments, methodCall.method);
            ensureRegistered();
            this.delegate.getKeyFramingConfig(bridgeCall, new MethodResult<>(result));
            return;
        }
        Objects.requireNonNull(this.delegate);
        // Map<String, String> result, as for getSecurityInfo further down.
        if ("general/reportProtocolResStat".equals(methodCall.method)) {
            MethodCall2<Object> bridgeCall = new MethodCall2<>(methodCall.arguments, methodCall.method);
            ensureRegistered();
            this.delegate.reportProtocolResStat(bridgeCall, new MethodResult<>(result));
            return;
        }
        Objects.requireNonNull(this.delegate);
        // The Void result allows only a null value.
        if ("general/openTouristModeLoginPage".equals(methodCall.method)) {
            MethodCall2<Object> bridgeCall = new MethodCall2<>(methodCall.arguments, methodCall.method);
            ensureRegistered();
            this.delegate.openTouristModeLoginPage(bridgeCall, new MethodResult<>(result));
            return;
        }
        Objects.requireNonNull(this.delegate);
        // String result for this name, as for getRecycleFdConfig and getIPLocation.
        if ("general/deviceId".equals(methodCall.method)) {
            MethodCall2<Object> bridgeCall = new MethodCall2<>(methodCall.arguments, methodCall.method);
            ensureRegistered();
            this.delegate.deviceId(bridgeCall, new MethodResult<>(result));
            return;
        }
        Objects.requireNonNull(this.delegate);
        // Boolean result, unlike getRecycleFdConfig, which is tested first and has a String
        // result.
        if ("general/getRecycleFd".equals(methodCall.method)) {
            MethodCall2<Object> bridgeCall = new MethodCall2<>(methodCall.arguments, methodCall.method);
            ensureRegistered();
            this.delegate.getRecycleFd(bridgeCall, new MethodResult<>(result));
            return;
        }
        Objects.requireNonNull(this.delegate);
        // The delegate answers with a String-to-String map.
        if ("general/getSecurityInfo".equals(methodCall.method)) {
            MethodCall2<Object> bridgeCall = new MethodCall2<>(methodCall.arguments, methodCall.method);
            ensureRegistered();
            this.delegate.getSecurityInfo(bridgeCall, new MethodResult<>(result));
            return;
        }
        Objects.requireNonNull(this.delegate);
        // Twelfth and last name tested; anything else falls through.
        if ("general/getIPLocation".equals(methodCall.method)) {
            MethodCall2<Object> bridgeCall = new MethodCall2<>(methodCall.arguments, methodCall.method);
            ensureRegistered();
            this.delegate.getIPLocation(bridgeCall, new MethodResult<>(result));
            return;
        }
        // Fallback example: the name "general/foo" gives the error code "no reg method
        // general/foo", an empty message and null details.
        Context context = KyivBridge.context;
        StringBuilder message = CommonUtils.newBuilderStr("no reg method ");
        message.append(methodCall.method);
        result.error(message.toString(), "", null);
    }

    // Sets the flag on the first dispatched call
    public void ensureRegistered() {
        if (!this.registered) {
            // Later calls skip both the check and the assignment.
            Objects.requireNonNull(this.delegate);
            this.registered = true;
        }
    }
}
