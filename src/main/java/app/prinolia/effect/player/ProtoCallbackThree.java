/*
 * Links a callback-style protobuf request to the coroutine waiting on it. The continuation is
 * resumed with the response message on success and with null on error. The error code is dropped,
 * so callers only learn that the request failed, not why.
 */
package app.prinolia.effect.player;

import com.google.protobuf.GeneratedMessageLite;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import net.melsatia.RequestCallback;

public final class ProtoCallbackThree extends RequestCallback { public final Continuation continuation;

        public ProtoCallbackThree(Continuation continuation){
        super();
        this.continuation = continuation;
        }

// A failed request resumes the caller with null
@Override
public void onError(int code) {
        Object result = null;
        continuation.resumeWith(result);
        }

@Override
public void onResponse(GeneratedMessageLite res) {
        Object result = res;
        continuation.resumeWith(result);
        }
        }
