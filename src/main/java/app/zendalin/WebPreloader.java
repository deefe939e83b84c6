/*
 * Restores web resources from locally stored preload configs into the cache manager for a given
 * scope. It then schedules background tasks on the main thread after WebCacher's timeout. The
 * delayed runnable reads listener, which this class never assigns, so it must be set before the
 * delay ends. The listener's flags decide which of the three tasks start.
 */
package app.zendalin;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.logging.Logger;
import webcache.cache.CacheOptions;
import app.zendalin.core.download.DownloadTask;
import app.fileutil.FileUtils;
import app.webcache.preload.PreloadTask;
import app.preload.config.PreloadConfigHolder;
import app.webapp.install.WebAppSyncTask;

import java.util.List;
import java.util.Objects;

import sg.bigo.webcache.WebCacher;
import sg.bigo.webcache.core.zendalin.models.LocalConfigs;
import sg.bigo.webcache.core.zendalin.models.ZendaLinInfo;

public class WebPreloader {
    public CacheOptions listener;
    public volatile boolean running = false;
    public final PreloadConfigHolder historyStore;
    public final Handler mainHandler;

    public WebPreloader() {
        this.historyStore = new PreloadConfigHolder();
        // Delayed work runs on the main looper regardless of the caller's thread.
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * 先按本地历史配置预加载资源，延迟后再启动各预加载任务
     *
     * @param cacheScope
     */
    public final void preloadHistory(int cacheScope) {
        WebCacher.Companion companion = WebCacher.Companion;
        // History is replayed only once WebCacher has started, but the delayed tasks are scheduled
        // either way.
        if (companion.getInstance().started) {
            PreloadConfigHolder store = historyStore;
            Objects.requireNonNull(store);
            // One try covers every config, so a read or parse failure logs and abandons the
            // remaining configs, not just the current one.
            try {
                if (store.localConfigs.configs.size() > 0) {
                    for (LocalConfigs.Config config : store.localConfigs.configs) {
                        // A config whose JSON yields no info is skipped.
                        ZendaLinInfo info = ZendaLinInfo.createFromJson(FileUtils.readText(config.path));
                        if (info != null) {
                            List<ZendaLinInfo.WebResInfo> resources = info.resources;
                            if (resources != null && resources.size() > 0) {
                                for (ZendaLinInfo.WebResInfo resInfo : info.resources) {
                                    // Resources are added only when both the app id and the
                                    // resource url are non-empty.
                                    if (!TextUtils.isEmpty(info.appid) && !TextUtils.isEmpty(resInfo.url)) {
                                        WebCacher.Companion.getInstance().cacheManager.addWebResInfo(cacheScope, info.config.injection, resInfo);
                                    }
                                }
                                WebCacher.Companion current = WebCacher.Companion;
                                if (current.getInstance().debug) {
                                    Objects.requireNonNull(current.getInstance());
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                Logger.e("HistoryCacher", e.toString());
            }
        }

        // 延迟后启动各预加载任务
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Each flag starts its task independently, so between zero and three tasks run,
                // each with the same scope and listener.
                if (listener.enabled) {
                    PreloadTask preloadTask = new PreloadTask(PreloadTask.class.getSimpleName(), cacheScope, false, listener);
                    preloadTask.start();
                }
                if (listener.verbose) {
                    DownloadTask downloadTask = new DownloadTask(cacheScope, listener);
                    downloadTask.start();
                }
                if (listener.debugMode) {
                    WebAppSyncTask syncTask = new WebAppSyncTask(cacheScope, listener);
                    syncTask.start();
                }
            }
        }, WebCacher.Companion.getInstance().timeout);
    }
}
