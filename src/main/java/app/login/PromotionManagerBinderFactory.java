/*
 * Maps a binder to a PromotionManagerInterface: null in gives null out, a local implementation is
 * reused as is, and anything else is wrapped in a PromotionManagerProxy.
 */
package app.login;

import app.promo.ipc.PromotionManagerInterface;

public class PromotionManagerBinderFactory
    implements service.binder.ProxyFactory<Object>
{
  @Override
  public Object createProxy(android.os.IBinder binder)
  {
    // reading the stub's static field makes sure the stub class is initialized
    int moduleCode=PromotionManagerInterface.PromotionManagerStub.DEFAULT_CODE;
    PromotionManagerInterface result= null;
    if(binder==null)
    {
      result=null;
    }
    else
    {
      android.os.IInterface p=binder.queryLocalInterface("com.yy.sdk.module.promo.IPromotionManager");
      // The descriptor must match the one the promotion stub registers; otherwise the local lookup
      // returns null and even an in-process binder is wrapped in a proxy.
      if((p!=null)&&(p instanceof PromotionManagerInterface))
      {
        result=(PromotionManagerInterface)p;
      }
      else
      {
        result=new PromotionManagerInterface.PromotionManagerStub.PromotionManagerProxy(binder);
      }
    }
    return result;
  }
}
