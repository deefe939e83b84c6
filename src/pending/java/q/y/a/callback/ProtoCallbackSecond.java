package q.y.a.callback;

import com.google.protobuf.GeneratedMessageLite;

import kotlin.Result;

import net.melsatia.ProgressResponseCallback;

/**
 * Bridges a ProgressResponseCallback to a suspended continuation.
 */
public final class ProtoCallbackSecond extends ProgressResponseCallback {
    public final b0.p.c continuation;

    public ProtoCallbackSecond(b0.p.c continuation) {
        super();
        this.continuation = continuation;
    }

    @Override // net.melsatia.ProgressResponseCallback
    public void onProgress(int progress) {
        b0.p.c continuation = this.continuation;
        continuation.resumeWith(Result.constructor_impl(null));
    }

    @Override // net.melsatia.ProgressResponseCallback
    public void onResponse(GeneratedMessageLite res) {
        b0.p.c continuation = this.continuation;
        continuation.resumeWith(Result.constructor_impl(res));
    }
}
