/*
 * Picks the splash to show next. It loads the cached splash config if needed, resets each entry's
 * daily show count for the current user, and returns the first entry that is inside its time
 * window, under its show limit and has its image on disk, or null.
 */
package q.y.a.splash;

import com.yy.huanju.startup.SplashCategory;
import com.yy.huanju.startup.SplashInfo;
import com.yy.huanju.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.apm.util.AppUtils2;
import app.log.Log2;

public final class NextSplashCallable implements Callable {
    public static final NextSplashCallable INSTANCE = new NextSplashCallable();

    @Override
    public final Object call() {
        // The whole scan runs under SplashHelper.lock, which also guards the shared category and
        // the show-count maps edited below; the inner block re-enters the same monitor.
        synchronized (SplashHelper.lock) {
            SplashCategory category;
            synchronized (SplashHelper.lock) {
                if (SplashHelper.splashCategory == null) {
                    SplashCategory loaded;
                    try {
                        loaded = GsonUtils.fromJson(AppUtils2.readFileText(SplashHelper.localDir), SplashCategory.class);
                    } catch (Exception e) {
                        Log2.logWarn("SplashUtil", "get local config fail, " + e);
                        loaded = null;
                    }
                    // A missing or unreadable config file leaves an empty category, so the scan
                    // finds nothing and returns null.
                    SplashHelper.splashCategory = loaded == null ? new SplashCategory(new ArrayList<>()) : loaded;
                }
                category = SplashHelper.splashCategory;
            }
            List<SplashInfo> list = category.getList();
            list.size();
            // 返回第一个可展示的闪屏
            for (SplashInfo info : list) {
                SplashHelper helper = SplashHelper.instance;
                SplashHelper.updateShowCount(info);
                if (!SplashHelper.prepareSplash(info)) {
                    continue;
                }
                String message = "nextSplashInfo id: " + info.getId() + "; showCount: " + info.getShowCount();
                return info;
            }
            return null;
        }
    }
}
