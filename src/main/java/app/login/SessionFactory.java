/*
 * Exposes the client's push handler to the binder layer only when it is a ServerBridgeImpl; any
 * other receiver type, or a null handler, yields null.
 */
package app.login;

import com.yy.sdk.proto.YYClient;

import ipc.bridge.aidl.IClientReceiver;
import ipc.bridge.impl.ServerBridgeImpl;

public class SessionFactory
    implements service.binder.BinderProvider
{
  public final YYClient client;
  public SessionFactory(YYClient client)
  {
    super();
    this.client=client;
  }
  @Override
  public Object create()
  {
    IClientReceiver receiver = client.statClient.pushHandler;
    if(receiver instanceof ServerBridgeImpl) return (ServerBridgeImpl) receiver;
    else return null;
  }
}
