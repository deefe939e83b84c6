/*
 * Bridges the callback API to coroutines: onVerifyResult resumes the suspended continuation, so a
 * suspending caller wakes with that VerifyResult.
 */
package app.soldezo.callback;

import app.soldezo.VerifyCallback;
import app.soldezo.VerifyResult;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;

@Metadata
public final class ContinuationCallback implements VerifyCallback {

    public final CancellableContinuation<VerifyResult> continuation;

    public ContinuationCallback(CancellableContinuation<? super VerifyResult> cancellableContinuation) {
        this.continuation = (CancellableContinuation<VerifyResult>) cancellableContinuation;
    }

    @Override // app.soldezo.VerifyCallback
    public final void onVerifyResult(VerifyResult verifyResult) {
        Intrinsics.checkNotNullParameter(verifyResult, "verifyRes");
        this.continuation.resumeWith(verifyResult);
    }
}
