package app.login;

import com.yy.sdk.proto.YYClient;
import q.y.c.r.remote.AccountServiceStub;
import service.binder.BinderProvider;

/**
 * Builds the account service (LbsService) over the client's LBS client, the one its link manager asks for
 * link addresses.
 */
public class LbsManagerProvider implements BinderProvider {
    public final YYClient client;

    public LbsManagerProvider(YYClient client) {
        this.client = client;
    }

    @Override // service.binder.BinderProvider
    public Object create() {
        YYClient client = this.client;
        return new AccountServiceStub(client.lbsClient, client.appContext);
    }
}
