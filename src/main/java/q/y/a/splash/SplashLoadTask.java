/*
 * Rebuilds the splash-screen list from ActivityInfoItem objects, keeping only items that have a
 * picture. SplashHelper.lock guards the shared configLoaded flag and splashCategory. The flag
 * makes a run that starts while another is in progress return at once, and it is cleared at the
 * end. Per-user show counts and last-shown days are carried over from cached entries with the same
 * id, images are cached, the config is queued to be written on an IO thread, and the splash
 * directory is pruned to the ids of the old and new lists.
 */
package q.y.a.splash;

import android.text.TextUtils;

import com.yy.huanju.startup.SplashCategory;
import com.yy.huanju.startup.SplashInfo;
import com.yy.huanju.util.GsonUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.gameplay.proto.ActivityInfoItem;
import app.apm.util.AppUtils2;
import app.core.AppState;
import app.log.Log2;

import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;

public final class SplashLoadTask implements Runnable {
    /**
     * Raw list; run casts each element to ActivityInfoItem.
     */
    public final List splashList;

    public SplashLoadTask(List list) {
        this.splashList = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Iterable activityItems = this.splashList;
        Object lock = SplashHelper.lock;
        synchronized (lock) {
            if (SplashHelper.configLoaded) {
                return;
            }
            SplashHelper.configLoaded = true;
        }
        // Starts with the previously known splashes, so their cached files survive the pruning
        // below even if they are missing from the new list.
        ArrayList knownSplashes = new ArrayList();
        knownSplashes.addAll(SplashHelper.getSplashList());
        Iterable cachedSplashes = SplashHelper.getSplashList();
        ArrayList<SplashInfo> newSplashes = new ArrayList<>();
        for (Object element : activityItems) {
            ActivityInfoItem item = (ActivityInfoItem) element;
            if (!TextUtils.isEmpty(item.activityPicture)) {
                int activityId = item.activityId;
                HashMap showCount = new HashMap();
                HashMap showLastDay = new HashMap();
                SplashInfo splashInfo = null;
                Iterator it = cachedSplashes.iterator();
                while (it.hasNext()) {
                    SplashInfo candidate = (SplashInfo) it.next();
                    if (candidate.getId() == item.activityId) {
                        splashInfo = candidate;
                        break;
                    }
                }
                // Only the current user's entry is copied, with a count of 0 and an empty last day
                // when nothing was stored; other users' statistics are not carried at this step.
                if (splashInfo != null) {
                    String uid = SplashHelper.currentUid;
                    Integer count = splashInfo.getShowCount().get(uid);
                    showCount.put(uid, Integer.valueOf(count != null ? count.intValue() : 0));
                    String lastDay = splashInfo.getShowLastDay().get(uid);
                    showLastDay.put(uid, lastDay != null ? lastDay : "");
                }
                // A missing name, picture or link becomes an empty string, so SplashInfo never
                // gets null for these fields.
                newSplashes.add(new SplashInfo(item.activityId, item.activityName != null ? item.activityName : "",
                        item.activityPicture != null ? item.activityPicture : "", item.activityLink != null ? item.activityLink : "",
                        item.startTimestamp, item.endTimestamp, showCount, showLastDay, null));
            }
        }
        // When no item is usable, the live category becomes an empty list; that still goes through
        // serialization and pruning below.
        if (newSplashes.isEmpty()) {
            synchronized (lock) {
                SplashHelper.splashCategory = new SplashCategory(new ArrayList());
            }
        } else if (SplashHelper.cacheImages(newSplashes)) {
            SplashCategory splashCategory = new SplashCategory(newSplashes);
            // This second pass replaces the single-user maps from the first pass with the stored
            // entry's full maps, so the statistics of every user survive.
            for (SplashInfo newInfo : newSplashes) {
                Iterable cachedList;
                synchronized (lock) {
                    // Load the locally saved config once if nothing is cached yet.
                    if (SplashHelper.splashCategory == null) {
                        SplashCategory loadedCategory;
                        try {
                            loadedCategory = GsonUtils.fromJson(AppUtils2.readTextFile(SplashHelper.localDir), SplashCategory.class);
                        } catch (Exception e) {
                            Log2.error("SplashUtil", "get local config fail, " + e);
                            loadedCategory = null;
                        }
                        if (loadedCategory == null) {
                            loadedCategory = new SplashCategory(new ArrayList());
                        }
                        SplashHelper.splashCategory = loadedCategory;
                    }
                    // A copy is taken under the lock so that the search below runs without holding
                    // it.
                    cachedList = kotlin.collections.CollectionsKt.toList(SplashHelper.splashCategory.getList());
                }
                // Carry the show statistics over from the cached entry with the same id.
                SplashInfo cachedInfo = null;
                Iterator it2 = cachedList.iterator();
                while (it2.hasNext()) {
                    SplashInfo candidate = (SplashInfo) it2.next();
                    if (newInfo.getId() == candidate.getId()) {
                        cachedInfo = candidate;
                        break;
                    }
                }
                if (cachedInfo != null) {
                    newInfo.setShowCount(cachedInfo.getShowCount());
                    newInfo.setShowLastDay(cachedInfo.getShowLastDay());
                }
            }
            knownSplashes.addAll(splashCategory.getList());
            synchronized (lock) {
                // The new category is published only after all statistics are merged, so readers
                // under the lock do not see it half-filled.
                SplashHelper.splashCategory = splashCategory;
            }
        } else {
            SplashHelper.cacheImages(SplashHelper.getSplashList());
        }
        // The write is queued on the IO executor rather than done here; errors are handed to
        // WriteErrorCallback.
        AppExecutors.get().execute(TaskType.IO, SplashConfigSerializer.INSTANCE, null, WriteErrorCallback.INSTANCE);
        // Holds the ids of both the old and the new entries; the directory filter decides deletion
        // from these.
        ArrayList keptIds = new ArrayList();
        Iterator it3 = knownSplashes.iterator();
        while (it3.hasNext()) {
            keptIds.add(Integer.valueOf(((SplashInfo) it3.next()).getId()));
        }
        try {
            File file = new File(AppState.getContext().getFilesDir(), "splash");
            // A regular file named splash is deleted so the directory can be created in its place;
            // failing to delete or create it ends pruning with a logged error.
            if (file.exists() && file.isFile() && !file.delete()) {
                throw new IOException("splash dir is file error");
            } else if (!file.exists() && !file.mkdir()) {
                throw new IOException("splash dir error");
            } else {
                // Remove cached files of splash entries that are no longer listed.
                File[] listFiles = file.listFiles(new SplashDirFilter(keptIds));
                if (listFiles != null) {
                    for (File staleFile : listFiles) {
                        AppUtils2.deleteRecursively(staleFile);
                    }
                }
            }
        } catch (Exception e) {
            Log2.error("SplashUtil", "delete cache exception: " + e);
        }
        // Reset at the end so the next load can run; until then any overlapping run returns at the
        // start.
        synchronized (SplashHelper.lock) {
            SplashHelper.configLoaded = false;
        }
    }
}
