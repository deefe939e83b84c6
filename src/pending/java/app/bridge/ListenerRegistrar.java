/*
 * Adds each given connection listener to the global linkd client; nothing in this class ever
 * removes one.
 */
package app.bridge;

import app.kit.flutter.host.api.module.linkd.provider.ListenerProvider;
import net.renvatec.listener.LinkdConnListener;

import app.login.YYGlobals;

import kotlin.jvm.internal.Intrinsics;

public final class ListenerRegistrar implements ListenerProvider {
    @Override
    public void register(LinkdConnListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        YYGlobals.linkdClient.addListener(listener);
    }
}
