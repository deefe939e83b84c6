/*
 * Builds a new ServerConfigManager on each create() call from the stored client's app context, app
 * config and proto source, taken from the client at call time, not at construction.
 */
package app.login;

import com.yy.sdk.module.serverconfig.ServerConfigManager;
import com.yy.sdk.proto.YYClient;
import service.binder.BinderProvider;

public class ServerConfigManagerProvider implements BinderProvider {
    public final YYClient client;

    public ServerConfigManagerProvider(YYClient client) {
        this.client = client;
    }

    @Override // service.binder.BinderProvider
    public Object create() {
        YYClient client = this.client;
        return new ServerConfigManager(client.appContext, client.appConfig, client.protoSource);
    }
}
