/*
 * Loads the user's new emotion packages from the shared disk cache and announces them once per run
 * through the publisher for NewPkgListener. The publisher is looked up in, or added to, the shared
 * EventRegistry map, then wrapped in a dynamic proxy, so the listener call is handled by that
 * publisher.
 */
package app.emotion.pkg;

import q.y.a.eventcenter.EventRegistry;

import com.yy.huanju.emotion.cache.EmotionDiskCache;
import com.yy.huanju.emotion.service.EmotionPackageManager;
import com.yy.huanju.event.Publisher;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;

public final class NewPackageLoader implements Runnable {
    public static final NewPackageLoader instance = new NewPackageLoader();

    @Override
    public final void run() {
        // listeners are reached through a proxy backed by the shared publisher of NewPkgListener
        Map publishers = EventRegistry.publishers;
        Publisher publisher = (Publisher) publishers.get(NewPkgListener.class);
        // The publisher is created on first use and stored, so later runs reuse it.
        if (publisher == null) {
            publisher = new Publisher<>(NewPkgListener.class, EventRegistry.observers);
            publishers.put(NewPkgListener.class, publisher);
        }
        NewPkgListener listener = (NewPkgListener) Proxy.newProxyInstance(publisher.eventClass.getClassLoader(), new Class[]{publisher.eventClass}, publisher);

        EmotionDiskCache diskCache = EmotionPackageManager.diskCache;
        List list;
        // A missing cache and a null list both fall back to the empty list, so onNewPkgsLoaded
        // never receives null.
        if (diskCache == null || (list = diskCache.getUserNewPkgs()) == null) list = EmptyList.INSTANCE;
        listener.onNewPkgsLoaded(list);
    }
}
