/*
 * SVGAManager keeps process-wide loading components and builds the producer chains that fetch,
 * cache and parse SVGA resources. Each component is a lazy value that reads the optional config
 * and the context once, on first use, and keeps that result. loadSvga turns a URL into a
 * SourceInfo, gets a network-only prefetch chain from prefetchAsSequence, and starts it through
 * runProducer, which wraps the chain in a ClosingDataSource and tags the request with a
 * counter-based id. createDataSequence builds the decode chains instead: a memory-cache layer over
 * the parser, which sits over a fetch stage picked by source type.
 */
package com.opensource.svgaplayer.control

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.opensource.svgaplayer.SVGAParser
import app.config.ParserProxy
import app.config.Listener2
import app.config.ProducerDataConsumer
import app.config.RequestLoggingListener
import app.config.SimpleCacheKey2
import app.config.SourceInfo
import app.config.SvgaConfig
import app.config.SvgaLoadController
import com.opensource.svgaplayer.cache.CountingMemoryCache
import app.svga.cache.MemoryCacheParams2
import app.svga.cache.CacheParamsSupplier
import app.svga.cache.NoOpCacheListener
import app.release.queue.Supplier2
import com.opensource.svgaplayer.cache.ValueDescriptor
import app.datasource.ClosingDataSource
import app.datasource.DataSource2
import app.datasource.FailedDataSource
import com.opensource.svgaplayer.datasource.SourceUriType
import app.cache2.DiskCacheReader
import app.cache2.CacheParams
import app.cache2.DiskFileCache
import com.opensource.svgaplayer.disk.DiskLruCache
import app.cache2.CacheResource
import app.animation.DiskLruCacheAdapter
import app.cache2.DiskCache
import com.opensource.svgaplayer.executors.SvgaExecutors
import app.log2.ProducerListenerAdapter
import app.model.SvgaEntity as CachedValue
import app.producer.AssetFetcherProducer
import app.producer.Consumer
import app.producer.DiskCacheReadProducer
import app.producer.LocalFileFetchProducer
import app.producer.MemoryCacheProducer
import app.producer.DiskPrefetchProducer
import app.producer.Producer
import com.opensource.svgaplayer.producer.ProducerContext
import app.producer.RemoteFetchProducer
import app.producer.SvgaParserProducer
import com.opensource.svgaplayer.producer.multiplex
import svga.loader.callback.CloseableReference2
import svga.loader.fetch.FetchTag
import svga.loader.fetch.FetchMarker
import svga.loader.fetch.HttpFetcher
import svga.loader.fetch.ImageFetcher
import app.release.queue.MemoryCacheLogger
import org.json.JSONObject
import java.io.File
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

/**
 * The constructor is private, so all use goes through the companion object.
 */
class SVGAManager private constructor() {


