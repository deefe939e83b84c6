package sg.bigo.flutterservice.bridge;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.Map;

import bridge.module.MethodCall2;
import bridge.module.MethodResult;

@Metadata
public class MomentBridgeDelegate extends BaseBridgeDelegate {
    /**
     * Null from the no-argument and default-arguments constructors, in which case no base method
     * ever completes its result.
     */
    public final MomentBridgeDelegate delegate;

    public MomentBridgeDelegate() {
        this.delegate = null;
    }

    @Override
    public String getModuleName() {
        // Forms the "moment" segment in routes built by postBridgeCall.
        return "moment";
    }

    /**
     * Declared to throw InvalidProtocolBufferException, which the forwarded call may raise;
     * callers must handle it or let it propagate.
     */
    public void getMomentBytes(MethodCall2<?> methodCall2, MethodResult<Map<String, byte[]>> methodResult) throws InvalidProtocolBufferException {
        Intrinsics.checkNotNullParameter(methodCall2, "call");
        Intrinsics.checkNotNullParameter(methodResult, "result");
        MomentBridgeDelegate momentBridgeDelegate = this.delegate;
        // With no inner delegate the result is left pending and the caller gets no reply.
        if (momentBridgeDelegate != null) {
            momentBridgeDelegate.getMomentBytes(methodCall2, methodResult);
        }
    }

    public void getMomentCounts(MethodCall2<?> methodCall2, MethodResult<Map<String, Integer>> methodResult) {
        Intrinsics.checkNotNullParameter(methodCall2, "call");
        Intrinsics.checkNotNullParameter(methodResult, "result");
        MomentBridgeDelegate momentBridgeDelegate = this.delegate;
        if (momentBridgeDelegate != null) {
            momentBridgeDelegate.getMomentCounts(methodCall2, methodResult);
        }
    }

    /**
     * The result type is Object, so the value's shape is decided by the overriding implementation.
     */
    public void getMomentData(MethodCall2<?> methodCall2, MethodResult<Object> methodResult) {
        Intrinsics.checkNotNullParameter(methodCall2, "call");
        Intrinsics.checkNotNullParameter(methodResult, "result");
        MomentBridgeDelegate momentBridgeDelegate = this.delegate;
        if (momentBridgeDelegate != null) {
            momentBridgeDelegate.getMomentData(methodCall2, methodResult);
        }
    }

    /**
     * Like getMomentBytes, may throw InvalidProtocolBufferException from the forwarded call.
     */
    public void getMomentDetails(MethodCall2<?> methodCall2, MethodResult<Map<String, String>> methodResult) throws InvalidProtocolBufferException {
        Intrinsics.checkNotNullParameter(methodCall2, "call");
        Intrinsics.checkNotNullParameter(methodResult, "result");
        MomentBridgeDelegate momentBridgeDelegate = this.delegate;
        if (momentBridgeDelegate != null) {
            momentBridgeDelegate.getMomentDetails(methodCall2, methodResult);
        }
    }

    public void getMomentExtras(MethodCall2<?> methodCall2, MethodResult<Map<String, String>> methodResult) {
        Intrinsics.checkNotNullParameter(methodCall2, "call");
        Intrinsics.checkNotNullParameter(methodResult, "result");
        MomentBridgeDelegate momentBridgeDelegate = this.delegate;
        if (momentBridgeDelegate != null) {
            momentBridgeDelegate.getMomentExtras(methodCall2, methodResult);
        }
    }

    /**
     * May throw InvalidProtocolBufferException; that exception passes straight through this
     * method.
     */
    public void getMomentHistory(MethodCall2<?> methodCall2, MethodResult<Map<String, String>> methodResult) throws InvalidProtocolBufferException {
        Intrinsics.checkNotNullParameter(methodCall2, "call");
        Intrinsics.checkNotNullParameter(methodResult, "result");
        MomentBridgeDelegate momentBridgeDelegate = this.delegate;
        if (momentBridgeDelegate != null) {
            momentBridgeDelegate.getMomentHistory(methodCall2, methodResult);
        }
    }

