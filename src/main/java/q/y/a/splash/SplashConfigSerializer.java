/*
 * Writes the in-memory splash config back to the local file as JSON and returns what writeFileText
 * returns. If nothing was loaded yet, it first loads the file, or an empty category when that
 * fails, and then writes that.
 */
package q.y.a.splash;

import com.yy.huanju.startup.SplashCategory;
import com.yy.huanju.util.GsonUtils;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.apm.util.AppUtils2;
import app.log.Log2;

public final class SplashConfigSerializer implements Callable {
    public static final SplashConfigSerializer INSTANCE = new SplashConfigSerializer();

    @Override
    public final Object call() {
        String json;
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
                    SplashHelper.splashCategory = loaded == null ? new SplashCategory(new ArrayList<>()) : loaded;
                }
                category = SplashHelper.splashCategory;
            }
            json = GsonUtils.toJson(category);
        }
        // The JSON is built under the lock so show-count edits cannot change it halfway; the file
        // write then runs outside the lock.
        return AppUtils2.writeFileText(SplashHelper.localDir, json);
    }
}
