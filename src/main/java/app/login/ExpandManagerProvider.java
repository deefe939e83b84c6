/*
 * Supplies a new ExpandManager on each create() call, built from the stored client's app context,
 * app config and proto source as they stand when create() runs.
 */
package app.login;

import com.yy.sdk.module.expand.ExpandManager;
import com.yy.sdk.proto.YYClient;
import service.binder.BinderProvider;

public class ExpandManagerProvider implements BinderProvider {
    public final YYClient client;

    public ExpandManagerProvider(YYClient client) {
        this.client = client;
    }

    @Override // service.binder.BinderProvider
    public Object create() {
        YYClient client = this.client;
        return new ExpandManager(client.appContext, client.appConfig, client.protoSource);
    }
}
