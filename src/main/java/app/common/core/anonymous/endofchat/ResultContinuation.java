/*
 * Adapts a progress-aware response callback to a Kotlin coroutine. Both a progress report and the
 * response resume the stored continuation.
 */
package app.common.core.anonymous.endofchat;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import com.google.protobuf.GeneratedMessageLite;

import kotlin.Result;

import net.melsatia.ProgressResponseCallback;

@Metadata
public final class ResultContinuation extends ProgressResponseCallback<GeneratedMessageLite> {
    public final Continuation<Object> continuation;

    public ResultContinuation(Continuation<Object> continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onProgress(int progress) {
        Continuation<Object> continuation = this.continuation;
        // A progress report resumes with null, so the suspended caller receives null and not a
        // response.
        continuation.resumeWith(null);
    }

    @Override
    public void onResponse(GeneratedMessageLite generatedMessageLite) {
        Intrinsics.checkNotNullParameter(generatedMessageLite, "res");
        Continuation<Object> continuation = this.continuation;
        // The message itself is the resume value. The check above requires that it is not null.
        continuation.resumeWith((Object) generatedMessageLite);
    }
}
