/*
 * Hands the binder layer the shared client's existing appConfig object instead of building a new
 * one.
 */
package app.login;

import com.yy.sdk.proto.YYClient;

public class ClientFieldProvider
    implements service.binder.BinderProvider
{
  public final YYClient client;
  public ClientFieldProvider(YYClient client)
  {
    super();
    this.client=client;
  }
  @Override
  public Object create()
  {
    return client.appConfig;
  }
}
