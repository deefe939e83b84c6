/*
 * Restores the theme cache written under the "ThemeConfig" key, then always calls
 * fetchThemes(true, null), whether or not the disk read worked.
 */
package app.theme;

import com.yy.huanju.theme.ThemeFetcher;
import com.yy.sdk.module.theme.ThemeConfig;

import java.util.List;

import app.media.transfer.ProtoFileUtil;
import q.y.a.proto.PCS_GetUserThemeRes;

/**
 * 从磁盘里面读取主题的任务
 */
public final class ThemeDiskLoadTask implements Runnable {
    public final ThemeFetcher fetcher;

    public ThemeDiskLoadTask(ThemeFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public final void run() {
        ThemeFetcher themeFetcher = this.fetcher;
        PCS_GetUserThemeRes res = new PCS_GetUserThemeRes();
        if (ProtoFileUtil.readFromDisk("ThemeConfig", res)) {
            List<ThemeConfig> newThemes = res.newThemes;
            if (newThemes != null) {
                // A successful read with a list replaces the whole map keyed by themeId, so a
                // later entry with the same id wins. A failed read or a null list keeps the
                // current map.
                themeFetcher.themeConfigs.clear();
                for (ThemeConfig theme : newThemes) {
                    themeFetcher.themeConfigs.put(theme.themeId, theme);
                }
            }
            String str = "readFromDisk PCS_GetUserThemeRes : " + res;
        }
        themeFetcher.fetchThemes(true, null);
    }
}
