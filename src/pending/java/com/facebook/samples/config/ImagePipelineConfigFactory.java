package com.facebook.samples.config;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Process;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.common.internal.Supplier;
import com.facebook.imagepipeline.cache.MemoryCacheParams;
import com.facebook.imagepipeline.core.ExecutorSupplier;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.PriorityThreadFactory;
import com.facebook.imagepipeline.decoder.SimpleProgressiveJpegConfig;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * This class contains the main ImagePipeline configuration options.
 * Currently we have a hardcoded memory limit for the bitmap cache and fixed paths/names
 * for the disk cache. To customize these options you can edit the code below.
 */
public class ImagePipelineConfigFactory {

    /**
     * The static field holds a config built with an application Context, so the lint warning about
     * leaking a Context is suppressed on purpose.
     */
    @SuppressLint("StaticFieldLeak")
    public static ImagePipelineConfig pipelineConfig;

    static {
        // The constructor is private, so this static block is the only place in this class that
        // creates an EmptyExecutor.
        new EmptyExecutor();
    }

    /**
     * Applies the memory cache, disk cache and progressive JPEG settings to the builder.
     */
    public static void configure(ImagePipelineConfig.Builder builder, Context context) {
        // Only the bitmap cache size and the eviction queue size are bounded, both from
        // ConfigConstants. The other limits are set to Integer.MAX_VALUE, so they never restrict
        // the cache.
        final MemoryCacheParams memoryCacheParams = new MemoryCacheParams(ConfigConstants.MAX_MEMORY_CACHE_SIZE,
                Integer.MAX_VALUE,
                ConfigConstants.MAX_EVICTION_QUEUE_SIZE,
                Integer.MAX_VALUE,               // no limit to the number of cached items in the unused bitmap cache
                Integer.MAX_VALUE);               // no limit to the total size of items in the unused bitmap

        // The supplier returns the same params instance on every call, so the cache limits stay
        // fixed for the life of the pipeline.
        builder.a = new Supplier<MemoryCacheParams>() {
          @Override
          public MemoryCacheParams get() {
            return memoryCacheParams;
          }
        };


        /*
         * Setting up disk cache for the rest of the app
         */
        DiskCacheConfig.Builder diskCacheBuilder = DiskCacheConfig.a(context);
        // The directory is read once, when configure runs. getExternalCacheDir may return null
        // when external storage is not available, and the supplier then hands back that null.
        final File externalCacheDir = context.getExternalCacheDir();
        diskCacheBuilder.c = new Supplier<File>() {
          @Override
          public File get() {
            return externalCacheDir;
          }
        };
        diskCacheBuilder.b = "fresco_cache";
        // The main disk cache is capped at 104857600 bytes, which is 100 * 1024 * 1024, or 100 MB.
        diskCacheBuilder.d = 104857600L;
        builder.e = diskCacheBuilder.a();

        /*
         * Setting up separate disk cache for small files
         */
        DiskCacheConfig.Builder diskSmallCacheBuilder = DiskCacheConfig.a(context);
        // The small cache uses the same base directory as the main cache. The two are kept apart
        // only by their different names.
        final File smallCacheDir = context.getExternalCacheDir();
        diskSmallCacheBuilder.c = new Supplier<File>() {
          @Override
          public File get() {
            return smallCacheDir;
          }
        };
        diskSmallCacheBuilder.b = "fresco_cache_small";
        // The small-file cache is capped at 10485760 bytes, which is 10 * 1024 * 1024, or 10 MB, a
        // tenth of the main cache.
        diskSmallCacheBuilder.d = 10485760L;
        builder.k = diskSmallCacheBuilder.a();
        builder.h = new SimpleProgressiveJpegConfig();
    }
    /**
     * Supplies fixed-size pools for the pipeline. Every thread runs at background priority, and an
     * idle thread exits after 60 seconds.
     */
    public static class CustomExecutorSupplier implements ExecutorSupplier {
        public final ThreadPoolExecutor ioBoundExecutor;
        public final ThreadPoolExecutor decodeExecutor;
        public final ThreadPoolExecutor backgroundExecutor;
        public final ThreadPoolExecutor lightWeightBackgroundExecutor;

        private CustomExecutorSupplier() {
            int numCores = Runtime.getRuntime().availableProcessors();
            ioBoundExecutor = new ThreadPoolExecutor(2, 2,
                    60, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(),
                    new PriorityThreadFactory(Process.THREAD_PRIORITY_BACKGROUND, "FrescoIoBoundExecutor", true));
            // Without allowCoreThreadTimeOut, core threads would never time out, and the fixed
            // pool would keep its threads alive forever.
            ioBoundExecutor.allowCoreThreadTimeOut(true);
            // Decode and background work each get one thread per available core. The work queues
            // are unbounded, so extra tasks wait and are never rejected.
            decodeExecutor = new ThreadPoolExecutor(numCores, numCores,
                    60, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(),
                    new PriorityThreadFactory(Process.THREAD_PRIORITY_BACKGROUND, "FrescoDecodeExecutor", true));
            decodeExecutor.allowCoreThreadTimeOut(true);
            backgroundExecutor = new ThreadPoolExecutor(numCores, numCores,
                    60, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(),
                    new PriorityThreadFactory(Process.THREAD_PRIORITY_BACKGROUND, "FrescoBackgroundExecutor", true));
            backgroundExecutor.allowCoreThreadTimeOut(true);
            lightWeightBackgroundExecutor = new ThreadPoolExecutor(1, 1,
                    60, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(),
                    new PriorityThreadFactory(Process.THREAD_PRIORITY_BACKGROUND, "FrescoLightWeightBackgroundExecutor", true));
            lightWeightBackgroundExecutor.allowCoreThreadTimeOut(true);
        }

        @Override
        public Executor c() {
            return decodeExecutor;
        }

        @Override
        public Executor d() {
            return backgroundExecutor;
        }

        @Override
        public Executor b() {
            return ioBoundExecutor;
        }

        @Override
        public Executor a() {
            return lightWeightBackgroundExecutor;
        }

        @Override
        public Executor e() {
            // This returns the same pool as b(), so the two kinds of work share the two IO
            // threads.
            return ioBoundExecutor;
        }
    }
    /**
     * Accepts any Runnable and drops it without running it.
     */
    public static class EmptyExecutor implements Executor {
        private EmptyExecutor() {

        }
        @Override
        public void execute(Runnable command) {

        }
    }
}
