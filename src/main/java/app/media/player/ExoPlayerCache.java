/*
 * Builds one cache-backed data source factory on the first call and keeps it in static fields,
 * together with the SimpleCache, the OkHttp-based HTTP factory and the database provider. Reads go
 * to the cache first and, on a miss, to a DefaultDataSource that wraps that HTTP factory, while a
 * CacheDataSink writes fetched bytes back into the same cache. Later calls return the stored
 * factory unchanged.
 */
package app.media.player;

import app.core.AppState;
import app.util.CommonUtils;

import com.draravik.MyApplication;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSink;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.yy.huanju.util.StorageManager;

import java.io.File;

import service.http.HttpService;

import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;

import service.module.ModuleRegistry;

/**
 * Builds and holds the shared cache-backed data source factory used for voice playback.
 */
public final class ExoPlayerCache {
    public static DataSource.Factory sourceFactory;
    /**
     * Null until the first getDataSourceFactory call; DrabeLorMediaPlayer.play reads it to check
     * for cached spans.
     */
    public static Cache cache;
    public static HttpDataSource.Factory httpFactory;
    public static com.google.android.exoplayer2.database.DatabaseProvider databaseProvider;

    public static final DataSource.Factory getDataSourceFactory() {
        if (sourceFactory == null) {
            // HTTP requests use HttpService's long client through OkHttp rather than the platform
            // HTTP stack.
            httpFactory = new com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource.Factory(ModuleRegistry.getModule(HttpService.class).getLongClient(null));
            databaseProvider = new com.google.android.exoplayer2.database.StandaloneDatabaseProvider(MyApplication.instance);
            String emotionDir = StorageManager.emotionDir;
            // getExternalFilesDir returns null when shared storage is unavailable, and the cache
            // then falls back to the internal files directory.
            File externalFilesDir = AppState.getContext().getExternalFilesDir(null);
            if (externalFilesDir == null) {
                externalFilesDir = AppState.getContext().getFilesDir();
            }
            File file = new File(externalFilesDir, "mediaPlayer");
            // The mkdirs result is only logged; a failure does not stop the cache from being built
            // here.
            if (!file.exists()) {
                CommonUtils.logEBool("getExoPlayerCacheFile mkDirResult:", file.mkdirs(), "StorageManager");
            }
            // NoOpCacheEvictor never removes content, so the folder keeps every clip that was
            // fetched.
            NoOpCacheEvictor evictor = new NoOpCacheEvictor();
            com.google.android.exoplayer2.database.DatabaseProvider provider = databaseProvider;
            if (provider == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDatabaseProvider");
                throw null;
            }
            // SimpleCache locks its folder and allows only one instance per directory, so a single
            // instance is built here and shared.
            cache = new SimpleCache(file, evictor, provider);
            CacheDataSource.Factory factory = new CacheDataSource.Factory();
            Cache simpleCache = cache;
            if (simpleCache == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mSimpleCache");
                throw null;
            }
            factory.setCache(simpleCache);
            MyApplication application = MyApplication.instance;
            HttpDataSource.Factory upstreamFactory = httpFactory;
            if (upstreamFactory == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mHttpDataSourceFactory");
                throw null;
            }
            // DefaultDataSource sends http and https uris to the OkHttp factory and also handles
            // local schemes such as file and content.
            factory.setUpstreamDataSourceFactory(new DefaultDataSource.Factory(application, upstreamFactory));
            CacheDataSink.Factory sinkFactory = new CacheDataSink.Factory();
            Cache sinkCache = cache;
            if (sinkCache == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mSimpleCache");
                throw null;
            }
            sinkFactory.setCache(sinkCache);
            // Fetched bytes are written through this sink into the same cache the reads come from.
            factory.setCacheWriteDataSinkFactory(sinkFactory);
            sourceFactory = factory;
        }
        DataSource.Factory current = sourceFactory;
        return current == null ? new CacheDataSource.Factory() : current;
    }
}
