/*
 * Resumes a suspended coroutine from a network callback. The awaiting code receives the response
 * message from onResponse, or null when onProgress fires instead.
 */
package q.y.a.rennorex.proto;

import com.google.protobuf.GeneratedMessageLite;

import kotlin.coroutines.Continuation;
import net.melsatia.ProgressResponseCallback;

public final class RoomRennoRexContinuationCallback extends ProgressResponseCallback {
    public final Continuation<? super GeneratedMessageLite> continuation;

    public RoomRennoRexContinuationCallback(Continuation<? super GeneratedMessageLite> continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onProgress(int progress) {
        // a successful Result is passed as its bare value
        this.continuation.resumeWith(null);
    }

    @Override
    public void onResponse(GeneratedMessageLite generatedMessageLite) {
        // The response is passed through uncast, so the resumed caller does any type check.
        this.continuation.resumeWith(generatedMessageLite);
    }
}
