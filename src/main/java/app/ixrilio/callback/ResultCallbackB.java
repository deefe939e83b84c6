/*
 * Connects a progress-and-response network callback to a suspended Kotlin coroutine. Each of the
 * two events handled here resumes the stored continuation: a progress event resumes it with null,
 * and a response resumes it with the received protobuf message.
 */
package app.ixrilio.callback;

import com.google.protobuf.GeneratedMessageLite;

import kotlin.Metadata;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import net.melsatia.ProgressResponseCallback;

/**
 * 接收服务端回包
 */
@Metadata
public final class ResultCallbackB extends ProgressResponseCallback {
    public final Continuation continuation;

    public ResultCallbackB(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onProgress(int percent){
        continuation.resumeWith(null);
    }

    @Override
    public void onResponse(GeneratedMessageLite res){
        // A null response fails here, before the continuation is resumed.
        Intrinsics.checkNotNullParameter(res, "res");
        continuation.resumeWith(res);
    }
}
