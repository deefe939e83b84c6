/*
 * Resolves a binder into a RecommondService. Null maps to null, a local object already
 * implementing RecommondService is returned as is, and any other binder, such as one from another
 * process, is wrapped in a Proxy2.
 */
package app.login;

import app.recommend2.RecommondService;

public class RecommondManagerBinderFactory
    implements service.binder.ProxyFactory<Object>
{
  @Override
  public Object createProxy(android.os.IBinder binder)
  {
    // reading the stub's static field makes sure the stub class is initialized
    int moduleCode=RecommondService.Stub.defaultFlag;
    RecommondService result= null;
    if(binder==null)
    {
      result=null;
    }
    else
    {
      android.os.IInterface p=binder.queryLocalInterface("com.yy.sdk.module.recommond.IRecommondManager");
      if((p!=null)&&(p instanceof RecommondService))
      {
        result=(RecommondService)p;
      }
      else
      {
        result=new RecommondService.Stub.Proxy2(binder);
      }
    }
    return result;
  }
}
