/*
 * Bridges a progress-reporting response callback to a suspended coroutine. A progress report
 * resumes the stored continuation with null, and a response resumes it with the received protobuf
 * message.
 */
package app.voicechanger.proto;

import com.google.protobuf.GeneratedMessageLite;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
import net.melsatia.ProgressResponseCallback;

@Metadata
public final class ResponseCallbackO extends ProgressResponseCallback {
    public final Continuation continuation;

    public ResponseCallbackO(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onProgress(int code) {
        continuation.resumeWith(null);
    }

    @Override
    public void onResponse(GeneratedMessageLite res) {
        // A null response throws here, before the continuation is resumed.
        Intrinsics.checkNotNullParameter(res, "res");
        continuation.resumeWith(res);
    }
}
