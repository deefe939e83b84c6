/*
 * Adapts a ProgressResponseCallback to a Kotlin coroutine: the stored continuation is resumed from
 * the callback methods, so the suspended caller receives the response.
 */
package app.banner.proto;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import com.google.protobuf.GeneratedMessageLite;

import kotlin.Result;

import net.melsatia.ProgressResponseCallback;

/**
 * 协议请求回调 → 协程桥接回调。
 * <p>
 * 将异步回调的结果作为挂起点的恢复值。
 */
@Metadata
public final class ProtoContinuation extends ProgressResponseCallback {

    public final Continuation continuation;

    public ProtoContinuation(Continuation cont) {
        this.continuation = cont;
    }

    @Override
    public void onProgress(int p1) {
        continuation.resumeWith(null);
    }

    @Override
    public void onResponse(GeneratedMessageLite res) {
        Intrinsics.checkNotNullParameter(res, "res");
        // The non-null response object becomes the resume value.
        continuation.resumeWith(res);
    }
}
