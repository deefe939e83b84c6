/*
 * Manages splash screens kept on the device: a JSON config of SplashInfo entries in one local
 * file, a folder per splash id under files/splash holding its image named by the MD5 of the image
 * URL, and daily show counts per user. splashCategory is loaded lazily from localDir, and the
 * loaders here read and set it only while holding lock. cacheImages downloads missing images,
 * updateShowCount resets counts when the day changes, and prepareSplash decides whether an entry
 * may be shown and points it at its local image.
 */
package q.y.a.splash;

import com.yy.huanju.startup.SplashCategory;
import com.yy.huanju.startup.SplashInfo;
import com.yy.huanju.util.GsonUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.AppUtils;
import app.media.transfer.PriorityThreadFactory2;
import app.download2.DateUtils2;
import app.logging.Logger;
import app.pref.Preferences;
import app.prefs.store.ConfigEntry;
import app.core.AppState;
import sg.bigo.sdk.stat.util.MD5Utils;
import app.apm.util.AppUtils2;
import app.log.Log2;

public final class SplashHelper {
    public static boolean configLoaded;
    public static SplashCategory splashCategory;
    public static Future<SplashInfo> splashTask;
    public static final Object lock = new Object();
    public static final File localDir = new File(AppState.getContext().getFilesDir(), "com.yy.huanju.splash_local_dir");
    // 当前用户uid（无符号），作为展示次数的key
    public static final String currentUid = String.valueOf(Preferences.getCurrentUid() & 0xffffffffL);
    /**
     * With no core threads, a maximum of one and an unbounded queue, tasks run one at a time on a
     * single worker that exits after 10 idle seconds.
     */
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 10L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(), new PriorityThreadFactory2("SplashHelper", 10));
    public static final Callable<SplashInfo> nextSplashCallable = NextSplashCallable.INSTANCE;
    public static final SplashHelper instance = null;

    /**
     * Returns true when at least one image in the list is already present or was downloaded; a
     * failure on one entry is logged and the loop goes on.
     */
    public static final boolean cacheImages(List<SplashInfo> splashList) {
        boolean cached = false;
        for (SplashInfo info : splashList) {
            try {
                File dir = getSplashDir(info.getId());
                String imgSrc = info.getImgSrc();
                File imgFile = new File(dir, MD5Utils.md5(imgSrc));
                boolean ready;
                if (imgFile.exists() && imgFile.isFile()) {
                    ready = true;
                } else {
                    imgFile.delete();
                    ready = AppUtils.downloadFile(imgSrc, imgFile);
                }
                if (ready) {
                    cached = true;
                }
            } catch (Exception e) {
                Log2.logWarn("SplashUtil", "download splash(" + info.getId() + ") exception: " + e);
            }
        }
        return cached;
    }

    /**
     * Creates one level with mkdir, so the parent must already exist; a regular file in the way is
     * deleted first, and either failure throws IOException.
     */
    public static final File ensureDir(File parent, String name) throws IOException {
        File dir = new File(parent, name);
        if (dir.exists() && dir.isFile() && !dir.delete()) {
            throw new IOException("splash dir is file error");
        }
        if (!dir.exists() && !dir.mkdir()) {
            throw new IOException("splash dir error");
        }
        return dir;
    }

    public static final File getSplashDir(int id) throws IOException {
        File filesDir = AppState.getContext().getFilesDir();
        // The splash folder is made before the id folder because ensureDir creates no parents; id
        // 42 gives filesDir/splash/42.
        return ensureDir(ensureDir(filesDir, "splash"), String.valueOf(id));
    }

    public static final List<SplashInfo> getSplashList() {
        synchronized (lock) {
            SplashCategory category;
            synchronized (lock) {
                if (splashCategory == null) {
                    SplashCategory loaded;
                    try {
                        loaded = GsonUtils.fromJson(AppUtils2.readFileText(localDir), SplashCategory.class);
                    } catch (Exception e) {
                        Log2.logWarn("SplashUtil", "get local config fail, " + e);
                        loaded = null;
                    }
                    splashCategory = loaded == null ? new SplashCategory(new ArrayList<>()) : loaded;
                }
                category = splashCategory;
            }
            // A copy is returned so callers can iterate it without holding lock.
            return kotlin.collections.CollectionsKt.toList(category.getList());
        }
    }

    /**
     * Only resets and never increments: when the user has no count yet, or the stored day differs
     * from today, the day is set to today and the count to 0. The HashMaps are edited without
     * locking; NextSplashCallable calls this while holding lock.
     */
    public static final void updateShowCount(SplashInfo info) {
        String currentDay = DateUtils2.formatDay(System.currentTimeMillis());
        HashMap<String, Integer> showCount = info.getShowCount();
        String uid = currentUid;
        boolean containsKey = showCount.containsKey(uid);
        Integer zero = 0;
        if (containsKey) {
            // 跨天后重置当天的展示次数
            if (!Objects.equals(currentDay, info.getShowLastDay().get(uid))) {
                Map showLastDay = info.getShowLastDay();
                showLastDay.put(uid, currentDay);
                info.getShowCount().put(uid, zero);
            }
        } else {
            Map showLastDay = info.getShowLastDay();
            showLastDay.put(uid, currentDay);
            info.getShowCount().put(uid, zero);
        }
    }

    /**
     * Times are compared in seconds with both ends inclusive: with start 100 and end 200, now 200
     * passes and 201 fails. A user count at or above splashAdDisplayMaxCount is rejected, so with
     * a maximum of 3 a count of 3 fails.
     */
    public static final boolean prepareSplash(SplashInfo info) {
        long now = System.currentTimeMillis() / 1000;
        long startTime = info.getStartTime();
        boolean prepared = false;
        if (now >= startTime && now <= info.getEndTime()) {
            ConfigEntry config = Preferences.config;
            int maxShowCount = Preferences.LaunchPrefHolder.instance.splashAdDisplayMaxCount.get();
            Number count = info.getShowCount().get(currentUid);
            if ((count == null ? Integer.valueOf(0) : count).intValue() >= maxShowCount) {
                Logger.logError("SplashUtil", "splash show time error; " + maxShowCount + " " + info.getShowCount());
                return false;
            }
            File dir;
            try {
                dir = getSplashDir(info.getId());
            } catch (Exception e) {
                Log2.logWarn("SplashUtil", "get splash dir exception " + e);
                return false;
            }
            String imgSrc = info.getImgSrc();
            File imgFile = new File(dir, MD5Utils.md5(imgSrc));
            // The local path is set to null when the image is missing, so a path from an earlier
            // check is not left on the entry.
            if (imgFile.exists()) {
                info.setImgLocalPath(imgFile.getAbsolutePath());
                prepared = true;
            } else {
                info.setImgLocalPath(null);
            }
            return prepared;
        }
        Log2.logWarn("SplashUtil", "splash invalid, reason: time error; " + info.getStartTime() + ' '
                + info.getEndTime() + ' ' + now);
        return false;
    }
}
