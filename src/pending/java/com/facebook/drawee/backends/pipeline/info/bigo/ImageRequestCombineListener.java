/*
 * Times the stages of one image load in uptime milliseconds and gathers them, together with the
 * image size, in the builder f. A start callback stores the current time in a map keyed by id or
 * by an (id, name) pair. The matching end callback removes that entry and stores the elapsed time,
 * or -1 when no start was seen. x() closes the load: it fills in the remaining totals, reads the
 * drawn bounds, passes the built ImageWatchData to the watch dog's listeners when watching is on,
 * and then clears every map and field.
 */
package com.facebook.drawee.backends.pipeline.info.bigo;

import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.os.SystemClock;
import android.util.Pair;

import com.facebook.drawee.backends.pipeline.info.ImageOriginListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.interfaces.DraweeHierarchy;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.listener.RequestListener;
import com.facebook.imagepipeline.request.ImageRequest;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ImageRequestCombineListener implements RequestListener, ImageOriginListener, ControllerListener {
    // Collects the timings and sizes of the current image load
    public final ImageWatchData.ImageWatchDataBuilder f = new ImageWatchData.ImageWatchDataBuilder(null);
    // Watch dog to report to, or null while not attached
    public ImageWatchDog e;
    // Controller submit times by id
    public final Map<String, Long> c = new HashMap();
    // Start times keyed by (id, name), finished in v
    public final Map<Pair<String, String>, Long> a = new HashMap();
    // Start times keyed by (id, name), finished in g
    public final Map<Pair<String, String>, Long> b = new HashMap();
    // Request start times by request id
    public final Map<String, Long> d = new HashMap();
    // Time the request last finished
    public volatile Long h;
    // Time the controller was last submitted
    public volatile Long g;

    @Override
    public void e(String requestId, String providerName, Map<String, String> extraMap) {
        // e, f and h pass their arguments to v in swapped order, so the key matches the (id, name)
        // pair that b stores.
        v(providerName, requestId);
    }

    @Override
    public void f(String requestId, String providerName, Throwable throwable, Map<String, String> extraMap) {
        v(providerName, requestId);
    }

    @Override
    public void h(String requestId, String providerName, Map<String, String> extraMap) {
        v(providerName, requestId);
    }

    @Override
    public boolean o(String requestId) {
        return false;
    }

    @Override
    public void k(String requestId, String producerName, String result) {
    }

    @Override
    public void l(String requestId, Object extraInfo) {
        ImageInfo imageInfo = (ImageInfo) extraInfo;
        z();
    }

    public void z() {
        long currentTime = SystemClock.uptimeMillis();
        synchronized (this) {
            // Time since the last submit recorded by r, or -1 when none is pending.
            this.f.l = u(this.g, currentTime);
        }
    }

    @Override
    public synchronized void a(String id, String requestClass) {
        Pair key = Pair.create(id, requestClass);
        long now = SystemClock.uptimeMillis();
        this.b.put(key, Long.valueOf(now));
    }

    // Time elapsed since startTime, or -1 if no start was recorded
    public static long u(Long startTime, long endTime) {
        // u(100L, 130) gives 30; a start that was never stored, or was already removed, gives -1.
        return startTime != null ? endTime - startTime.longValue() : -1;
    }

    public final synchronized void v(String providerClass, String id) {
        Pair key = Pair.create(id, providerClass);
        long now = SystemClock.uptimeMillis();
        ImageWatchData.ImageWatchDataBuilder imageWatchDataBuilder = this.f;
        // remove() both reads and drops the start, so a second end for the same pair yields -1.
        // For example, b("7", "X") at 100 followed by e("7", "X", ...) at 130 puts 30 under "P_X".
        long elapsedTime = u(this.a.remove(key), now);
        imageWatchDataBuilder.m.put("P_" + providerClass, elapsedTime);
    }

    @Override
    public synchronized void b(String id, String providerClass) {
        Pair key = Pair.create(id, providerClass);
        a.put(key, SystemClock.uptimeMillis());
    }

    @Override
    public synchronized void i(String id, String callerContext, boolean isPrefetch) {
    }

    @Override
    public synchronized void g(String id, String callerContext) {
        Pair key = Pair.create(id, callerContext);
        long now = SystemClock.uptimeMillis();
        ImageWatchData.ImageWatchDataBuilder imageWatchDataBuilder = this.f;
        // Closes the timing that a() opened for the same pair and stores it under "R_" followed by
        // the second argument.
        long elapsedTime = u(this.b.remove(key), now);
        imageWatchDataBuilder.m.put("R_" + callerContext, elapsedTime);
    }

    @Override
    public synchronized void m(ImageRequest request, Object callerContext, String requestId, boolean isPrefetch) {
        long now = SystemClock.uptimeMillis();
        // f.h is the delay from the last submit to this request's start; the start is then kept in
        // d for w.
        this.f.h = u(this.g, now);
        this.d.put(requestId, Long.valueOf(now));
    }

    @Override
    public void q(ImageRequest request, String requestId, Throwable throwable, boolean isPrefetch) {
        w(requestId);
    }

    @Override
    public void n(ImageRequest request, String requestId, boolean isPrefetch) {
        w(requestId);
    }

    @Override
    public synchronized void r(String id, Object callerContext) {
        long now = SystemClock.uptimeMillis();
        this.c.put(id, Long.valueOf(now));
        // g is shared by all ids, so it holds only the latest submit, while c keeps one submit
        // time per id for x.
        this.g = Long.valueOf(now);
    }

    @Override
    public void p(String id, Object o, Animatable animatable) {
        ImageInfo imageInfo = (ImageInfo) o;
        // A successful load records the size before closing; c() closes the load without a size.
        y(id, imageInfo);
    }

    @Override
    public void c(String id, Throwable throwable) {
        x(id);
    }

    @Override
    public void t(String id) {
        w(id);
    }

    @Override
    public void d(String id) {
    }

    @Override
    public void s(String id, Throwable throwable) {
    }

    @Override
    public synchronized void j(String id, int totalWorkCount, boolean isFinished) {
        // Only the latest work count is kept.
        this.f.c = totalWorkCount;
    }

    public final synchronized void w(String requestId) {
        long now = SystemClock.uptimeMillis();
        // Time since m() started this request; h then marks the finish that x measures from.
        this.f.i = u(this.d.remove(requestId), now);
        this.h = Long.valueOf(now);
    }

    public void y(String id, ImageInfo imageInfo) {
        // A null ImageInfo leaves the size at its previous value, which is 0 after a reset.
        if (imageInfo != null) {
            synchronized (this) {
                this.f.f = imageInfo.getWidth();
                this.f.g = imageInfo.getHeight();
            }
        }
        x(id);
    }

    // Completes the current load: reports the collected data to the watch dog's listeners, then resets
    public final void x(String id) {
        long now = SystemClock.uptimeMillis();
        ImageWatchDog watchDog;
        synchronized (this) {
            watchDog = this.e;
            ImageWatchData.ImageWatchDataBuilder imageWatchDataBuilder = this.f;
            // f.j is the time from the request finish set in w until now, and f.k is the time
            // since r stored a submit for this id.
            imageWatchDataBuilder.j = u(this.h, now);
            imageWatchDataBuilder.k = u(this.c.remove(id), now);
        }
        // The watch dog is read under the lock but used outside it, so the bounds read and the
        // listener calls run without holding this object.
        if (watchDog != null) {
            Rect bounds = null;
            DraweeHierarchy draweeHierarchy = watchDog.a.h;
            // Bounds are recorded only when the controller's hierarchy and the object its e()
            // returns are both non-null.
            if (!(draweeHierarchy == null || draweeHierarchy.e() == null)) {
                bounds = draweeHierarchy.e().getBounds();
            }
            ImageWatchData data;
            synchronized (this) {
                if (bounds != null) {
                    this.f.d = bounds.width();
                    this.f.e = bounds.height();
                }
                data = this.f.a();
            }
            // The data is built even when watching is off, but listeners are called only while d
            // is set; the copy-on-write list lets listeners be added or removed during the loop.
            if (watchDog.d) {
                CopyOnWriteArrayList<ImageWatchDogListener> listeners = watchDog.c;
                if (listeners != null && !listeners.isEmpty()) {
                    for (ImageWatchDogListener listener : watchDog.c) {
                        listener.a(data);
                    }
                }
            }
        }
        synchronized (this) {
            // The reset runs whether or not a watch dog exists, and it clears entries for every
            // id, not just this one, so the next load starts from empty maps and zeroed fields.
            this.c.clear();
            this.a.clear();
            this.b.clear();
            this.d.clear();
            ImageWatchData.ImageWatchDataBuilder imageWatchDataBuilder = this.f;
            imageWatchDataBuilder.a = null;
            imageWatchDataBuilder.c = 0;
            imageWatchDataBuilder.d = 0;
            imageWatchDataBuilder.e = 0;
            imageWatchDataBuilder.h = 0L;
            imageWatchDataBuilder.i = 0L;
            imageWatchDataBuilder.j = 0L;
            imageWatchDataBuilder.k = 0L;
            imageWatchDataBuilder.l = 0L;
            imageWatchDataBuilder.f = 0;
            imageWatchDataBuilder.g = 0;
            imageWatchDataBuilder.m.clear();
            this.h = null;
            this.g = null;
        }
    }
}
