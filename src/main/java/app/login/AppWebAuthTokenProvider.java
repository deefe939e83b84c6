/*
 * Creates a new AppWebAuthToken on each create() call, passing the stored client's app config and
 * proto source; the client is read at call time, not at construction.
 */
package app.login;

import com.yy.sdk.module.userinfo.AppWebAuthToken;
import com.yy.sdk.proto.YYClient;
import service.binder.BinderProvider;

public class AppWebAuthTokenProvider implements BinderProvider {
    public final YYClient client;

    public AppWebAuthTokenProvider(YYClient client) {
        this.client = client;
    }

    @Override // service.binder.BinderProvider
    public Object create() {
        return new AppWebAuthToken(this.client.appConfig, this.client.protoSource);
    }
}
