/*
 * Bridge module named "general", a name that also forms its postBridgeCall routes. Each of its
 * twelve methods has the same shape: reject a null call or result, pass both to the wrapped
 * delegate if one is set, and otherwise return without answering. GeneralBridgeDelegateDelegate
 * calls these methods for the matching "general/..." channel names, so real behaviour comes from a
 * subclass override or a delegate.
 */
package sg.bigo.flutterservice.bridge;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import bridge.module.MethodCall2;
import bridge.module.MethodResult;

@Metadata
public class GeneralBridgeDelegate extends BaseBridgeDelegate {
    /**
     * Forwarding target. It is null after the no-argument and two-argument constructors, so by
     * default every call below is dropped.
     */
    public final GeneralBridgeDelegate delegate;

    public GeneralBridgeDelegate() {
        this.delegate = null;
    }

    @Override
    public String getModuleName() {
        return "general";
    }

    /**
     * Reached for "general/deviceId"; any reply carries a String.
     */
    public void deviceId(MethodCall2<?> methodCall2, MethodResult<String> methodResult) {
        Intrinsics.checkNotNullParameter(methodCall2, "call");
        Intrinsics.checkNotNullParameter(methodResult, "result");
        GeneralBridgeDelegate generalBridgeDelegate = this.delegate;
        // Nothing here uses methodResult, so an unanswered call leaves the channel caller without
        // a reply.
        if (generalBridgeDelegate != null) {
            generalBridgeDelegate.deviceId(methodCall2, methodResult);
        }
    }

    /**
     * Reached for "general/getIPLocation"; String result.
     */
    public void getIPLocation(MethodCall2<?> methodCall2, MethodResult<String> methodResult) {
        Intrinsics.checkNotNullParameter(methodCall2, "call");
        Intrinsics.checkNotNullParameter(methodResult, "result");
        GeneralBridgeDelegate generalBridgeDelegate = this.delegate;
        if (generalBridgeDelegate != null) {
            generalBridgeDelegate.getIPLocation(methodCall2, methodResult);
        }
    }

    /**
     * Boolean result, like getRecycleFd, markPostFrameComplete and whetherOrNotTouristMode.
     */
    public void getKeyFramingConfig(MethodCall2<?> methodCall2, MethodResult<Boolean> methodResult) {
        Intrinsics.checkNotNullParameter(methodCall2, "call");
        Intrinsics.checkNotNullParameter(methodResult, "result");
        GeneralBridgeDelegate generalBridgeDelegate = this.delegate;
        if (generalBridgeDelegate != null) {
            generalBridgeDelegate.getKeyFramingConfig(methodCall2, methodResult);
        }
    }

    /**
     * The result is a map from String keys to Integer values.
     */
    public void getPersonalRecommendSwitch(MethodCall2<?> methodCall2, MethodResult<Map<String, Integer>> methodResult) {
        Intrinsics.checkNotNullParameter(methodCall2, "call");
        Intrinsics.checkNotNullParameter(methodResult, "result");
        GeneralBridgeDelegate generalBridgeDelegate = this.delegate;
        if (generalBridgeDelegate != null) {
            generalBridgeDelegate.getPersonalRecommendSwitch(methodCall2, methodResult);
        }
    }

    /**
     * The only method here whose result is raw bytes, a byte[].
     */
    public void getRecommendData(MethodCall2<?> methodCall2, MethodResult<byte[]> methodResult) {
        Intrinsics.checkNotNullParameter(methodCall2, "call");
        Intrinsics.checkNotNullParameter(methodResult, "result");
        GeneralBridgeDelegate generalBridgeDelegate = this.delegate;
        if (generalBridgeDelegate != null) {
            generalBridgeDelegate.getRecommendData(methodCall2, methodResult);
        }
    }

    /**
     * Reached for "general/getRecycleFd" with a Boolean result, while getRecycleFdConfig below
     * replies with a String.
     */
    public void getRecycleFd(MethodCall2<?> methodCall2, MethodResult<Boolean> methodResult) {
        Intrinsics.checkNotNullParameter(methodCall2, "call");
        Intrinsics.checkNotNullParameter(methodResult, "result");
        GeneralBridgeDelegate generalBridgeDelegate = this.delegate;
        if (generalBridgeDelegate != null) {
            generalBridgeDelegate.getRecycleFd(methodCall2, methodResult);
        }
    }

