/*
 * Uses reflection on the platform's ServiceManager class to replace entries in its static binder
 * cache. registerProxy looks up a named service and turns its binder into the service interface
 * through the AIDL Stub's asInterface. It then stores a BinderProxy under that name, so lookups
 * served from the cache receive the wrapper. cacheBinder stores the plain binder instead and drops
 * it when that binder dies. The reflected class, method and cache map are kept in static fields
 * and looked up once.
 */
package app.ixvolin;

import android.os.IBinder;
import android.os.IInterface;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

public class ServiceBinderHelper {
    public static Class serviceManagerClass = null;
    public static Map<String, IBinder> cacheMap = null;
    public static Method getServiceMethod = null;

    /**
     * Assigned only here, to false, when registerProxy fails.
     */
    public static boolean initialized = false;

    public static boolean registerProxy(final String name, String proxyInterfaceName, BinderProxy.ProxyCreator proxyCreator) {
        try {
            System.currentTimeMillis();
            if (serviceManagerClass == null) {
                serviceManagerClass = Class.forName("android.os.ServiceManager");
            }
            if (getServiceMethod == null) {
                getServiceMethod = serviceManagerClass.getDeclaredMethod("getService", String.class);
            }
            getServiceMethod.setAccessible(true);
            IBinder serviceBinder = (IBinder) getServiceMethod.invoke(null, name);
            // No such service is registered yet, so nothing is installed and false is returned.
            if (serviceBinder == null) {
                return false;
            }

            Class proxyInterface = Class.forName(proxyInterfaceName);
            // The stub is the nested Stub class of the interface; for example, a.b.IService gives
            // a.b.IService$Stub.
            Class aidlClass = Class.forName(proxyInterfaceName + "$Stub");
            Method asInterfaceMethod = aidlClass.getDeclaredMethod("asInterface", IBinder.class);
            // For a remote binder this is the stub's proxy object, and it becomes the target that
            // ProxyHandler calls.
            Object realProxy = asInterfaceMethod.invoke(null, serviceBinder);

            if (realProxy == null) {
                return false;
            }

            if (cacheMap == null) {
                // sCache is the static map the service manager consults before asking the system,
                // so entries put here take precedence for lookups in this process.
                Field serviceCacheField = serviceManagerClass.getDeclaredField("sCache");
                serviceCacheField.setAccessible(true);
                cacheMap = (Map<String, IBinder>) serviceCacheField.get(null);
            }
            // Overwrites any binder already cached under this name.
            cacheMap.put(name, new BinderProxy(serviceBinder, (IInterface) realProxy, proxyInterface, proxyCreator));
            return true;
        } catch (Throwable e) {
            initialized = false;
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Relies on registerProxy having filled getServiceMethod and cacheMap; if either is still
     * null, the call fails and only prints the stack trace.
     */
    public static void cacheBinder(final String name) {
        try {
            System.currentTimeMillis();
            getServiceMethod.setAccessible(true);
            IBinder serviceBinder = (IBinder) getServiceMethod.invoke(null, name);
            if (serviceBinder == null) {
                return;
            }

            // Removing the name on death makes later lookups fetch a fresh binder instead of the
            // dead one.
            serviceBinder.linkToDeath(new IBinder.DeathRecipient() {
                @Override
                public void binderDied() {
                    cacheMap.remove(name);
                }
            }, 0);
            cacheMap.put(name, serviceBinder);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
