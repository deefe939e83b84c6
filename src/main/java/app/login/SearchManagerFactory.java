/*
 * Creates a new SearchManager on each create call, passing the shared client's application
 * context, app config and protocol source.
 */
package app.login;

import com.yy.sdk.module.search.SearchManager;
import com.yy.sdk.proto.YYClient;

public class SearchManagerFactory
    implements service.binder.BinderProvider
{
  public final YYClient client;
  public SearchManagerFactory(YYClient client)
  {
    super();
    this.client=client;
  }
  @Override
  public Object create()
  {
    return new SearchManager(client.appContext, client.appConfig, client.protoSource);
  }
}
