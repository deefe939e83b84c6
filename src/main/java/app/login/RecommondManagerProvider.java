/*
 * Supplies a new RecommondManager on each create() call, passing the stored client's app context,
 * app config and proto source as they are at the time of the call.
 */
package app.login;

import com.yy.sdk.module.recommond.RecommondManager;
import com.yy.sdk.proto.YYClient;
import service.binder.BinderProvider;

public class RecommondManagerProvider implements BinderProvider {
    public final YYClient client;

    public RecommondManagerProvider(YYClient client) {
        this.client = client;
    }

    @Override // service.binder.BinderProvider
    public Object create() {
        YYClient client = this.client;
        return new RecommondManager(client.appContext, client.appConfig, client.protoSource);
    }
}
