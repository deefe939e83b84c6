/*
 * Creates a new PropManager on each create call from the shared client's application context, app
 * config and protocol source.
 */
package app.login;

import com.yy.sdk.module.prop.PropManager;
import com.yy.sdk.proto.YYClient;

public class PropManagerFactory
    implements service.binder.BinderProvider
{
  public final YYClient client;
  public PropManagerFactory(YYClient client)
  {
    super();
    this.client=client;
  }
  @Override
  public Object create()
  {
    return new PropManager(client.appContext, client.appConfig, client.protoSource);
  }
}
