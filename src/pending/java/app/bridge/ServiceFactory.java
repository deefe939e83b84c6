/*
 * Hands out a new ListenerRegistrar or ServiceConnector on each call; neither holds state, so
 * instances need not be shared.
 */
package app.bridge;

import app.kit.flutter.host.api.module.linkd.provider.ConnectionProvider;
import app.kit.flutter.host.api.module.linkd.provider.ListenerProvider;
import app.kit.flutter.host.api.module.linkd.provider.ServiceProvider;

public final class ServiceFactory implements ServiceProvider {
    @Override
    public ListenerProvider createListenerRegistrar() {
        return new ListenerRegistrar();
    }

    @Override
    public ConnectionProvider createServiceConnector() {
        return new ServiceConnector();
    }
}
