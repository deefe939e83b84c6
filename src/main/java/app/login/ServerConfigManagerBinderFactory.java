/*
 * Converts a binder into an IServerConfigManager: null in gives null out, and a local
 * implementation is returned without wrapping.
 */
package app.login;

import app.serverconfig.IServerConfigManager;

public class ServerConfigManagerBinderFactory
    implements service.binder.ProxyFactory<Object>
{
  @Override
  public Object createProxy(android.os.IBinder binder)
  {
    // reading the stub's static field makes sure the stub class is initialized
    int moduleCode=IServerConfigManager.ServerConfigManagerStub.defaultFlags;
    IServerConfigManager result= null;
    if(binder==null)
    {
      result=null;
    }
    else
    {
      android.os.IInterface p=binder.queryLocalInterface("com.yy.sdk.module.serverconfig.IServerConfigManager");
      if((p!=null)&&(p instanceof IServerConfigManager))
      {
        result=(IServerConfigManager)p;
      }
      else
      {
        // Reached for a binder from another process or one whose local interface is missing or of
        // another type; each call then goes through the proxy as a transaction.
        result=new IServerConfigManager.ServerConfigManagerStub.ServerConfigManagerProxy(binder);
      }
    }
    return result;
  }
}
