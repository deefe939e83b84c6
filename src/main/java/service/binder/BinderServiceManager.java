/*
 * Resolves a service interface class to a client-side object. It looks the class name up in a
 * binder cache, and on a miss asks the static bridge in BinderServiceHelper for an IBinder. A
 * found binder is either returned raw when directBinder is set or wrapped by the ProxyFactory
 * registered under that name, and the binder and result are cached together. A cached entry whose
 * binder has died is evicted on the next lookup. Each failure logs, tags a parameter map with a
 * msg code, passes the map to the reporter if one is set, and returns null.
 */
package service.binder;

import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import app.login.BinderServiceHelper;
import androidx.collection.ArrayMap;

public class BinderServiceManager {
    /**
     * Maps class name to a pair of binder and service object; the binder is kept so its liveness
     * can be checked before the cached object is reused.
     */
    public final Map<String, Pair<IBinder, Object>> binderCache = new ConcurrentHashMap();
    /**
     * Maps class name to the factory that wraps a raw binder; localServices refers to this same
     * map, so entries added under either name are seen here.
     */
    public final ArrayMap<String, ProxyFactory<Object>> proxyCreators = new ArrayMap();
    public Bridge bridge;
    /**
     * When true, the raw IBinder is cached as both pair members and returned, and proxyCreators is
     * not consulted.
     */
    public boolean directBinder = false;
    public ErrorReporter reporter;

    public BinderServiceManager() {
    }

    /**
     * The key is clz.getName(), the binary name, so a nested class uses '$'. The final cast is
     * unchecked, so a factory result of the wrong type fails only at the caller's assignment.
     */
    public <T> T getService(Class<T> clz) {
        Map<String, String> param = new HashMap();
        param.put("name", clz.getName());
        String name;
        Object service = null;
        if (this.bridge != null) {
            Object cache = null;
            name = clz.getName();
            Pair<IBinder, Object> pair = (Pair)this.binderCache.get(name);
            if (pair != null) {
                // A dead binder is evicted and cache stays null, so the same call goes on to fetch
                // a fresh binder.
                if (((IBinder)pair.first).isBinderAlive()) {
                    cache = pair.second;
                } else {
                    Log.e("BinderServiceManager", "service binder is dead,evict cache==>" + name);
                    this.binderCache.remove(name);
                }
            }

            if (cache != null) {
                service = cache;
            } else {
                try {
                    // Only checks that bridge is a non-null BridgeImpl; another Bridge type throws
                    // ClassCastException, which the catch reports as code 4. The lookup itself
                    // uses the static serviceBridge.
                    Objects.requireNonNull((BinderServiceHelper.BridgeImpl) this.bridge);
                    IBinder binder = null;
                    try {
                        binder = BinderServiceHelper.serviceBridge.getService(name);
                    } catch (RemoteException e) {
                        // a failed remote lookup is treated like an unregistered service
                    }
                    if (binder != null) {
                        if (this.directBinder) {
                            // Storing the binder as both members keeps the liveness check above
                            // working on later calls.
                            this.binderCache.put(name, new Pair(binder, binder));
                            return (T) binder;
                        }

                        ProxyFactory<Object> creator = this.proxyCreators.getOrDefault(name, null);
                        if (creator != null) {
                            service = creator.createProxy(binder);
                            // A null proxy is neither cached nor reported, so null is returned and
                            // the next call tries again.
                            if (service != null) {
                                this.binderCache.put(name, new Pair(binder, service));
                            }
                        } else {
                            Log.e("BinderServiceManager", "proxy creator is null ==>" + name);
                            // Code 2: a binder was found but no factory is registered under this
                            // name.
                            param.put("msg", "2");
                            if (this.reporter != null) {
                                ((BinderServiceHelper.ReporterImpl) this.reporter).report(param);
                            }
                        }
                    } else {
                        Log.e("BinderServiceManager", "service may be not registered==>" + name);
                        // Code 3: the bridge gave no binder, which includes a swallowed
                        // RemoteException.
                        param.put("msg", "3");
                        if (this.reporter != null) {
                            ((BinderServiceHelper.ReporterImpl) this.reporter).report(param);
                        }
                    }
                } catch (Exception e) {
                    Log.e("BinderServiceManager", "generate service proxy error==>" + name);
                    // Code 4: any exception from the cast, lookup, proxy creation or caching;
                    // error holds its message, which may be null.
                    param.put("msg", "4");
                    param.put("error", e.getMessage());
                    if (this.reporter != null) {
                        ((BinderServiceHelper.ReporterImpl) this.reporter).report(param);
                    }

                    Log.e("BinderServiceManager", "generate service proxy error==>" + name + ",err:" + e.getMessage());
                }
            }
        } else {
            // Code 5: no bridge is set, so nothing is fetched or cached.
            param.put("msg", "5");
            if (this.reporter != null) {
                ((BinderServiceHelper.ReporterImpl) this.reporter).report(param);
            }

            Log.e("BinderServiceManager", "service bridge is null! please invoke setBridge first!!");
        }

        return (T) service;
    }

    /** The proxy factories under the name the start code registers them by. */
    public final ArrayMap<String, ProxyFactory<Object>> localServices = proxyCreators;
    /** Whether this process reaches the services through the bridge as a client. */
    public boolean isClient;
}
