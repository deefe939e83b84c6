/*
 * Exposes the "nearby" bridge module as ten methods. Each one checks call and result for null and
 * then forwards both unchanged to the same-named method of an optional inner NearByBridgeDelegate.
 * When that inner delegate is null the method returns after the checks without using result. The
 * no-argument and two-argument constructors both end with a null inner delegate, and only the
 * one-argument constructor can set a real one. NearByBridgeDelegateDelegate calls these methods
 * from the channel.
 */
package sg.bigo.flutterservice.bridge;

import java.util.Map;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import bridge.module.MethodCall2;
import bridge.module.MethodResult;

@Metadata
public class NearByBridgeDelegate extends BaseBridgeDelegate {

    /**
     * Inner delegate of the same type, so one instance can wrap another; when it is null every
     * method becomes a no-op after its null checks.
     */
    public final NearByBridgeDelegate delegate;

    /**
     * checkNotNullParameter throws if either argument is null, before the delegate is looked at;
     * the result type maps Integer keys to Long values.
     */
    public void checkUsersIsInRoom(MethodCall2<?> call, MethodResult<Map<Integer, Long>> result) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(result, "result");
        // Reads the field into a local once so the null check and the forwarded call use the same
        // reference; every method below follows this pattern.
        NearByBridgeDelegate nearByBridgeDelegate = delegate;
        if (nearByBridgeDelegate != null) {
            nearByBridgeDelegate.checkUsersIsInRoom(call, result);
        }
    }

    public void getGuideShown(MethodCall2<?> call, MethodResult<Boolean> result) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(result, "result");
        NearByBridgeDelegate nearByBridgeDelegate = delegate;
        if (nearByBridgeDelegate != null) {
            nearByBridgeDelegate.getGuideShown(call, result);
        }
    }

    public void getLocationInfo(MethodCall2<?> call, MethodResult<Map<String, Object>> result) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(result, "result");
        NearByBridgeDelegate nearByBridgeDelegate = delegate;
        if (nearByBridgeDelegate != null) {
            nearByBridgeDelegate.getLocationInfo(call, result);
        }
    }

    /**
     * Forwards to getLocationInfoV2 on the inner delegate, kept separate from getLocationInfo
     * though both carry a String-to-Object map.
     */
    public void getLocationInfoV2(MethodCall2<?> call, MethodResult<Map<String, Object>> result) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(result, "result");
        NearByBridgeDelegate nearByBridgeDelegate = delegate;
        if (nearByBridgeDelegate != null) {
            nearByBridgeDelegate.getLocationInfoV2(call, result);
        }
    }

    public void getSettingSwitch(MethodCall2<?> call, MethodResult<Boolean> result) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(result, "result");
        NearByBridgeDelegate nearByBridgeDelegate = delegate;
        if (nearByBridgeDelegate != null) {
            nearByBridgeDelegate.getSettingSwitch(call, result);
        }
    }

    public void isGPSEnabled(MethodCall2<?> call, MethodResult<Boolean> result) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(result, "result");
        NearByBridgeDelegate nearByBridgeDelegate = delegate;
        if (nearByBridgeDelegate != null) {
            nearByBridgeDelegate.isGPSEnabled(call, result);
        }
    }

    public void notifyGuideKnow(MethodCall2<?> call, MethodResult<Boolean> result) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(result, "result");
        NearByBridgeDelegate nearByBridgeDelegate = delegate;
        if (nearByBridgeDelegate != null) {
            nearByBridgeDelegate.notifyGuideKnow(call, result);
        }
    }

    /**
     * The result is typed with Unit, so it carries no payload value.
     */
    public void requestGotoGPSSetting(MethodCall2<?> call, MethodResult<Unit> result) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(result, "result");
        NearByBridgeDelegate nearByBridgeDelegate = delegate;
        if (nearByBridgeDelegate != null) {
            nearByBridgeDelegate.requestGotoGPSSetting(call, result);
        }
    }

    public void requestGotoPermissionSetting(MethodCall2<?> call, MethodResult<Unit> result) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(result, "result");
        NearByBridgeDelegate nearByBridgeDelegate = delegate;
        if (nearByBridgeDelegate != null) {
            nearByBridgeDelegate.requestGotoPermissionSetting(call, result);
        }
    }

    public void sendFriendRequest(MethodCall2<?> call, MethodResult<Boolean> result) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(result, "result");
        NearByBridgeDelegate nearByBridgeDelegate = delegate;
        if (nearByBridgeDelegate != null) {
            nearByBridgeDelegate.sendFriendRequest(call, result);
        }
    }

    /**
     * Goes through the two-argument constructor with bit 1 set, which stores a null delegate.
     */
    public NearByBridgeDelegate() {
        this(null, 1);
    }

    public NearByBridgeDelegate(NearByBridgeDelegate nearByBridgeDelegate) {
        this.delegate = nearByBridgeDelegate;
    }

    public NearByBridgeDelegate(NearByBridgeDelegate nearByBridgeDelegate, int i) {
        // Both branches of the conditional are null, so neither i nor the passed delegate affects
        // what is stored.
        this((i & 1) != 0 ? null : null);
    }

    /**
     * Returns "nearby", the same prefix as the channel names routed in
     * NearByBridgeDelegateDelegate.
     */
    @Override
    public String getModuleName() {
        return "nearby";
    }
}
