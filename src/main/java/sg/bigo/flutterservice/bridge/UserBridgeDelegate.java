/*
 * Base class for the user bridge module: it declares eleven user-data entry points reachable from
 * Flutter and, by default, hands each to an optional wrapped delegate of the same type. Each entry
 * point throws on a null call or result through Kotlin null checks. It then forwards the same call
 * and result only when wrappedDelegate is set; otherwise it returns without answering result. The
 * entry points differ only in the result type they promise: maps keyed by Long or Integer,
 * byte-array payloads, a count, or a Boolean for the five isUserFlag methods.
 */
package sg.bigo.flutterservice.bridge;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import bridge.module.MethodCall2;
import bridge.module.MethodResult;

import java.util.List;
import java.util.Map;

@Metadata
public class UserBridgeDelegate extends BaseBridgeDelegate {
    /**
     * Null after the no-argument constructor and after the int-flag constructor; only the
     * one-argument constructor can set it.
     */
    public final UserBridgeDelegate wrappedDelegate;

    public UserBridgeDelegate() {
        this(null, 1);
    }

    public UserBridgeDelegate(UserBridgeDelegate wrappedDelegate) {
        this.wrappedDelegate = wrappedDelegate;
    }

    @Override
    public String getModuleName() {
        // Prefix for this module's method keys when they are built the way
        // RoomManageBridgeDelegateDelegate builds its own, such as "user_bridge/getUserCount".
        return "user_bridge";
    }

    // default-argument constructor; always starts without a wrapped delegate
    public UserBridgeDelegate(UserBridgeDelegate delegate, int i) {
        this.wrappedDelegate = null;
    }

    /**
     * The result maps Long keys to byte arrays.
     */
    public void fetchUserProfileBytes(MethodCall2<?> call, MethodResult<Map<Long, byte[]>> result) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(result, "result");
        UserBridgeDelegate delegate = this.wrappedDelegate;
        if (delegate != null) {
            delegate.fetchUserProfileBytes(call, result);
        }
    }

    /**
     * The result is a List of byte arrays.
     */
    public void getUserBytesList(MethodCall2<?> call, MethodResult<List<byte[]>> result) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(result, "result");
        UserBridgeDelegate delegate = this.wrappedDelegate;
        if (delegate != null) {
            delegate.getUserBytesList(call, result);
        }
    }

    /**
     * The result is a single Integer.
     */
    public void getUserCount(MethodCall2<?> call, MethodResult<Integer> result) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(result, "result");
        UserBridgeDelegate delegate = this.wrappedDelegate;
        if (delegate != null) {
            delegate.getUserCount(call, result);
        }
    }

    /**
     * The result maps Integer keys to string-to-string maps, the same shape as getUserInfoMap.
     */
    public void getUserExtraInfoMap(MethodCall2<?> call, MethodResult<Map<Integer, Map<String, String>>> result) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(result, "result");
        UserBridgeDelegate delegate = this.wrappedDelegate;
        if (delegate != null) {
            delegate.getUserExtraInfoMap(call, result);
        }
    }

    /**
     * Same result shape as getUserExtraInfoMap, but reached through its own method, so a subclass
     * can serve one without the other.
     */
    public void getUserInfoMap(MethodCall2<?> call, MethodResult<Map<Integer, Map<String, String>>> result) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(result, "result");
        UserBridgeDelegate delegate = this.wrappedDelegate;
        if (delegate != null) {
            delegate.getUserInfoMap(call, result);
        }
    }

    /**
     * The result maps Long keys to Integer values; the key type here is Long, while the two info
     * maps use Integer keys.
     */
    public void getUserIntValues(MethodCall2<?> call, MethodResult<Map<Long, Integer>> result) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(result, "result");
        UserBridgeDelegate delegate = this.wrappedDelegate;
        if (delegate != null) {
            delegate.getUserIntValues(call, result);
        }
    }

    /**
     * The five isUserFlag methods share the Boolean result type and the same forwarding, so a
     * subclass that overrides one still leaves the others forwarding.
     */
    public void isUserFlagChecked(MethodCall2<?> call, MethodResult<Boolean> result) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(result, "result");
        UserBridgeDelegate delegate = this.wrappedDelegate;
        if (delegate != null) {
            delegate.isUserFlagChecked(call, result);
        }
    }

    public void isUserFlagCleared(MethodCall2<?> call, MethodResult<Boolean> result) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(result, "result");
        UserBridgeDelegate delegate = this.wrappedDelegate;
        if (delegate != null) {
            delegate.isUserFlagCleared(call, result);
        }
    }

    public void isUserFlagEnabled(MethodCall2<?> call, MethodResult<Boolean> result) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(result, "result");
        UserBridgeDelegate delegate = this.wrappedDelegate;
        if (delegate != null) {
            delegate.isUserFlagEnabled(call, result);
        }
    }

    public void isUserFlagSet(MethodCall2<?> call, MethodResult<Boolean> result) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(result, "result");
        UserBridgeDelegate delegate = this.wrappedDelegate;
        if (delegate != null) {
            delegate.isUserFlagSet(call, result);
        }
    }

    /**
     * Last of the five flag checks; like the others, it gives no reply when wrappedDelegate is
     * null.
     */
    public void isUserFlagUpdated(MethodCall2<?> call, MethodResult<Boolean> result) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(result, "result");
        UserBridgeDelegate delegate = this.wrappedDelegate;
        if (delegate != null) {
            delegate.isUserFlagUpdated(call, result);
        }
    }
}
