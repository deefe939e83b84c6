/*
 * Bridges a ProgressResponseCallback to a Kotlin coroutine by resuming the continuation given at
 * construction. onResponse resumes it with the received protobuf message as the value. onProgress
 * resumes it with null and ignores the progress number.
 */
package q.y.a.callback;

import com.google.protobuf.GeneratedMessageLite;

import kotlin.Result;

import net.melsatia.ProgressResponseCallback;

public final class ProtoCallbackFirst extends ProgressResponseCallback {
    /**
     * Set once in the constructor; both handlers resume this same continuation object.
     */
    public final kotlin.coroutines.Continuation continuation;

    public ProtoCallbackFirst(kotlin.coroutines.Continuation continuation) {
        super();
        this.continuation = continuation;
    }

    @Override // net.melsatia.ProgressResponseCallback
    public void onProgress(int progress) {
        kotlin.coroutines.Continuation continuation = this.continuation;
        continuation.resumeWith(null);
    }

    @Override // net.melsatia.ProgressResponseCallback
    public void onResponse(GeneratedMessageLite res) {
        kotlin.coroutines.Continuation continuation = this.continuation;
        continuation.resumeWith(res);
    }
}
