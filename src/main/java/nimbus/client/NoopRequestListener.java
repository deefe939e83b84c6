/*
 * Shared JSBridgeMonitor that accepts every request report and does nothing beyond rejecting a
 * null URL or method.
 */
package nimbus.client;

import kotlin.jvm.internal.Intrinsics;

public final class NoopRequestListener implements JSBridgeMonitor {
    public static final NoopRequestListener instance = new NoopRequestListener();

    @Override
    public void onRequest(final String url, final String method) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(method, "method");
    }
}
