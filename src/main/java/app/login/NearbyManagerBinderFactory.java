/*
 * Converts a binder into a NearbyManagerInterface. A null binder yields null, and a binder whose
 * local interface under the nearby descriptor is already a NearbyManagerInterface is returned
 * unwrapped.
 */
package app.login;

import app.nearby.ipc.NearbyManagerInterface;

public class NearbyManagerBinderFactory
    implements service.binder.ProxyFactory<Object>
{
  @Override
  public Object createProxy(android.os.IBinder binder)
  {
    // reading the stub's static field makes sure the stub class is initialized
    int moduleCode=NearbyManagerInterface.NearbyManagerStub.DEFAULT_CODE;
    NearbyManagerInterface result= null;
    if(binder==null)
    {
      result=null;
    }
    else
    {
      android.os.IInterface p=binder.queryLocalInterface("com.yy.sdk.module.nearby.INearbyManager");
      if((p!=null)&&(p instanceof NearbyManagerInterface))
      {
        result=(NearbyManagerInterface)p;
      }
      else
      {
        // A binder from another process, or one registered under a different descriptor, gets a
        // proxy that sends each call as a transaction.
        result=new NearbyManagerInterface.NearbyManagerStub.NearbyManagerProxy(binder);
      }
    }
    return result;
  }
}