    /**
     * String result, shared with deviceId and getIPLocation.
     */
    public void getRecycleFdConfig(MethodCall2<?> methodCall2, MethodResult<String> methodResult) {
        Intrinsics.checkNotNullParameter(methodCall2, "call");
        Intrinsics.checkNotNullParameter(methodResult, "result");
        GeneralBridgeDelegate generalBridgeDelegate = this.delegate;
        if (generalBridgeDelegate != null) {
            generalBridgeDelegate.getRecycleFdConfig(methodCall2, methodResult);
        }
    }

    /**
     * The result is a String-to-String map, the same type reportProtocolResStat uses.
     */
    public void getSecurityInfo(MethodCall2<?> methodCall2, MethodResult<Map<String, String>> methodResult) {
        Intrinsics.checkNotNullParameter(methodCall2, "call");
        Intrinsics.checkNotNullParameter(methodResult, "result");
        GeneralBridgeDelegate generalBridgeDelegate = this.delegate;
        if (generalBridgeDelegate != null) {
            generalBridgeDelegate.getSecurityInfo(methodCall2, methodResult);
        }
    }

    /**
     * Reached for "general/markPostFrameComplete"; the Boolean result is answered only by an
     * override or a delegate.
     */
    public void markPostFrameComplete(MethodCall2<?> methodCall2, MethodResult<Boolean> methodResult) {
        Intrinsics.checkNotNullParameter(methodCall2, "call");
        Intrinsics.checkNotNullParameter(methodResult, "result");
        GeneralBridgeDelegate generalBridgeDelegate = this.delegate;
        if (generalBridgeDelegate != null) {
            generalBridgeDelegate.markPostFrameComplete(methodCall2, methodResult);
        }
    }

    /**
     * Typed with Void, so the only value a reply can carry is null.
     */
    public void openTouristModeLoginPage(MethodCall2<?> methodCall2, MethodResult<Void> methodResult) {
        Intrinsics.checkNotNullParameter(methodCall2, "call");
        Intrinsics.checkNotNullParameter(methodResult, "result");
        GeneralBridgeDelegate generalBridgeDelegate = this.delegate;
        if (generalBridgeDelegate != null) {
            generalBridgeDelegate.openTouristModeLoginPage(methodCall2, methodResult);
        }
    }

    /**
     * The result type is Map<String, String>, the same as getSecurityInfo; the arguments travel
     * inside the call object.
     */
    public void reportProtocolResStat(MethodCall2<?> methodCall2, MethodResult<Map<String, String>> methodResult) {
        Intrinsics.checkNotNullParameter(methodCall2, "call");
        Intrinsics.checkNotNullParameter(methodResult, "result");
        GeneralBridgeDelegate generalBridgeDelegate = this.delegate;
        if (generalBridgeDelegate != null) {
            generalBridgeDelegate.reportProtocolResStat(methodCall2, methodResult);
        }
    }

    /**
     * Reached for "general/whetherOrNotTouristMode" with a Boolean result.
     */
    public void whetherOrNotTouristMode(MethodCall2<?> methodCall2, MethodResult<Boolean> methodResult) {
        Intrinsics.checkNotNullParameter(methodCall2, "call");
        Intrinsics.checkNotNullParameter(methodResult, "result");
        GeneralBridgeDelegate generalBridgeDelegate = this.delegate;
        if (generalBridgeDelegate != null) {
            generalBridgeDelegate.whetherOrNotTouristMode(methodCall2, methodResult);
        }
    }

    /**
     * Lets one module wrap another: calls travel down the chain until an override or a null
     * delegate stops them.
     */
    public GeneralBridgeDelegate(GeneralBridgeDelegate generalBridgeDelegate) {
        this.delegate = generalBridgeDelegate;
    }

    // Default-arguments constructor: the delegate argument is ignored and left null
    public GeneralBridgeDelegate(GeneralBridgeDelegate generalBridgeDelegate, int i) {
        int i2 = i & 1;
        this.delegate = null;
    }
}
