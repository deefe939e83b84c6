/*
 * Creates a new ThemeManager on each create() call from the stored client's app context, app
 * config and proto source, read when create() runs.
 */
package app.login;

import com.yy.sdk.module.theme.ThemeManager;
import com.yy.sdk.proto.YYClient;
import service.binder.BinderProvider;

public class ThemeManagerProvider implements BinderProvider {
    public final YYClient client;

    public ThemeManagerProvider(YYClient client) {
        this.client = client;
    }

    @Override // service.binder.BinderProvider
    public Object create() {
        YYClient client = this.client;
        return new ThemeManager(client.appContext, client.appConfig, client.protoSource);
    }
}
