/*
 * Continues a nearby-user message send once verification finishes. It holds every argument of the
 * pending send along with the reply channel. On Success it hands them all to the bridge's
 * sendMessageToUser, which also gets the reply. On any other outcome it replies false itself, so
 * exactly one side answers.
 */
package app.bridge.handler;

import bridge.module.MethodResult;

import app.soldezo.VerifyCallback;
import app.soldezo.VerifyResult;

import kotlin.jvm.internal.Intrinsics;

import sg.bigo.flutterservice.bridge.NearByBridge;

public final class NearByCallback implements VerifyCallback {
    public final NearByBridge this$0;
    public final int $session;
    public final String $name;
    public final String $message;
    public final int $type;
    public final String $tag;
    public final MethodResult $result;

    /**
     * Intended as a one-shot callback; a second call would answer the same result again.
     */
    @Override
    public final void onVerifyResult(VerifyResult verifyResult) {
        NearByBridge this$0 = this.this$0;
        int $session = this.$session;
        String $name = this.$name;
        String $message = this.$message;
        int $type = this.$type;
        String $tag = this.$tag;
        MethodResult $result = this.$result;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Only the object-typed captures are checked; tag is not, so it may be null.
        Intrinsics.checkNotNullParameter($name, "$name");
        Intrinsics.checkNotNullParameter($message, "$message");
        Intrinsics.checkNotNullParameter($result, "$result");
        Intrinsics.checkNotNullParameter(verifyResult, "it");
        // Failure and every other non-Success result alike end with false, not with an error.
        if (!Intrinsics.areEqual(verifyResult, VerifyResult.Success.INSTANCE)) {
            $result.sendSuccess(Boolean.FALSE);
            return;
        }
        this$0.sendMessageToUser($session, $name, $message, $type, $tag, $result);
    }

    /**
     * All values are captured at construction time, so later changes by the caller do not affect
     * the send.
     */
    public NearByCallback(NearByBridge bridge, int session, String name, String message, int type, String tag, MethodResult methodResult) {
        this.this$0 = bridge;
        this.$session = session;
        this.$name = name;
        this.$message = message;
        this.$type = type;
        this.$tag = tag;
        this.$result = methodResult;
    }
}
