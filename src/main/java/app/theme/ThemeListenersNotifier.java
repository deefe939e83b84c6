/*
 * Delivers one fetched ThemeConfig to every listener the fetcher holds through weak references;
 * listeners that have already been collected are skipped, not removed.
 */
package app.theme;

import com.yy.huanju.theme.ThemeFetcher;
import com.yy.sdk.module.theme.ThemeConfig;

import java.lang.ref.WeakReference;

/**
 * 把主题配置通知给所有监听者的任务
 */
public final class ThemeListenersNotifier implements Runnable {
    public final ThemeFetcher fetcher;
    public final ThemeConfig configs;

    public ThemeListenersNotifier(ThemeFetcher fetcher, ThemeConfig configs) {
        this.fetcher = fetcher;
        this.configs = configs;
    }

    @Override
    public final void run() {
        ThemeFetcher themeFetcher = this.fetcher;
        ThemeConfig config = this.configs;
        // Listeners are called on whatever thread runs this task.
        for (WeakReference<ThemeFetcher.ThemeUpdateListener> weakReference : themeFetcher.getListeners()) {
            ThemeFetcher.ThemeUpdateListener listener = weakReference.get();
            if (listener != null) {
                listener.onThemeFetched(config);
            }
        }
    }
}
