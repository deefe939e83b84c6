/*
 * Resolves a binder into an IThemeManager. A null binder stays null, an in-process IThemeManager
 * found under the theme descriptor is returned directly, and any other binder is wrapped in a
 * ThemeManagerProxy.
 */
package app.login;

import app.theme2.IThemeManager;

public class ThemeManagerBinderFactory
    implements service.binder.ProxyFactory<Object>
{
  @Override
  public Object createProxy(android.os.IBinder binder)
  {
    // reading the stub's static field makes sure the stub class is initialized
    int moduleCode=IThemeManager.ThemeManagerStub.defaultFlags;
    IThemeManager result= null;
    if(binder==null)
    {
      result=null;
    }
    else
    {
      android.os.IInterface p=binder.queryLocalInterface("com.yy.sdk.module.theme.IThemeManager");
      if((p!=null)&&(p instanceof IThemeManager))
      {
        result=(IThemeManager)p;
      }
      else
      {
        result=new IThemeManager.ThemeManagerStub.ThemeManagerProxy(binder);
      }
    }
    return result;
  }
}