    companion object {
        var initialized = false

        /**
         * Null means every lazy member below falls back to its built-in default. Setting this
         * after a member has been read does not change that member.
         */
        var config: SvgaConfig? = null

        /**
         * Must be assigned before getContext, parser or unzipFileCache is first used; reading it
         * earlier throws UninitializedPropertyAccessException.
         */
        lateinit var sContext: Context

        /**
         * Gives each request from runProducer a distinct id: 0, 1, 2 and so on, in call order.
         */
        private val requestCounter = AtomicLong()

        /**
         * The config's listener, if any, is added before the logging listener. Every request
         * listener from createRequestListener forwards to this one.
         */
        private val globalListener: ForwardingRequestListener by lazy {
            val listener = ForwardingRequestListener()
            config?.run {
                this.listener?.let {
                    listener.addListener(it)
                }
            }
            listener.addListener(RequestLoggingListener())
            listener
        }

        val svgaExecutors: SvgaExecutors by lazy {
            SvgaExecutors(config?.executorsSupplier)
        }

        /**
         * The supplier's get runs only once. HttpFetcher is used when the config, the supplier or
         * its result is null.
         */
        private val fetcher: ImageFetcher by lazy {
            config?.fetcherSupplier?.get() ?: HttpFetcher()
        }

        private val imageFetch: FetchMarker by lazy {
            config?.imageFetcher ?: FetchTag()
        }

        val parserProxy: ParserProxy? by lazy {
            config?.parserProxySupplier?.get()
        }

        val parser: SVGAParser by lazy {
            SVGAParser(getContext())
        }

        /**
         * Uses the supplied file cache or a DiskLruCache built from the config's disk params. The
         * cache is paired with the IO executor.
         */
        val diskCache: DiskCacheReader by lazy {
            val cache = config?.fileCacheSupplier?.get() ?: DiskFileCache(DiskLruCache.create(config?.diskCacheParamsSupplier))
            DiskCacheReader(cache, svgaExecutors.ioExecutor)
        }

        /**
         * Without a supplied cache, extracted files go under the app cache's svga-unzip folder.
         * That folder keeps entries for up to 10 days and holds at most 33554432 bytes (32 MiB).
         */
        val unzipFileCache: DiskCache by lazy {
            config?.unzipCacheSupplier?.get() ?: DiskLruCacheAdapter(
                DiskLruCache(File("${getContext().cacheDir?.absolutePath}/svga-unzip/"), object : CacheParams {
                    override fun getMaxAge(): Long {
                        return TimeUnit.DAYS.toMillis(10L)
                    }

                    override fun getMaxSize(): Long {
                        return 33554432L
                    }
                })
            )
        }

        /**
         * Entries are weighed by the entity's size field. Without config, it uses the default
         * CacheParamsSupplier params and a NoOpCacheListener trim strategy.
         */
        val memoryCache: CountingMemoryCache<SimpleCacheKey2, CachedValue> by lazy {
            CountingMemoryCache(object : ValueDescriptor<CachedValue> {
                override fun getSizeInBytes(value: CachedValue): Int {
                    return value.size
                }
            }, config?.memoryCacheParamsSupplier?.get() ?: CacheParamsSupplier().get() as MemoryCacheParams2, config?.cacheTrimStrategySupplier ?: Supplier2<CountingMemoryCache.CacheTrimStrategy> { NoOpCacheListener() })
        }

        /**
         * Parsed once from the config's JSON string. For example, {"svgaDateOptOpen":true} gives
         * true. A missing key, a missing config or invalid JSON gives false.
         */
        val isOpenDateOpt: Boolean by lazy {
            var result = false
            config?.run {
                svgaAbConfig?.get()?.let {
                    try {
                        result = JSONObject(it).optBoolean("svgaDateOptOpen")
                    } catch (e: Exception) {
                        // malformed config leaves the option off
                    }
                }
            }
            result
        }

        /**
         * Present only when the config says debuggable is true. A null config gives null.
         */
        val debugger: MemoryCacheLogger? by lazy {
            if (config?.debuggable == true) {
                MemoryCacheLogger()
            } else {
                null
            }
        }


        fun getContext(): Context {
            return sContext
        }


        /**
         * An empty URL yields a data source already failed with a NullPointerException. Exceptions
         * thrown while building or starting the chain, such as a non-network URI, are also
         * returned as failed data sources rather than thrown. This path only prefetches into the
         * caches; it does not parse into an entity.
         */
        fun loadSvga(url: String): DataSource2<CacheResource> {
            val svgaRequest = if (TextUtils.isEmpty(url)) null else {
                SourceInfo(Uri.parse(url))
            }


            val dataSource: DataSource2<CacheResource>
            if (svgaRequest == null) {
                val nre = NullPointerException("No svga request was specified!")
                val failedDataSource = FailedDataSource<CacheResource>(null)
                failedDataSource.markFailed(nre)
                dataSource = failedDataSource
            } else {
                dataSource = try {
                    val svgaPipeSequence = prefetchAsSequence(svgaRequest)

                    runProducer(svgaPipeSequence, svgaRequest, globalListener, null)
                } catch (exception: Exception) {
                    val failedDataSource = FailedDataSource<CacheResource>(null)
                    failedDataSource.markFailed(exception)
                    failedDataSource
                }
            }
            return dataSource
        }


        fun prefetchAsSequence(
            svgaRequest: SourceInfo
        ): Producer<CacheResource> {
            // Only network URIs can be prefetched. Local files and assets end here, and loadSvga
            // turns the exception into a failed result.
            if (svgaRequest.type != SourceUriType.SOURCE_TYPE_NETWORK) {
                throw UnsupportedOperationException("prefetch failed for sourceUriType(${svgaRequest.type}) requested SourceUriType.SOURCE_TYPE_NETWORK")
            }
            val remoteFetchProducer = RemoteFetchProducer(diskCache, svgaExecutors.ioExecutor, svgaExecutors.uiExecutor, fetcher)
            // The prefetch stage reads both the disk cache and the unzip cache, and falls back to
            // the remote fetch producer.
            return DiskPrefetchProducer(diskCache, unzipFileCache, remoteFetchProducer, svgaExecutors.uiExecutor, svgaExecutors.ioExecutor)
        }


        /**
         * Every supported type is wrapped in the memory-cache layer, so a cached entity is
         * returned without fetching or parsing. Other source types throw
         * UnsupportedOperationException.
         */
        fun createDataSequence(
            svgaRequest: SourceInfo
        ): Producer<CloseableReference2<CachedValue>> {
            return when (svgaRequest.type) {
                SourceUriType.SOURCE_TYPE_NETWORK -> {
                    // Order from outside in: memory cache, then parser, then disk-cache read, then
                    // remote fetch. The multiplex call is applied to the disk-read stage with this
                    // request.
                    newBitmapCacheGetToSVGAEncodedImageProducerSequence(SvgaParserProducer(DiskCacheReadProducer(diskCache, RemoteFetchProducer(diskCache, svgaExecutors.ioExecutor, svgaExecutors.uiExecutor, fetcher), svgaExecutors.uiExecutor).multiplex(svgaRequest), unzipFileCache), memoryCache)
                }
                SourceUriType.SOURCE_TYPE_LOCAL_FILE -> newBitmapCacheGetToSVGAEncodedImageProducerSequence(
                    SvgaParserProducer(
                        LocalFileFetchProducer(),
                            unzipFileCache), memoryCache)

                SourceUriType.SOURCE_TYPE_LOCAL_ASSET -> newBitmapCacheGetToSVGAEncodedImageProducerSequence(
                    SvgaParserProducer(
                        AssetFetcherProducer(),
                            unzipFileCache), memoryCache)
                else -> throw UnsupportedOperationException("unsupported sourceType: $svgaRequest.sourceUriType")
            }

        }


        /**
         * Puts MemoryCacheProducer in front of the given parser chain and uses the supplied cache.
         */
        private fun newBitmapCacheGetToSVGAEncodedImageProducerSequence(
            svgaEncodedImageProducerSequence: Producer<CloseableReference2<CachedValue>>,
            memoryCache: CountingMemoryCache<SimpleCacheKey2, CachedValue>
        ): Producer<CloseableReference2<CachedValue>> {
            return MemoryCacheProducer(svgaEncodedImageProducerSequence, memoryCache)
        }


        /**
         * Each call builds a new forwarding listener that always includes globalListener. It adds
         * a ProducerListenerAdapter only when the controller has a pendingConfig at that moment.
         */
        fun createRequestListener(controller: SvgaLoadController): Listener2 {
            val requestListener = ForwardingRequestListener()
            requestListener.addListener(globalListener)
            var forwarder: ProducerListenerAdapter? = null

            // The controller's loading callback is read under the controller's lock so it is not
            // swapped mid-read. The adapter is attached after the lock is released.
            synchronized(controller) {
                val result = controller.pendingConfig
                if (result != null) {
                    forwarder = ProducerListenerAdapter(controller.controllerId, result)
                }
            }

            if (forwarder != null) {
                requestListener.addListener(forwarder!!)
            }

            return requestListener
        }

        /**
         * Starts the chain by calling produce on the caller's thread and returns the data source
         * at once. Results reach that data source through ProducerDataConsumer, which shares the
         * producer context with the chain.
         */
        fun <T> runProducer(
            producerSequence: Producer<T>,
            svgaRequest: SourceInfo,
            requestListener: Listener2,
            context: Context?
        ): DataSource2<T> {
            val producerContext = ProducerContext(
                context,
                svgaRequest,

                requestCounter.getAndIncrement().toString(),
                requestListener
            )
            val dataSource = ClosingDataSource(producerSequence)
            producerSequence.produce(ProducerDataConsumer(producerContext, dataSource) as Consumer<T>, producerContext)
            return dataSource
        }
    }


}
