package q.y.a.rennorex.proto;

import com.google.protobuf.GeneratedMessageLite;

import kotlin.coroutines.Continuation;
import net.melsatia.ProgressResponseCallback;

/**
 * Same coroutine bridge as RoomRennoRexContinuationCallback. Resuming more than once would throw.
 */
public final class SingContinuationCallback extends ProgressResponseCallback {
    public final Continuation<? super GeneratedMessageLite> continuation;

    public SingContinuationCallback(Continuation<? super GeneratedMessageLite> continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onProgress(int progress) {
        // a successful Result is passed as its bare value
        this.continuation.resumeWith(null);
    }

    @Override
    public void onResponse(GeneratedMessageLite generatedMessageLite) {
        // The response is delivered to the suspended caller unchanged.
        this.continuation.resumeWith(generatedMessageLite);
    }
}
