/*
 * Writes a snapshot of the fetcher's theme configs to disk under the "ThemeConfig" key, which
 * ThemeDiskLoadTask reads back. The values are first copied into a new list that goes into the
 * proto.
 */
package app.theme;

import com.yy.huanju.theme.ThemeFetcher;

import java.util.ArrayList;

import app.media.transfer.ProtoFileUtil;
import q.y.a.proto.PCS_GetUserThemeRes;

/**
 * 持久化内存中的主题缓存的任务
 */
public final class ThemeDiskSaveTask implements Runnable {
    public final ThemeFetcher fetcher;

    public ThemeDiskSaveTask(ThemeFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public final void run() {
        ThemeFetcher themeFetcher = this.fetcher;
        PCS_GetUserThemeRes res = new PCS_GetUserThemeRes();
        res.newThemes = new ArrayList<>(themeFetcher.themeConfigs.values());
        ProtoFileUtil.writeToDisk("ThemeConfig", res);
    }
}
