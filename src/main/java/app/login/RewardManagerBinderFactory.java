/*
 * Turns a binder into a RewardService: a null binder gives null, a same-process implementation
 * found under the reward descriptor is returned directly, and anything else gets a forwarding
 * Proxy2.
 */
package app.login;

import app.reward.RewardService;

public class RewardManagerBinderFactory
    implements service.binder.ProxyFactory<Object>
{
  @Override
  public Object createProxy(android.os.IBinder binder)
  {
    // reading the stub's static field makes sure the stub class is initialized
    int moduleCode=RewardService.Stub.defaultFlag;
    RewardService result= null;
    if(binder==null)
    {
      result=null;
    }
    else
    {
      android.os.IInterface p=binder.queryLocalInterface("com.yy.sdk.module.reward.IRewardManager");
      if((p!=null)&&(p instanceof RewardService))
      {
        result=(RewardService)p;
      }
      else
      {
        result=new RewardService.Stub.Proxy2(binder);
      }
    }
    return result;
  }
}
