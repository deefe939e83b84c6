/*
 * Bridges a progress-reporting response callback to a Kotlin coroutine. A response resumes the
 * suspended continuation with the message, and a progress event resumes it with null.
 */
package guild.proto.userinfo;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import com.google.protobuf.GeneratedMessageLite;

import net.melsatia.ProgressResponseCallback;

public final class GuildInfoResponseCallback extends ProgressResponseCallback {
    public final Continuation continuation;

    public GuildInfoResponseCallback(Continuation continuation) {
        super();
        this.continuation = continuation;
    }

    @Override
    public void onProgress(int i) {
        this.continuation.resumeWith(null);
    }

    @Override
    public void onResponse(GeneratedMessageLite res) {
        this.continuation.resumeWith(res);
    }
}
