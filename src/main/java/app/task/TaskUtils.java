package app.task;

import java.io.File;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import app.cache2.DiskCache;
import app.svga.cache.CacheKey2;
import bolts.Task;

/**
 * Bolts task helpers of the svga pipeline: looking a key up in the unzip cache off the caller's
 * thread, and telling a cancelled task from a failed one.
 */
public final class TaskUtils {
    private TaskUtils() {
    }

    /** The cached file of key, or null when the cache holds none; touch marks a hit as used. */
    public static Task<File> checkCache(final DiskCache cache, final CacheKey2 key, final AtomicBoolean cancelled,
                                        Executor executor, final boolean touch) {
        return Task.call(() -> {
            if (cancelled.get()) {
                throw new CancellationException();
            }
            Object cacheKey = cache.toCacheKey(key.cacheKey());
            File file = (File) cache.get(cacheKey);
            if (file == null || !file.exists()) {
                return null;
            }
            if (touch) {
                cache.apply(cacheKey);
            }
            return file;
        }, executor);
    }

    /** Where the cache keeps (or will keep) the entry of source. */
    public static String getPath(DiskCache cache, String source) {
        return ((File) cache.get(cache.toCacheKey(source))).getPath();
    }

    /** True when the task was cancelled, or failed because its work was cancelled. */
    public static boolean isCancelled(Task<?> task) {
        return task.isCancelled() || (task.isFaulted() && task.getError() instanceof CancellationException);
    }
}
