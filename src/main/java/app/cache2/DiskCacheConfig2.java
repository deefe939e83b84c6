/*
 * Gives the file location of a disk cache together with its age and size limits.
 */
package app.cache2;

import java.io.File;

public interface DiskCacheConfig2 {
    File getFile();
    CacheParams getCacheParams();
}
