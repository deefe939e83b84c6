/*
 * Turns a binder for the expand manager into an ExpandService: a null binder gives null, an object
 * living in this process is returned directly, and any other binder is wrapped in a Proxy2 that
 * forwards each call.
 */
package app.login;

import app.chatroom.expand.ExpandService;

public class ExpandManagerBinderFactory
    implements service.binder.ProxyFactory<Object>
{
  @Override
  public Object createProxy(android.os.IBinder binder)
  {
    // reading the stub's static field makes sure the stub class is initialized
    int moduleCode=ExpandService.Stub.DEFAULT_CODE;
    ExpandService result= null;
    if(binder==null)
    {
      result=null;
    }
    else
    {
      android.os.IInterface p=binder.queryLocalInterface("com.yy.sdk.module.expand.IExpandManager");
      if((p!=null)&&(p instanceof ExpandService))
      {
        result=(ExpandService)p;
      }
      else
      {
        result=new ExpandService.Stub.Proxy2(binder);
      }
    }
    return result;
  }
}
