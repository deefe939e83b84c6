/*
 * Relays a PbCallback's outcome to a method-call result. Raw bytes on success go straight to
 * sendSuccess, while errors are wrapped in an ErrorReplyRunnable and posted to the main thread.
 */
package net.telvirix.protocol;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import app.apm.util.AppUtils2;
import bridge.module.MethodResult;
import bridge.module.ErrorReplyRunnable;
import bridge.module.connection.api.PbCallback;

public final class ChannelSender implements PbCallback {
    public final MethodResult session;

    public ChannelSender(final MethodResult session) {
        this.session = session;
    }

    @Override
    public void onSuccess(final byte[] array) {
        this.session.sendSuccess(array);
    }

    @Override
    public void onError(final String s, final String s2, final Object o) {
        Intrinsics.checkParameterIsNotNull(s, "var1");
        final MethodResult session = this.session;
        Objects.requireNonNull(session);
        Intrinsics.checkParameterIsNotNull(s, "var1");
        // Only the error reply is moved to the main thread; onSuccess calls sendSuccess on
        // whichever thread invokes it.
        AppUtils2.runOnMainThread(new ErrorReplyRunnable(session, s, s2, o));
    }
}
