/*
 * Creates a new NearbyManager on each call from the shared client's application context, app
 * config and protocol source.
 */
package app.login;

import com.yy.sdk.module.nearby.NearbyManager;
import com.yy.sdk.proto.YYClient;

public class NearbyManagerFactory
    implements service.binder.BinderProvider
{
  public final YYClient client;
  public NearbyManagerFactory(YYClient client)
  {
    super();
    this.client=client;
  }
  @Override
  public Object create()
  {
    return new NearbyManager(client.appContext, client.appConfig, client.protoSource);
  }
}
