/*
 * Same relay as ChannelSender but for a SendCallback. A non-null result list is handed to
 * sendSuccess directly, and errors are posted to the main thread as an ErrorReplyRunnable that
 * carries both error strings and the extra object.
 */
package net.telvirix.protocol;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

import app.apm.util.AppUtils2;
import bridge.module.MethodResult;
import bridge.module.ErrorReplyRunnable;
import bridge.module.connection.api.SendCallback;

public final class EventSender implements SendCallback {
    public final MethodResult session;

    public EventSender(final MethodResult session) {
        this.session = session;
    }

    @Override
    public void onSuccess(final List<Object> list) {
        // A null list throws here, before sendSuccess is reached.
        Intrinsics.checkParameterIsNotNull(list, "var1");
        this.session.sendSuccess(list);
    }

    @Override
    public void onError(final String s, final String s2, final Object o) {
        Intrinsics.checkParameterIsNotNull(s, "var1");
        final MethodResult session = this.session;
        Objects.requireNonNull(session);
        Intrinsics.checkParameterIsNotNull(s, "var1");
        AppUtils2.runOnMainThread(new ErrorReplyRunnable(session, s, s2, o));
    }
}
