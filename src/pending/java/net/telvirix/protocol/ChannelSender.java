package net.telvirix.protocol;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import app.apm.util.AppUtils2;
import bridge.module.MethodResult;
import bridge.module.MethodResult.EventRunnable;
import terra.proto.callback.PushCallback;

/**
 * Passes push data and events from the proto layer to one MethodResult session.
 */
public final class ChannelSender implements PushCallback {
    public final MethodResult session;

    public ChannelSender(final MethodResult session) {
        this.session = session;
    }

    @Override
    public void onData(final byte[] array) {
        // Raw bytes go to sendSuccess on the calling thread.
        this.session.sendSuccess(array);
    }

    @Override
    public void onEvent(final String s, final String s2, final Object o) {
        Intrinsics.checkParameterIsNotNull(s, "var1");
        final MethodResult session = this.session;
        Objects.requireNonNull(session);
        Intrinsics.checkParameterIsNotNull(s, "var1");
        // Event delivery is posted to the main thread rather than run on the caller's thread.
        AppUtils2.runOnMainThread(new EventRunnable(session, s, s2, null));
    }
}
