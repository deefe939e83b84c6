package app.login;

import com.yy.sdk.module.userinfo.AppUserInfoManager;
import com.yy.sdk.proto.YYClient;
import service.binder.BinderProvider;

/**
 * Builds the user-info service (IAppUserManager) from the client's context and config (also the
 * request parameters), its link manager for the requests and its LBS client.
 */
public class AppUserInfoManagerProvider implements BinderProvider {
    public final YYClient client;

    public AppUserInfoManagerProvider(YYClient client) {
        this.client = client;
    }

    @Override // service.binder.BinderProvider
    public Object create() {
        YYClient client = this.client;
        return new AppUserInfoManager(client.appContext, client.appConfig, client.appConfig, client.linkdClient, client.lbsClient);
    }
}
