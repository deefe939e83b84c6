/*
 * Looks up a cached file on disk for a key and returns it from call(), as a Callable. The key
 * comes from keyProvider and is mapped by the cache. A hit is returned only if the file exists and
 * is non-empty; an empty file is evicted and null is returned. A cancel flag shared with the
 * caller stops the lookup before it starts. An interrupt on the running thread turns a result into
 * an InterruptedException.
 */
package app.release.queue;

import app.fileutil.FileUtils;
import app.svga.cache.CacheKey2;
import app.cache2.DiskCache;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 获取actual decode source 的路径
 *
 */
public final class DiskCacheLoader<V> implements Callable {

  public final AtomicBoolean cancelled;
  public final DiskCache cache;
  public final CacheKey2 keyProvider;
  public final boolean checkValid;

  public DiskCacheLoader(AtomicBoolean cancelled, DiskCache cache, CacheKey2 keyProvider, boolean checkValid){
      this.cancelled = cancelled;
      this.cache = cache;
      this.keyProvider = keyProvider;
      this.checkValid = checkValid;
  }

    @Override
    public Object call() {
      // Cancellation is checked only on entry, so a flag set after this point does not stop the
      // lookup.
      if (!cancelled.get()) {
        Object key = cache.toCacheKey(keyProvider.cacheKey());
        if (key == null) {
          throw new NullPointerException();
        }
        String cacheKey = (String) key;
        Object fileObj = cache.get(cacheKey);
        File realFile = fileObj != null && ((File)fileObj).exists() ? (File)fileObj : null;
        if (realFile != null) {
          if (FileUtils.getSize(realFile) <= 0L) {
            cache.remove(cacheKey);
            Log2.info("UnZipCache","cache file is isInvalid for size is 0");
            return null;
          } else {
            if (checkValid) {
              cache.apply(cacheKey);
            }

              // Thread.interrupted() also clears the flag. The checked exception is thrown
              // undeclared through sneakyThrow, so callers must expect it from call().
              if (Thread.interrupted()) {
                  Log2.verbose("UnZipCache","Host thread was interrupted, decreasing reference count");
                  throw sneakyThrow(new InterruptedException());
              }

              return realFile;
          }
        } else {
            if (Thread.interrupted()) {
                Log2.verbose("UnZipCache","Host thread was interrupted, decreasing reference count");
                throw sneakyThrow(new InterruptedException());
            }

            return realFile;
        }
      }
      Log2.verbose("UnZipCache","get-diskCache failed for canceled");
      throw new CancellationException();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
