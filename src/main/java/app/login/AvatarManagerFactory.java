/*
 * Supplies the binder layer with a new AvatarManager on each create call, built from the shared
 * client's app config and protocol source.
 */
package app.login;

import com.yy.sdk.module.avatarbox.AvatarManager;
import com.yy.sdk.proto.YYClient;

public class AvatarManagerFactory
    implements service.binder.BinderProvider
{
  public final YYClient client;
  public AvatarManagerFactory(YYClient client)
  {
    super();
    this.client=client;
  }
  @Override
  public Object create()
  {
    return new AvatarManager(client.appConfig, client.protoSource);
  }
}
