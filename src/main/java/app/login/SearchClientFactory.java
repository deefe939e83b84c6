/*
 * Hands the binder layer the shared client's existing statClient object instead of creating a new
 * one.
 */
package app.login;

import com.yy.sdk.proto.YYClient;

public class SearchClientFactory
    implements service.binder.BinderProvider
{
  public final YYClient client;
  public SearchClientFactory(YYClient client)
  {
    super();
    this.client=client;
  }
  @Override
  public Object create()
  {
    return client.statClient;
  }
}
