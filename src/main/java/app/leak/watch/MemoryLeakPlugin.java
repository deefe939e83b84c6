/*
 * Detects activities that stay reachable after they have been destroyed. On each onDestroy the
 * activity is wrapped in a WatchedReference tied to the shared queue and stored under a random
 * UUID. In DEV or TEST mode a handler thread is set up lazily, a GC is requested after one second
 * and a leak check after five seconds, and a GcTrigger listener stamps the time of the next GC and
 * runs a check. checkLeaks first drops every entry whose reference was enqueued, then reports the
 * remaining entries that were watched before the last observed GC and more than five seconds ago.
 */
package app.leak.watch;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;

import app.apm.core.AppMonitor;
import app.apm.plugin.ApmPlugin;
import app.apm.util.ActivityLifecycleBase;
import app.apm.util.AppUtils;
import app.util.CommonUtils;

import java.lang.ref.ReferenceQueue;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import sg.bigo.apm.Mode;
import sg.bigo.apm.plugins.memoryleak.LeakStat;

public class MemoryLeakPlugin extends ApmPlugin {
    public static Handler handler;
    public static HandlerThread handlerThread;
    /**
     * When a watched activity is collected, its WatchedReference is placed on this queue, which is
     * how checkLeaks learns that the activity was freed.
     */
    public static final ReferenceQueue<Object> queue = new ReferenceQueue<>();
    /**
     * Keyed by the UUID assigned at watch time. Entries are added from lifecycle callbacks and
     * removed both on the handler thread and from GcTrigger listeners.
     */
    public static final Map<String, WatchedReference> watchedObjects = new ConcurrentHashMap();
    /**
     * Uptime in milliseconds of the last GC seen by a CheckRetainedTask. It is volatile because it
     * is written by GC listeners and read during checks on other threads.
     */
    public volatile long lastGcTime;

    @Override // app.apm.plugin.ApmPlugin
    public void start() {
    }

    /**
     * Requests a GC, waits 100 ms, then runs pending finalizers, which also gives GcTrigger's
     * sentinel a chance to fire.
     */
    public Runnable gcRunnable = new Runnable() {
        @Override // java.lang.Runnable
        public void run() {
            Runtime.getRuntime().gc();
            try {
                Thread.sleep(100L);
            } catch (InterruptedException e) {
                throw new AssertionError();
            }
            System.runFinalization();
        }
    };
    public Runnable checkRunnable = new Runnable() {
        @Override // java.lang.Runnable
        public void run() {
            MemoryLeakPlugin.checkLeaks(MemoryLeakPlugin.this);
        }
    };

    @Override // app.apm.plugin.ApmPlugin
    public boolean checkAvailable(Context context) {
        AppMonitor.getInstance().config.getPluginInfo("MemoryLeakPlugin");
        AppUtils.registerLifecycleCallbacks(new ActivityLifecycleBase() {
            @Override // app.apm.util.ActivityLifecycleBase
            public void onDestroyed(Activity activity) {
                String name = activity.getClass().getName() + " received Activity#onDestroy() callback";
                String uuid = UUID.randomUUID().toString();
                WatchedReference watchedReference = new WatchedReference(activity, uuid, activity.getClass().getName(), name, MemoryLeakPlugin.queue);
                MemoryLeakPlugin.watchedObjects.put(uuid, watchedReference);
                // Only DEV and TEST modes schedule the GC, the delayed check and the GC listener.
                // In any other mode the reference is only stored.
                if (AppMonitor.getInstance().config.mode == Mode.DEV || AppMonitor.getInstance().config.mode == Mode.TEST) {
                    if (MemoryLeakPlugin.handlerThread == null) {
                        HandlerThread handlerThread2 = new HandlerThread("MemoryLeakPlugin-detect");
                        MemoryLeakPlugin.handlerThread = handlerThread2;
                        handlerThread2.start();
                    }
                    if (MemoryLeakPlugin.handler == null) {
                        MemoryLeakPlugin.handler = new Handler(MemoryLeakPlugin.handlerThread.getLooper());
                    }
                    GcTrigger.register(new CheckRetainedTask(uuid));
                    // Removing before posting coalesces bursts, so several destroys within one
                    // second lead to a single GC one second after the last of them. checkRunnable
                    // is not removed, so each destroy queues its own check.
                    MemoryLeakPlugin.handler.removeCallbacks(MemoryLeakPlugin.this.gcRunnable);
                    MemoryLeakPlugin.handler.postDelayed(MemoryLeakPlugin.this.gcRunnable, 1000L);
                    MemoryLeakPlugin.handler.postDelayed(MemoryLeakPlugin.this.checkRunnable, 5000L);
                }
            }
        });
        return true;
    }

    @Override // app.apm.plugin.ApmPlugin
    @NonNull
    public String getPluginName() {
        return "MemoryLeakPlugin";
    }

    public static void checkLeaks(MemoryLeakPlugin memoryLeakPlugin) {
        while (true) {
            // The queue is drained first. Each enqueued reference belongs to an activity that was
            // freed, so its entry is removed before the scan and is never reported.
            WatchedReference watchedReference = (WatchedReference) queue.poll();
            if (watchedReference != null) {
                watchedObjects.remove(watchedReference.key);
            } else {
                Map<String, WatchedReference> watchedObjects2 = watchedObjects;
                if (!watchedObjects2.isEmpty()) {
                    long startTime = SystemClock.uptimeMillis();
                    LinkedList<WatchedReference> linkedList = new LinkedList<>();
                    Iterator<Map.Entry<String, WatchedReference>> iterator = watchedObjects2.entrySet().iterator();
                    while (iterator.hasNext()) {
                        WatchedReference watchedRef = iterator.next().getValue();
                        if (watchedRef == null) {
                            iterator.remove();
                        } else if (memoryLeakPlugin.lastGcTime > watchedRef.watchTime && startTime - watchedRef.watchTime > 5000L) {
                            iterator.remove();
                            linkedList.add(watchedRef);
                        }
                    }
                    for (WatchedReference watchedRef2 : linkedList) {
                        // Release builds report only the description string. Other builds pass the
                        // reference itself.
                        LeakStat leakStat = AppMonitor.getInstance().config.isRelease()
                                ? new LeakStat(watchedRef2.description) : new LeakStat(watchedRef2);
                        AppMonitor.getInstance().getHooks().dispatch(memoryLeakPlugin, leakStat);
                    }
                    return;
                }
                return;
            }
        }
    }

    /**
     * One task is registered per watched object. On the next GC it stamps lastGcTime, runs a check
     * on the thread that runs the sentinel's finalizer, and then unregisters itself.
     */
    public class CheckRetainedTask implements Runnable {
        public String key;

        public CheckRetainedTask(String key) {
            this.key = key;
        }

        @Override // java.lang.Runnable
        public void run() {
            Log.i("MemoryLeakPlugin", CommonUtils.newBuilderStr("CheckRetainedObjectTask: ").append(this.key).toString());
            MemoryLeakPlugin.this.lastGcTime = SystemClock.uptimeMillis();
            MemoryLeakPlugin.checkLeaks(MemoryLeakPlugin.this);
            GcTrigger.unregister(this);
        }
    }
}
