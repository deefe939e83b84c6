package app.settings;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.common.storage.prefs.store.CacheFactory;
import app.core.AppState;
import q.c.a.a.cache.PrefsCacheFactory;
import q.c.a.a.g.InstanceCreator;
import vendor.remote.config.common.settings.api.LinkdStateListener;
import vendor.remote.config.common.settings.api.StorageUtil;

/**
 * Entry point of the remote settings. get hands out one implementation per settings interface,
 * reading from the local store named by its StorageUtil; SettingsSyncTask refreshes the store
 * from the server and then notifies the listeners.
 */
public final class SettingsProvider {
    /** One implementation per settings interface, made on its first get. */
    public static final ConcurrentHashMap<Class<?>, LinkdStateListener> instances = new ConcurrentHashMap<>();
    /** Update listeners; true means the listener is called on the main thread. */
    public static final ConcurrentHashMap<LifecycleListener, Boolean> listeners = new ConcurrentHashMap<>();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    /** Shortest time between two unforced syncs, and between two requests. */
    public static final long minIntervalMs = 60_000L;
    public static final long forceIntervalMs = 10 * 60_000L;
    /** Address of the settings server; empty while none is configured, so a sync gets no reply. */
    public static String url = "";
    /** Suffix of the keys the latest response and token are saved under. */
    public static final String appId = "";
    public static volatile boolean isSyncing;
    public static long lastSyncTime;
    public static long lastForceTime;

    private static final InstanceCreator INSTANCE_CREATOR = new InstanceCreator() {};
    private static final CacheFactory CACHE_FACTORY = new PrefsCacheFactory();

    private SettingsProvider() {
    }

    /** The store needs the application context, so reads are possible once it is set. */
    public static boolean isInitialized() {
        return AppState.getContext() != null;
    }

    public static <T> T get(Class<T> type) {
        LinkdStateListener settings = instances.get(type);
        if (settings == null) {
            synchronized (instances) {
                settings = instances.get(type);
                if (settings == null) {
                    String storageKey = type.getAnnotation(StorageUtil.class).storageKey();
                    settings = (LinkdStateListener) INSTANCE_CREATOR.create(type, CACHE_FACTORY.getCache(storageKey));
                    // A null result makes the new instance catch up with the last saved response.
                    settings.updateSettings(null);
                    instances.put(type, settings);
                }
            }
        }
        return type.cast(settings);
    }

    public static void registerListener(LifecycleListener listener, boolean onMainThread) {
        listeners.put(listener, onMainThread);
    }
}
