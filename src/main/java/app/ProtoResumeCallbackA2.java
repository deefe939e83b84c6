/*
 * Bridges a progress-and-response callback to a suspended Kotlin coroutine by resuming the stored
 * continuation with what the callback delivers.
 */
package app;

import com.google.protobuf.GeneratedMessageLite;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import net.melsatia.ProgressResponseCallback;

public final class ProtoResumeCallbackA2 extends ProgressResponseCallback {
    public final Continuation continuation;

    public ProtoResumeCallbackA2(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override // net.melsatia.ProgressResponseCallback
    public void onProgress(int progress) {
        Continuation continuation = this.continuation;
        // Any progress call resumes the coroutine at once with null, whatever the progress value.
        continuation.resumeWith(null);
    }

    @Override // net.melsatia.ProgressResponseCallback
    public void onResponse(GeneratedMessageLite res) {
        Intrinsics.checkNotNullParameter(res, "res");
        Continuation continuation = this.continuation;
        // The response must be non-null, or the intrinsic check throws; it becomes the coroutine's
        // result.
        continuation.resumeWith(res);
    }
}
