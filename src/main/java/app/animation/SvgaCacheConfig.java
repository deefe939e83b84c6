/*
 * Supplies the disk location and limits for the SVGA cache: files live under
 * StorageManager.svgaDir(), entries expire after 15 days and the total size is capped.
 */
package app.animation;

import com.yy.huanju.util.StorageManager;

import java.io.File;
import java.util.concurrent.TimeUnit;

import kotlin.Metadata;
import app.cache2.CacheParams;
import app.cache2.DiskCacheConfig2;

@Metadata
public final class SvgaCacheConfig implements DiskCacheConfig2 {
    @Override
    public File getFile() {
        return new File(StorageManager.svgaDir());
    }

    @Override
    public CacheParams getCacheParams() {
        return new SvgaCacheLimits();
    }

    @Metadata
    public static final class SvgaCacheLimits implements CacheParams {
        @Override
        public long getMaxAge() {
            // 15 days is 1,296,000,000 ms.
            return TimeUnit.MILLISECONDS.convert(15, TimeUnit.DAYS);
        }

        @Override
        public long getMaxSize() {
            // 104857600 is 100 × 1024 × 1024.
            return 104857600;
        }
    }
}
