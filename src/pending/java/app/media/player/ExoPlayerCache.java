package app.media.player;

import app.core.AppState;
import app.util.CommonUtils;

import com.draravik.MyApplication;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSink;
import com.yy.huanju.util.StorageManager;

import java.io.File;

import service.http.HttpService;

import q.m.a.a.j3.d0.n_2;
import q.m.a.a.j3.d0.q_2;
import q.m.a.a.j3.o_2;
import q.m.a.a.j3.t_2;

import service.module.ModuleRegistry;

/**
 * Builds and holds the shared cache-backed data source factory used for voice playback.
 */
public final class ExoPlayerCache {
    public static o_2.a sourceFactory;
    public static Cache cache;
    public static HttpDataSource.a httpFactory;
    public static q.m.a.a.z2.a databaseProvider;

    /**
     * Builds the factory and the cache on the first call and reuses them afterwards; cache and
     * httpFactory are filled as side effects and read elsewhere.
     */
    public static final o_2.a getDataSourceFactory() {
        if (sourceFactory == null) {
            httpFactory = new q.m.a.a.c3.a.a.b(ModuleRegistry.getModule(HttpService.class).getLongClient(null));
            databaseProvider = new q.m.a.a.z2.b(MyApplication.instance);
            Object simpleCacheKey = q_2.k;
            String emotionDir = StorageManager.emotionDir;
            // getExternalFilesDir returns null when shared storage is unavailable, so the cache
            // falls back to internal storage.
            File externalFilesDir = AppState.getContext().getExternalFilesDir(null);
            if (externalFilesDir == null) {
                externalFilesDir = AppState.getContext().getFilesDir();
            }
            File file = new File(externalFilesDir, "mediaPlayer");
            // The mkdirs result is only logged; the cache is built on this directory even when
            // creating it failed.
            if (!file.exists()) {
                CommonUtils.logEBool("getExoPlayerCacheFile mkDirResult:", file.mkdirs(), "StorageManager");
            }
            n_2 evictor = new n_2();
            q.m.a.a.z2.a provider = databaseProvider;
            if (provider == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDatabaseProvider");
                throw null;
            }
            cache = new q_2(file, evictor, provider);
            q.m.a.a.j3.d0.b.c factory = new q.m.a.a.j3.d0.b.c();
            Cache simpleCache = cache;
            if (simpleCache == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mSimpleCache");
                throw null;
            }
            factory.a_10 = simpleCache;
            MyApplication application = MyApplication.instance;
            HttpDataSource.a upstreamFactory = httpFactory;
            if (upstreamFactory == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mHttpDataSourceFactory");
                throw null;
            }
            factory.f_3 = new t_2.a(application, upstreamFactory);
            CacheDataSink.a sinkFactory = new CacheDataSink.a();
            Cache sinkCache = cache;
            if (sinkCache == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mSimpleCache");
                throw null;
            }
            // The sink writes into the same cache instance the factory reads, so fetched data
            // lands where later reads look for it.
            sinkFactory.a = sinkCache;
            factory.c = sinkFactory;
            factory.e = false;
            sourceFactory = factory;
        }
        o_2.a current = sourceFactory;
        return current == null ? new q.m.a.a.j3.d0.b.c() : current;
    }
}
