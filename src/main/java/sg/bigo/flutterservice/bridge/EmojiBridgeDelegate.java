/*
 * Bridge module named "emoji", a name that also forms its postBridgeCall routes. Each method
 * rejects a null call or result, then forwards both to the wrapped delegate when one is set.
 * Otherwise it returns without touching the result, so a subclass gives the methods behaviour by
 * overriding them.
 */
package sg.bigo.flutterservice.bridge;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import bridge.module.MethodCall2;
import bridge.module.MethodResult;

@Metadata
public class EmojiBridgeDelegate extends BaseBridgeDelegate {
    /**
     * Forwarding target. It is null after the no-argument and the two-argument constructors and is
     * set only by the one-argument constructor.
     */
    public final EmojiBridgeDelegate delegate;

    public EmojiBridgeDelegate() {
        this.delegate = null;
    }

    @Override
    public String getModuleName() {
        return "emoji";
    }

    public void getEmojiList(MethodCall2<?> methodCall2, MethodResult<List<String>> methodResult) {
        Intrinsics.checkNotNullParameter(methodCall2, "call");
        Intrinsics.checkNotNullParameter(methodResult, "result");
        EmojiBridgeDelegate emojiBridgeDelegate = this.delegate;
        // With no delegate the result is never answered here, so a caller waiting on it gets no
        // reply unless a subclass overrides this method.
        if (emojiBridgeDelegate != null) {
            emojiBridgeDelegate.getEmojiList(methodCall2, methodResult);
        }
    }

    public void getEmojiRectList(MethodCall2<?> methodCall2, MethodResult<List<String>> methodResult) {
        Intrinsics.checkNotNullParameter(methodCall2, "call");
        Intrinsics.checkNotNullParameter(methodResult, "result");
        EmojiBridgeDelegate emojiBridgeDelegate = this.delegate;
        if (emojiBridgeDelegate != null) {
            emojiBridgeDelegate.getEmojiRectList(methodCall2, methodResult);
        }
    }

    public void updateUsedEmojiList(MethodCall2<?> methodCall2, MethodResult<Boolean> methodResult) {
        Intrinsics.checkNotNullParameter(methodCall2, "call");
        Intrinsics.checkNotNullParameter(methodResult, "result");
        EmojiBridgeDelegate emojiBridgeDelegate = this.delegate;
        if (emojiBridgeDelegate != null) {
            emojiBridgeDelegate.updateUsedEmojiList(methodCall2, methodResult);
        }
    }

    public EmojiBridgeDelegate(EmojiBridgeDelegate emojiBridgeDelegate) {
        // Delegates can be chained: each level checks its arguments and passes them on until an
        // override or a null delegate ends the chain.
        this.delegate = emojiBridgeDelegate;
    }

    // Default-arguments constructor: the delegate argument is ignored and left null
    public EmojiBridgeDelegate(EmojiBridgeDelegate emojiBridgeDelegate, int i) {
        int i2 = i & 1;
        this.delegate = null;
    }
}
