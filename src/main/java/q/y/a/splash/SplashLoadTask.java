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

/**
 * Rebuilds the cached splash list from server activity items on a background thread, and removes
 * cached files of entries that are no longer listed.
 */
public final class SplashLoadTask implements Runnable {
    public final List splashList;

    public SplashLoadTask(List list) {
        this.splashList = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Iterable splashList2 = this.splashList;
        Object obj = SplashHelper.lock;
        // Only one load runs at a time; a second run that starts while the flag is set returns at
        // once and does nothing.
        synchronized (obj) {
            if (SplashHelper.configLoaded) {
                return;
            }
            SplashHelper.configLoaded = true;
        }
        ArrayList arrayList2 = new ArrayList();
        // Snapshot of the entries known before this load; they stay in the id list used below, so
        // their files are kept.
        arrayList2.addAll(SplashHelper.getSplashList());
        Iterable splashList3 = SplashHelper.getSplashList();
        ArrayList<SplashInfo> arrayList3 = new ArrayList<>();
        for (Object element : splashList2) {
            ActivityInfoItem t = (ActivityInfoItem) element;
            // Items with an empty picture are skipped and never become splash entries.
            if (!TextUtils.isEmpty(t.activityPicture)) {
                int i = t.activityId;
                HashMap hashMap = new HashMap();
                HashMap hashMap2 = new HashMap();
                SplashInfo splashInfo = null;
                Iterator it = splashList3.iterator();
                while (it.hasNext()) {
                    SplashInfo candidate = (SplashInfo) it.next();
                    if (candidate.getId() == t.activityId) {
                        splashInfo = candidate;
                        break;
                    }
                }
                // Only the current uid's show count and last show day are copied, with 0 and ""
                // when that uid has no record yet.
                if (splashInfo != null) {
                    String str = SplashHelper.currentUid;
                    Integer num = splashInfo.getShowCount().get(str);
                    hashMap.put(str, Integer.valueOf(num != null ? num.intValue() : 0));
                    String str2 = splashInfo.getShowLastDay().get(str);
                    hashMap2.put(str, str2 != null ? str2 : "");
                }
                arrayList3.add(new SplashInfo(t.activityId, t.activityName != null ? t.activityName : "",
                        t.activityPicture != null ? t.activityPicture : "", t.activityLink != null ? t.activityLink : "",
                        t.startTimestamp, t.endTimestamp, hashMap, hashMap2, null));
            }
        }
        // An empty server list clears the cache to an empty category, but no files are deleted,
        // because the old ids are still in the snapshot.
        if (arrayList3.isEmpty()) {
            synchronized (obj) {
                SplashHelper.splashCategory = new SplashCategory(new ArrayList());
            }
        } else if (SplashHelper.cacheImages(arrayList3)) {
            SplashCategory splashCategory = new SplashCategory(arrayList3);
            for (SplashInfo splashInfo2 : arrayList3) {
                Iterable cachedList;
                // Cached state is read under the lock and copied, so the matching below runs
                // outside the lock.
                synchronized (obj) {
                    // Load the locally saved config once if nothing is cached yet.
                    if (SplashHelper.splashCategory == null) {
                        SplashCategory loadedCategory;
                        try {
                            loadedCategory = GsonUtils.fromJson(AppUtils2.readTextFile(SplashHelper.localDir), SplashCategory.class);
                        } catch (Exception e) {
                            Log2.error("SplashUtil", "get local config fail, " + e);
                            loadedCategory = null;
                        }
                        // A missing or unreadable local file is treated as an empty category, so
                        // this load carries on.
                        if (loadedCategory == null) {
                            loadedCategory = new SplashCategory(new ArrayList());
                        }
                        SplashHelper.splashCategory = loadedCategory;
                    }
                    SplashCategory splashCategory3 = SplashHelper.splashCategory;
                    cachedList = kotlin.collections.CollectionsKt.toList(splashCategory3.getList());
                }
                // Carry the show statistics over from the cached entry with the same id.
                SplashInfo cachedInfo = null;
                Iterator it2 = cachedList.iterator();
                while (it2.hasNext()) {
                    SplashInfo candidate = (SplashInfo) it2.next();
                    if (splashInfo2.getId() == candidate.getId()) {
                        cachedInfo = candidate;
                        break;
                    }
                }
                // Stored statistics replace the ones built above, so show counts survive a
                // refresh.
                if (cachedInfo != null) {
                    splashInfo2.setShowCount(cachedInfo.getShowCount());
                    splashInfo2.setShowLastDay(cachedInfo.getShowLastDay());
                }
            }
            arrayList2.addAll(splashCategory.getList());
            synchronized (obj) {
                SplashHelper.splashCategory = splashCategory;
            }
        } else {
            SplashHelper.cacheImages(SplashHelper.getSplashList());
        }
        // Any failure inside this block is only logged; the loading flag is still cleared at the
        // end.
        AppExecutors.get().execute(TaskType.IO, SplashConfigSerializer.INSTANCE, null, WriteErrorCallback.INSTANCE);
        ArrayList arrayList5 = new ArrayList();
        Iterator it3 = arrayList2.iterator();
        while (it3.hasNext()) {
            arrayList5.add(Integer.valueOf(((SplashInfo) it3.next()).getId()));
        }
        try {
            File file = new File(AppState.getContext().getFilesDir(), "splash");
            // A plain file named "splash" is deleted first, so the directory can be created in its
            // place.
            if (file.exists() && file.isFile() && !file.delete()) {
                throw new IOException("splash dir is file error");
            } else if (!file.exists() && !file.mkdir()) {
                throw new IOException("splash dir error");
            } else {
                // Remove cached files of splash entries that are no longer listed.
                File[] listFiles = file.listFiles(new SplashDirFilter(arrayList5));
                if (listFiles != null) {
                    for (File file2 : listFiles) {
                        AppUtils2.deleteRecursively(file2);
                    }
                }
            }
        } catch (Exception e2) {
            Log2.error("SplashUtil", "delete cache exception: " + e2);
        }
        // Cleared last, so another load can only start after the cleanup has finished.
        synchronized (SplashHelper.lock) {
            SplashHelper.configLoaded = false;
        }
    }
}
