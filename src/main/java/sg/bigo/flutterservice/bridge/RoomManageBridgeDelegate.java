/*
 * Base class for the room-management bridge module: it defines the four method entry points
 * Flutter can reach and, by default, forwards each to an optional wrapped delegate of the same
 * type. Every entry point first rejects a null call or result through Kotlin null checks. It then
 * forwards only when wrappedDelegate is set; with none set the method returns and leaves result
 * unanswered. RoomManageBridge overrides all four entry points to do the real work.
 */
package sg.bigo.flutterservice.bridge;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import bridge.module.MethodCall2;
import bridge.module.MethodResult;

import java.util.List;

@Metadata
public class RoomManageBridgeDelegate extends BaseBridgeDelegate {
    /**
     * Null when the instance is built through the no-argument constructor, which routes through
     * the int-flag constructor.
     */
    public final RoomManageBridgeDelegate wrappedDelegate;

    public RoomManageBridgeDelegate() {
        this(null, 1);
    }

    public RoomManageBridgeDelegate(RoomManageBridgeDelegate wrappedDelegate) {
        this.wrappedDelegate = wrappedDelegate;
    }

    @Override
    public String getModuleName() {
        // Prefix for every method key, so joinInWhiteList is routed as
        // "room_manage_bridge/joinInWhiteList"; changing it changes every key the Flutter side
        // must send.
        return "room_manage_bridge";
    }

    // default-argument constructor; always starts without a wrapped delegate
    public RoomManageBridgeDelegate(RoomManageBridgeDelegate delegate, int i) {
        this.wrappedDelegate = null;
    }

    /**
     * Forwards the uid-list check; with no wrapped delegate nothing is sent to result.
     */
    public void filterUserInWhiteList(MethodCall2<?> call, MethodResult<List<Integer>> result) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(result, "result");
        RoomManageBridgeDelegate delegate = this.wrappedDelegate;
        if (delegate != null) {
            delegate.filterUserInWhiteList(call, result);
        }
    }

    public void isFlutterPbEnabled(MethodCall2<?> call, MethodResult<Boolean> result) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(result, "result");
        RoomManageBridgeDelegate delegate = this.wrappedDelegate;
        if (delegate != null) {
            delegate.isFlutterPbEnabled(call, result);
        }
    }

    public void joinInWhiteList(MethodCall2<?> call, MethodResult<Integer> result) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(result, "result");
        RoomManageBridgeDelegate delegate = this.wrappedDelegate;
        if (delegate != null) {
            delegate.joinInWhiteList(call, result);
        }
    }

    /**
     * The handler routes this under the key "roomId", not "getRoomId".
     */
    public void getRoomId(MethodCall2<?> call, MethodResult<Long> result) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(result, "result");
        RoomManageBridgeDelegate delegate = this.wrappedDelegate;
        if (delegate != null) {
            delegate.getRoomId(call, result);
        }
    }
}
