/*
 * Bridges a ProgressResponseCallback into a suspended coroutine by resuming the captured
 * continuation with a response or with null.
 */
package q.y.a.t1.funroomentrance;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import com.google.protobuf.GeneratedMessageLite;

import kotlin.Result;

import net.melsatia.ProgressResponseCallback;

@Metadata
public final class ResumeCallback extends ProgressResponseCallback {
    /**
     * A continuation may be resumed only once, so the first of these callbacks to fire decides the
     * result.
     */
    public final Continuation continuation;

    public ResumeCallback(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onProgress(int code) {
        // The progress code is dropped and the coroutine resumes with null.
        this.continuation.resumeWith(null);
    }

    @Override
    public void onResponse(GeneratedMessageLite res) {
        Intrinsics.checkNotNullParameter(res, "res");
        // A null response is rejected before resuming; otherwise the message becomes the
        // coroutine's result.
        this.continuation.resumeWith(res);
    }
}
