/*
 * Supplies a new StatisticService on each create() call, built without arguments and without any
 * state from the client.
 */
package app.login;

import statistics.ipc.StatisticService;
import com.yy.sdk.proto.YYClient;
import service.binder.BinderProvider;

public class StatisticManagerProvider implements BinderProvider {
    public StatisticManagerProvider(YYClient client) {
    }

    @Override // service.binder.BinderProvider
    public Object create() {
        return new StatisticService();
    }
}
