/*
 * Creates a new NoteManager on each create call from the shared client's application context, app
 * config and protocol source.
 */
package app.login;

import com.yy.sdk.proto.YYClient;

import app.note.ipc.NoteManager;

public class UserManagerFactory
    implements service.binder.BinderProvider
{
  public final YYClient client;
  public UserManagerFactory(YYClient client)
  {
    super();
    this.client=client;
  }
  @Override
  public Object create()
  {
    return new NoteManager(client.appContext, client.appConfig, client.protoSource);
  }
}
