/*
 * Sets up the app's image pipeline. configure fills a builder with fixed bitmap memory cache
 * limits, a main disk cache and a small-image disk cache in the external cache directory, and
 * progressive JPEG settings. getImagePipelineConfig runs configure once, swaps in the caller's
 * memory cache supplier, and keeps the built config in a static field for later calls. A nested
 * ExecutorSupplier gives each kind of pipeline work its own background thread pool, and a nested
 * Executor drops whatever it is given.
 */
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
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * This class contains the main ImagePipeline configuration options.
 * Currently we have a hardcoded memory limit for the bitmap cache and fixed paths/names
 * for the disk cache. To customize these options you can edit the code below.
 */
public class ImagePipelineConfigFactory {

    /**
     * Null until the first getImagePipelineConfig call, then returned by every later call; the
     * lint suppression covers keeping a Context-backed object in a static field.
     */
    @SuppressLint("StaticFieldLeak")
    public static ImagePipelineConfig pipelineConfig;

    static {
        new EmptyExecutor();
    }

    /**
     * Applies the memory cache, disk cache and progressive JPEG settings to the builder.
     */
    public static void configure(ImagePipelineConfig.Builder builder, Context context) {
        // The sizes come from ConfigConstants, and the arguments set to Integer.MAX_VALUE impose
        // no limit.
        final MemoryCacheParams memoryCacheParams = new MemoryCacheParams(ConfigConstants.cacheSizeLarge,
                Integer.MAX_VALUE,
                ConfigConstants.cacheSizeSmall,
                Integer.MAX_VALUE,               // no limit to the number of cached items in the unused bitmap cache
                Integer.MAX_VALUE);               // no limit to the total size of items in the unused bitmap

        // The supplier returns this same object on every call, so the limits do not change while
        // the app runs.
        builder.setBitmapMemoryCacheParamsSupplier(new Supplier<MemoryCacheParams>() {
          @Override
          public MemoryCacheParams get() {
            return memoryCacheParams;
          }
        });


        /*
         * Setting up disk cache for the rest of the app
         */
        DiskCacheConfig.Builder diskCacheBuilder = DiskCacheConfig.newBuilder(context);
        // Read once when configure runs; the supplier hands the disk cache this stored value
        // rather than asking the context again.
        final File externalCacheDir = context.getExternalCacheDir();
        diskCacheBuilder.setBaseDirectoryPathSupplier(new Supplier<File>() {
          @Override
          public File get() {
            return externalCacheDir;
          }
        });
        diskCacheBuilder.setBaseDirectoryName("fresco_cache");
        // 104857600 bytes is 100 * 1024 * 1024, a 100 MiB cap for the "fresco_cache" folder.
        diskCacheBuilder.setMaxCacheSize(104857600L);
        builder.setMainDiskCacheConfig(diskCacheBuilder.build());

        /*
         * Setting up separate disk cache for small files
         */
        DiskCacheConfig.Builder diskSmallCacheBuilder = DiskCacheConfig.newBuilder(context);
        // Same base directory as the main cache; only the folder name "fresco_cache_small" keeps
        // the two caches apart.
        final File smallCacheDir = context.getExternalCacheDir();
        diskSmallCacheBuilder.setBaseDirectoryPathSupplier(new Supplier<File>() {
          @Override
          public File get() {
            return smallCacheDir;
          }
        });
        diskSmallCacheBuilder.setBaseDirectoryName("fresco_cache_small");
        // 10485760 bytes is 10 * 1024 * 1024, a 10 MiB cap, a tenth of the main cache.
        diskSmallCacheBuilder.setMaxCacheSize(10485760L);
        builder.setSmallImageDiskCacheConfig(diskSmallCacheBuilder.build());
        builder.setProgressiveJpegConfig(new SimpleProgressiveJpegConfig());
    }

    /**
     * The pipeline config of the app, built once: the settings above, with the bitmap memory cache
     * limits from the given supplier.
     */
    public static ImagePipelineConfig getImagePipelineConfig(Context context, Supplier<MemoryCacheParams> memoryCacheParamsSupplier) {
        // Only the first call builds; later calls return the stored config and ignore their
        // context and supplier arguments.
        if (pipelineConfig == null) {
            ImagePipelineConfig.Builder builder = ImagePipelineConfig.newBuilder(context);
            configure(builder, context);
            // Called after configure so this supplier replaces the fixed one configure set, since
            // the builder keeps the last value given.
            builder.setBitmapMemoryCacheParamsSupplier(memoryCacheParamsSupplier);
            pipelineConfig = builder.build();
        }
        return pipelineConfig;
    }
    /**
     * Maps each kind of pipeline work to a pool: local storage reads, writes and thumbnail work
     * share one two-thread I/O pool, decoding and other background work each get one thread per
     * core, lightweight tasks get a single thread, and delayed work gets a scheduled pool.
     */
    public static class CustomExecutorSupplier implements ExecutorSupplier {
        public final ThreadPoolExecutor ioBoundExecutor;
        public final ThreadPoolExecutor decodeExecutor;
        public final ThreadPoolExecutor backgroundExecutor;
        public final ThreadPoolExecutor lightWeightBackgroundExecutor;
        public final ScheduledExecutorService scheduledBackgroundExecutor;

        private CustomExecutorSupplier() {
            // Sets the size of the per-core pools; on an 8-core device the decode, background and
            // scheduled pools each get 8 core threads.
            int numCores = Runtime.getRuntime().availableProcessors();
            // Core and maximum sizes match, and the unbounded LinkedBlockingQueue makes extra
            // tasks wait rather than be rejected.
            ioBoundExecutor = new ThreadPoolExecutor(2, 2,
                    60, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(),
                    new PriorityThreadFactory(Process.THREAD_PRIORITY_BACKGROUND, "FrescoIoBoundExecutor", true));
            // Lets even core threads exit after 60 seconds idle, so an unused pool holds no
            // threads.
            ioBoundExecutor.allowCoreThreadTimeOut(true);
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
            // No core thread timeout is set on this pool, so its threads stay alive once started.
            scheduledBackgroundExecutor = new ScheduledThreadPoolExecutor(numCores,
                    new PriorityThreadFactory(Process.THREAD_PRIORITY_BACKGROUND, "FrescoBackgroundExecutor", true));
        }

        @Override
        public Executor forDecode() {
            return decodeExecutor;
        }

        @Override
        public Executor forBackgroundTasks() {
            return backgroundExecutor;
        }

        @Override
        public Executor forLocalStorageRead() {
            return ioBoundExecutor;
        }

        @Override
        public Executor forLightweightBackgroundTasks() {
            return lightWeightBackgroundExecutor;
        }

        @Override
        public Executor forLocalStorageWrite() {
            return ioBoundExecutor;
        }

        @Override
        public Executor forThumbnailProducer() {
            return ioBoundExecutor;
        }

        @Override
        public ScheduledExecutorService scheduledExecutorServiceForBackgroundTasks() {
            return scheduledBackgroundExecutor;
        }
    }
    /**
     * Runs nothing: execute returns at once and the command is dropped.
     */
    public static class EmptyExecutor implements Executor {
        private EmptyExecutor() {

        }
        @Override
        public void execute(Runnable command) {

        }
    }
}