    public void getMomentId(MethodCall2<?> methodCall2, MethodResult<String> methodResult) {
        Intrinsics.checkNotNullParameter(methodCall2, "call");
        Intrinsics.checkNotNullParameter(methodResult, "result");
        MomentBridgeDelegate momentBridgeDelegate = this.delegate;
        if (momentBridgeDelegate != null) {
            momentBridgeDelegate.getMomentId(methodCall2, methodResult);
        }
    }

    public void getMomentImages(MethodCall2<?> methodCall2, MethodResult<Map<String, byte[]>> methodResult) {
        Intrinsics.checkNotNullParameter(methodCall2, "call");
        Intrinsics.checkNotNullParameter(methodResult, "result");
        MomentBridgeDelegate momentBridgeDelegate = this.delegate;
        if (momentBridgeDelegate != null) {
            momentBridgeDelegate.getMomentImages(methodCall2, methodResult);
        }
    }

    public void getMomentLabels(MethodCall2<?> methodCall2, MethodResult<Map<String, String>> methodResult) {
        Intrinsics.checkNotNullParameter(methodCall2, "call");
        Intrinsics.checkNotNullParameter(methodResult, "result");
        MomentBridgeDelegate momentBridgeDelegate = this.delegate;
        if (momentBridgeDelegate != null) {
            momentBridgeDelegate.getMomentLabels(methodCall2, methodResult);
        }
    }

    /**
     * May throw InvalidProtocolBufferException from the forwarded call, which propagates
     * unchanged.
     */
    public void getMomentMedia(MethodCall2<?> methodCall2, MethodResult<Map<String, byte[]>> methodResult) throws InvalidProtocolBufferException {
        Intrinsics.checkNotNullParameter(methodCall2, "call");
        Intrinsics.checkNotNullParameter(methodResult, "result");
        MomentBridgeDelegate momentBridgeDelegate = this.delegate;
        if (momentBridgeDelegate != null) {
            momentBridgeDelegate.getMomentMedia(methodCall2, methodResult);
        }
    }

    /**
     * May throw InvalidProtocolBufferException, passed through from the inner delegate.
     */
    public void getMomentReplies(MethodCall2<?> methodCall2, MethodResult<Map<String, String>> methodResult) throws InvalidProtocolBufferException {
        Intrinsics.checkNotNullParameter(methodCall2, "call");
        Intrinsics.checkNotNullParameter(methodResult, "result");
        MomentBridgeDelegate momentBridgeDelegate = this.delegate;
        if (momentBridgeDelegate != null) {
            momentBridgeDelegate.getMomentReplies(methodCall2, methodResult);
        }
    }

    public void getMomentState(MethodCall2<?> methodCall2, MethodResult<Object> methodResult) {
        Intrinsics.checkNotNullParameter(methodCall2, "call");
        Intrinsics.checkNotNullParameter(methodResult, "result");
        MomentBridgeDelegate momentBridgeDelegate = this.delegate;
        if (momentBridgeDelegate != null) {
            momentBridgeDelegate.getMomentState(methodCall2, methodResult);
        }
    }

    public void getMomentSummary(MethodCall2<?> methodCall2, MethodResult<Map<String, String>> methodResult) {
        Intrinsics.checkNotNullParameter(methodCall2, "call");
        Intrinsics.checkNotNullParameter(methodResult, "result");
        MomentBridgeDelegate momentBridgeDelegate = this.delegate;
        if (momentBridgeDelegate != null) {
            momentBridgeDelegate.getMomentSummary(methodCall2, methodResult);
        }
    }

