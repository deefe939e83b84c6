/*
 * Builds a new AdvertContext on each create() call from the stored client's app context, app
 * config and linkd client, so construction happens when create() runs, not when the provider is
 * made.
 */
package app.login;

import app.advert.AdvertContext;
import com.yy.sdk.proto.YYClient;
import service.binder.BinderProvider;

public class AdvertManagerProvider implements BinderProvider {
    public final YYClient client;

    public AdvertManagerProvider(YYClient client) {
        this.client = client;
    }

    @Override // service.binder.BinderProvider
    public Object create() {
        YYClient client = this.client;
        return new AdvertContext(client.appContext, client.appConfig, client.linkdClient);
    }
}
