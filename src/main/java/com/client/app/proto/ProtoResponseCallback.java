package com.client.app.proto;

import com.google.protobuf.GeneratedMessageLite;

import kotlin.coroutines.Continuation;

import net.melsatia.ProgressResponseCallback;

/**
 * Bridges a ProgressResponseCallback to a coroutine continuation. A response resumes the
 * continuation with the received message.
 */
public final class ProtoResponseCallback extends ProgressResponseCallback {
    public final Continuation<GeneratedMessageLite> continuation;

    public ProtoResponseCallback(Continuation<GeneratedMessageLite> continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onResponse(GeneratedMessageLite res) {
        continuation.resumeWith(res);
    }

    @Override
    public void onProgress(int i) {
        // A progress call also resumes the continuation, with null; the progress value i is not
        // passed on.
        continuation.resumeWith(null);
    }
}
