/*
 * Runs at app start to load native libraries, initialize Fresco with a pipeline config built from
 * the host's memory cache params, and then register image hooks for FastImageV2. ImageCacheProbe
 * answers every query from Fresco's pipeline singletons, so the hooks must be registered after
 * Fresco.initialize. Existence checks try two disk caches synchronously and otherwise hand the
 * work to the callback executor, while BooleanSubscriber turns a boolean data source into a
 * callback.
 */
package app.startup

import app.NativeLoaders
import app.animation.cache.ImagePrefetcher
import app.core.AppState
import app.AppPrepareManager.AppStartTask
import app.texture.FileCache
import com.facebook.cache.common.SimpleCacheKey
import com.facebook.datasource.BaseDataSubscriber
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineFactory
import com.facebook.nativeload.BaseNativeLoader
import com.facebook.nativeload.NativeLoader
import com.facebook.samples.config.ImagePipelineConfigFactory
import sg.bigo.core.task.AppExecutors
import sg.bigo.fast_image_v2.FastImageV2Plugin
import java.util.concurrent.ExecutorService

/**
 * 初始化 native 库加载、Fresco 以及 FastImageV2 的图片缓存回调
 */
class FrescoInitTask(val host: MainApplication) : AppStartTask() {
    override fun execute() {
        //1. 准备模块
        val ctx = AppState.getContext()
        // Entries may be null; the forEach below skips them through the safe call.
        val nativeLoaders = arrayOf<BaseNativeLoader?>(NativeLoaders.defaultLoader)

        // The context and loader list are assigned before any loader is asked to load, so loading
        // already sees them.
        NativeLoader.appContext = ctx.applicationContext
        NativeLoader.loaders = nativeLoaders
        nativeLoaders.forEach { it?.ensureLoaded(ctx) }

        val applicationContext = host.application.applicationContext
        val frescoConfig = ImagePipelineConfigFactory.getImagePipelineConfig(
                host.application, host.memoryCacheParamsSupplier)
        // This must come before setupImagePrefetchInternal, because ImageCacheProbe calls
        // ImagePipelineFactory.getInstance() on every call.
        Fresco.initialize(applicationContext, frescoConfig)

        setupImagePrefetchInternal()
    }

    private fun setupImagePrefetchInternal() {
        val executors = AppExecutors.getInstance()
        // The callback executor is created only when absent, so an existing one is reused.
        if (executors.callbackExecutor == null) {
            executors.initCallbackExecutor()
        }
        val imageProvider = ImagePrefetcher()
        // The cast requires the callback executor to be an ExecutorService, otherwise it throws
        // ClassCastException.
        val cache = ImageCacheProbe(executors.callbackExecutor as ExecutorService)
        FastImageV2Plugin.imageCache = imageProvider
        FastImageV2Plugin.memoryCache = cache
    }


    class ImageCacheProbe(
            private val callbackExecutor: ExecutorService
    ) : FileCache {

        /**
         * Returns the current byte size of the bitmap memory cache, read while holding that
         * cache's lock.
         */
        override fun getMaxSize(): Int {
            val insCache = ImagePipelineFactory.getInstance().bitmapCountingMemoryCache
            return synchronized(insCache) {
                insCache.sizeInBytes
            }
        }

        override fun getCount(): Int {
            // Counts entries in the encoded memory cache, not the bitmap cache that getMaxSize
            // reads.
            val insCache = ImagePipelineFactory.getInstance().encodedCountingMemoryCache
            return synchronized(insCache) {
                insCache.count
            }
        }

        /**
         * The callback runs synchronously on the caller's thread on a disk cache hit, or later
         * from the callback executor on a miss.
         */
        override fun checkExists(key: String, callback: (Boolean) -> Unit) {
            val cacheKey = SimpleCacheKey(key)
            val factory = ImagePipelineFactory.getInstance()

            if (factory.mainBufferedDiskCache.containsSync(cacheKey)) {
                callback(true)
                return
            }

            if (factory.smallImageFileCache.hasKeySync(cacheKey)) {
                callback(true)
                return
            }

            callbackExecutor.submit(ImagePrefetchRunnable(factory, key, callbackExecutor, callback))
        }

        class BooleanSubscriber(
                private val callback: (Boolean) -> Unit)
            : BaseDataSubscriber<Boolean>() {
            override fun onFailureImpl(dataSource: DataSource<Boolean>) {
                callback(false)
            }

            override fun onNewResultImpl(dataSource: DataSource<Boolean>) {
                // An unfinished result reports false instead of waiting, so the callback can be
                // invoked more than once.
                if (dataSource.isFinished) {
                    val result = dataSource.result
                    callback(result as Boolean)
                    return
                }
                callback(false)
            }
        }
    }


}
