/*
 * Resolves a binder into a PropManager2 handle. A null binder stays null, an in-process
 * PropManager2 found under the prop descriptor is returned directly, and any other binder is
 * wrapped in a PropManagerProxy.
 */
package app.login;

import app.core.sdk.module.prop.PropManager2;

public class PropManagerBinderFactory
    implements service.binder.ProxyFactory<Object>
{
  @Override
  public Object createProxy(android.os.IBinder binder)
  {
    // reading the stub's static field makes sure the stub class is initialized
    int moduleCode=PropManager2.PropManagerStub.moduleCode;
    PropManager2 result= null;
    if(binder==null)
    {
      result=null;
    }
    else
    {
      android.os.IInterface p=binder.queryLocalInterface("com.yy.sdk.module.prop.IPropManager");
      if((p!=null)&&(p instanceof PropManager2))
      {
        result=(PropManager2)p;
      }
      else
      {
        result=new PropManager2.PropManagerStub.PropManagerProxy(binder);
      }
    }
    return result;
  }
}
