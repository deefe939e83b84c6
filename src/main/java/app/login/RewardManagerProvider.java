/*
 * Creates a new RewardManager on each create() call from the stored client's app context, app
 * config and proto source, read when create() runs.
 */
package app.login;

import com.yy.sdk.module.reward.RewardManager;
import com.yy.sdk.proto.YYClient;
import service.binder.BinderProvider;

public class RewardManagerProvider implements BinderProvider {
    public final YYClient client;

    public RewardManagerProvider(YYClient client) {
        this.client = client;
    }

    @Override // service.binder.BinderProvider
    public Object create() {
        YYClient client = this.client;
        return new RewardManager(client.appContext, client.appConfig, client.protoSource);
    }
}
