/*
 * Builds a new PromotionInfoManager on each create() call from the stored client's app context,
 * app config and linkd client, read when create() runs rather than when the provider is
 * constructed.
 */
package app.login;

import com.yy.sdk.module.promo.PromotionInfoManager;
import com.yy.sdk.proto.YYClient;
import service.binder.BinderProvider;

public class PromotionInfoManagerProvider implements BinderProvider {
    public final YYClient client;

    public PromotionInfoManagerProvider(YYClient client) {
        this.client = client;
    }

    @Override // service.binder.BinderProvider
    public Object create() {
        YYClient client = this.client;
        return new PromotionInfoManager(client.appContext, client.appConfig, client.linkdClient);
    }
}
