/*
 * Schedules reads of cache entries from a FileCache onto an I/O executor and returns them as a
 * bolts Task. The task first checks the shared cancellation flag, then opens the entry, deletes
 * and reports as a miss any zero-length entry, and optionally evicts a found one. It fails with
 * InterruptedException when its worker thread was interrupted and with CancellationException when
 * the flag was already set. A failure to schedule the task is logged with the key and returned as
 * a faulted task instead of being thrown.
 */
package app.cache2;

import android.util.Log;

import java.util.Arrays;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import app.svga.cache.CacheKey2;
import bolts.Task;
import app.release.queue.Log2;
import app.release.queue.Logger;

public final class DiskCacheReader {
    public final FileCache fileCache;
    public final Executor ioExecutor;

    public DiskCacheReader(FileCache fileCache, Executor executor) {
        this.fileCache = fileCache;
        this.ioExecutor = executor;
    }

    /**
     * isCancelled is read once, when the task starts on the executor, so setting it later does not
     * stop a read already past that check. The task result is null on a miss or an empty file,
     * otherwise the opened resource.
     */
    public final Task<CacheResource> scheduleRead(final CacheKey2 key, final AtomicBoolean isCancelled, boolean shouldEvict) {

        try {
            // Task.call runs the callable on ioExecutor; exceptions thrown inside it end up in the
            // returned task instead of reaching this method.
            Task<CacheResource> fileCacheTask = Task.call(() -> {
                if (!isCancelled.get()) {
                    CacheResource resource = this.fileCache.open(key);
                    if (resource != null) {
                        // With shouldEvict set, a non-empty hit is also passed to fileCache.evict;
                        // for DiskFileCache that calls the LRU cache's apply with the hashed name.
                        if (resource.size() > 0) {
                            if (shouldEvict) {
                                this.fileCache.evict(key);
                            }
                        } else {
                            // An empty cache file is invalid and gets removed.
                            this.fileCache.delete(key);
                            Object[] args = new Object[0];

                            // Nothing is logged when Log2.sink is null or filters INFO; the tag
                            // falls back to SVGA and gets a -DiskCache suffix, e.g. MyApp becomes
                            // MyApp-DiskCache.
                            Logger logger = Log2.sink;
                            if (logger != null && logger.isLoggable(Log.INFO)) {
                                Logger logger2 = Log2.sink;
                                if (logger2 != null) {
                                    String tag = logger2.getTag();
                                    if (tag == null) {
                                        tag = "SVGA";
                                    }
                                    // The literal is non-empty, so the suffix is always added.
                                    if (("DiskCache".length() == 0 ? 1 : 0) == 0) {
                                        tag = tag + '-' + "DiskCache";
                                    }
                                    Arrays.copyOf(args, 0);
                                    logger2.info(tag, "cache file is isInvalid for size is 0");
                                }
                            }
                            // A null result lets the caller treat the deleted empty entry as a
                            // miss.
                            return null;
                        }
                    }
                    // Thread.interrupted also clears the executor thread's interrupt flag before
                    // the task fails with InterruptedException.
                    if (Thread.interrupted()) {
                        Object[] args2 = new Object[0];

                        Logger logger4 = Log2.sink;
                        if (logger4 != null && logger4.isLoggable(Log.VERBOSE)) {
                            Logger logger5 = Log2.sink;
                            if (logger5 != null) {
                                String tag2 = logger5.getTag();
                                if (tag2 == null) {
                                    tag2 = "SVGA";
                                }
                                if (("DiskCache".length() == 0 ? 1 : 0) == 0) {
                                    tag2 = tag2 + '-' + "DiskCache";
                                }
                                Arrays.copyOf(args2, 0);
                                logger5.verbose(tag2, "Host thread was interrupted, decreasing reference count");
                            }
                        }
                        throw new InterruptedException();
                    }
                    return resource;
                }
                // Reached only when isCancelled was already true at start, so no file is opened.
                Object[] args3 = new Object[0];

                Logger logger7 = Log2.sink;
                if (logger7 != null && logger7.isLoggable(Log.VERBOSE)) {
                    Logger logger8 = Log2.sink;
                    if (logger8 != null) {
                        String tag3 = logger8.getTag();
                        if (tag3 == null) {
                            tag3 = "SVGA";
                        }
                        if (("DiskCache".length() == 0 ? 1 : 0) == 0) {
                            tag3 = tag3 + '-' + "DiskCache";
                        }
                        Arrays.copyOf(args3, 0);
                        logger8.verbose(tag3, "get-diskCache failed for canceled");
                    }
                }
                // Bolts turns a CancellationException into a cancelled task, not a faulted one.
                throw new CancellationException();
            }, this.ioExecutor);
            return fileCacheTask;
        } catch (Exception exception) {
            Object[] args = {key.cacheKey()};

            Logger logger = Log2.sink;
            if (logger != null && logger.isLoggable(Log.WARN)) {
                Logger logger2 = Log2.sink;
                if (logger2 != null) {
                    Logger logger3 = Log2.sink;
                    // The tag starts as SVGA and takes the sink's own tag when one is set.
                    String tag = "SVGA";
                    if (logger3 != null) {
                        String s = logger3.getTag();
                        if (s == null) {
                            s = "SVGA";
                        }
                        tag = s;
                    }
                    if (("DiskCache".length() == 0 ? 1 : 0) == 0) {
                        tag = tag + '-' + "DiskCache";
                    }
                    Arrays.copyOf(args, args.length);
                    logger2.warn(tag, String.format("Failed to schedule disk-cache read for %s", args) + "\n" + Log.getStackTraceString(exception));
                }
            }
            // Returning a faulted task gives callers the same Task-based error path for scheduling
            // errors as for read errors.
            Task<CacheResource> failedTask = Task.forError(exception);
            return failedTask;
        }

    }
}
