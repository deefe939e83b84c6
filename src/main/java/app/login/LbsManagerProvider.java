package app.login;

import app.lbs.LbsManagerProxy;
import com.yy.sdk.proto.YYClient;
import q.y.c.r.remote.AccountServiceStub;
import sdk.network.proxy.ProxyManager;
import service.binder.BinderProvider;
import sg.bigo.sdk.network.extra.NetworkReceiver;

/**
 * Builds the account service (LbsService) over the client's LBS link manager: the client's config,
 * the network receiver the session listens to, and the client's transport as the fetcher of the LBS
 * address urls.
 */
public class LbsManagerProvider implements BinderProvider {
    public final YYClient client;

    public LbsManagerProvider(YYClient client) {
        this.client = client;
    }

    @Override // service.binder.BinderProvider
    public Object create() {
        YYClient client = this.client;
        // The LBS link's proxy choice reads the network of this context and the proxies the network data keeps.
        ProxyManager.sInstance.context = client.appContext;
        ProxyManager.sInstance.proxyConfig = client.appConfig.getNetworkData();
        return new AccountServiceStub(new LbsManagerProxy(client.appContext, client.appConfig, NetworkReceiver.getInstance(),
                client.networkClient), client.appContext);
    }
}
