/*
 * Maps a binder to a SearchService. A null binder yields null, a local SearchService registered
 * under the search descriptor is reused, and any other binder is wrapped in a SearchServiceProxy
 * that forwards calls.
 */
package app.login;

import app.search.aidl.SearchService;

public class SearchManagerBinderFactory
    implements service.binder.ProxyFactory<Object>
{
  @Override
  public Object createProxy(android.os.IBinder binder)
  {
    // reading the stub's static field makes sure the stub class is initialized
    int moduleCode=SearchService.SearchServiceStub.TRANSACT_FAILURE;
    SearchService result= null;
    if(binder==null)
    {
      result=null;
    }
    else
    {
      android.os.IInterface p=binder.queryLocalInterface("com.yy.sdk.module.search.ISearchManager");
      if((p!=null)&&(p instanceof SearchService))
      {
        result=(SearchService)p;
      }
      else
      {
        result=new SearchService.SearchServiceStub.SearchServiceProxy(binder);
      }
    }
    return result;
  }
}
