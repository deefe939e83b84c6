/*
 * Returns a new MultiAccountBinder on each create call; nothing from the client argument is stored
 * or used.
 */
package app.login;

import com.yy.sdk.proto.YYClient;

import app.multiaccount.ipc.MultiAccountBinder;

public class ProfileStoreFactory
    implements service.binder.BinderProvider
{
  public ProfileStoreFactory(YYClient client)
  {
    super();
  }
  @Override
  public Object create()
  {
    return new MultiAccountBinder();
  }
}