    public void getMomentSwitches(MethodCall2<?> methodCall2, MethodResult<Map<String, Boolean>> methodResult) {
        Intrinsics.checkNotNullParameter(methodCall2, "call");
        Intrinsics.checkNotNullParameter(methodResult, "result");
        MomentBridgeDelegate momentBridgeDelegate = this.delegate;
        if (momentBridgeDelegate != null) {
            momentBridgeDelegate.getMomentSwitches(methodCall2, methodResult);
        }
    }

    /**
     * Keyed by Integer, unlike the String-keyed maps of most other methods here.
     */
    public void getMomentTexts(MethodCall2<?> methodCall2, MethodResult<Map<Integer, String>> methodResult) {
        Intrinsics.checkNotNullParameter(methodCall2, "call");
        Intrinsics.checkNotNullParameter(methodResult, "result");
        MomentBridgeDelegate momentBridgeDelegate = this.delegate;
        if (momentBridgeDelegate != null) {
            momentBridgeDelegate.getMomentTexts(methodCall2, methodResult);
        }
    }

    public void getMomentTitles(MethodCall2<?> methodCall2, MethodResult<Map<Integer, String>> methodResult) {
        Intrinsics.checkNotNullParameter(methodCall2, "call");
        Intrinsics.checkNotNullParameter(methodResult, "result");
        MomentBridgeDelegate momentBridgeDelegate = this.delegate;
        if (momentBridgeDelegate != null) {
            momentBridgeDelegate.getMomentTitles(methodCall2, methodResult);
        }
    }

    /**
     * Returns nested maps, an Integer key to a String-to-String map.
     */
    public void getMomentsByKey(MethodCall2<?> methodCall2, MethodResult<Map<Integer, Map<String, String>>> methodResult) {
        Intrinsics.checkNotNullParameter(methodCall2, "call");
        Intrinsics.checkNotNullParameter(methodResult, "result");
        MomentBridgeDelegate momentBridgeDelegate = this.delegate;
        if (momentBridgeDelegate != null) {
            momentBridgeDelegate.getMomentsByKey(methodCall2, methodResult);
        }
    }

    public void isMomentEnabled(MethodCall2<?> methodCall2, MethodResult<Boolean> methodResult) {
        Intrinsics.checkNotNullParameter(methodCall2, "call");
        Intrinsics.checkNotNullParameter(methodResult, "result");
        MomentBridgeDelegate momentBridgeDelegate = this.delegate;
        if (momentBridgeDelegate != null) {
            momentBridgeDelegate.isMomentEnabled(methodCall2, methodResult);
        }
    }

    public void isMomentVisible(MethodCall2<?> methodCall2, MethodResult<Boolean> methodResult) {
        Intrinsics.checkNotNullParameter(methodCall2, "call");
        Intrinsics.checkNotNullParameter(methodResult, "result");
        MomentBridgeDelegate momentBridgeDelegate = this.delegate;
        if (momentBridgeDelegate != null) {
            momentBridgeDelegate.isMomentVisible(methodCall2, methodResult);
        }
    }

    public void setMomentFlag(MethodCall2<?> methodCall2, MethodResult<Boolean> methodResult) {
        Intrinsics.checkNotNullParameter(methodCall2, "call");
        Intrinsics.checkNotNullParameter(methodResult, "result");
        MomentBridgeDelegate momentBridgeDelegate = this.delegate;
        if (momentBridgeDelegate != null) {
            momentBridgeDelegate.setMomentFlag(methodCall2, methodResult);
        }
    }

    /**
     * Chains calls to the given delegate, and a null argument makes every method a no-op.
     */
    public MomentBridgeDelegate(MomentBridgeDelegate momentBridgeDelegate) {
        this.delegate = momentBridgeDelegate;
    }

    // Default-arguments constructor: the delegate argument is ignored and left null
    public MomentBridgeDelegate(MomentBridgeDelegate momentBridgeDelegate, int i) {
        // The bit test result is discarded, and the delegate is always null whatever is passed in.
        int i2 = i & 1;
        this.delegate = null;
    }
}
