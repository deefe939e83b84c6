/*
 * Restores the online gift list from its cache file into the gift manager, notifies on the main
 * thread, then runs an optional follow-up. The cache JSON holds a version, the gift list JSON and
 * an MD5 of version plus list JSON, the same value the save task writes. A missing, empty or
 * mismatching file leads to an update with an empty version and an empty list.
 */
package app.gift.ui;

import android.text.TextUtils;
import android.util.Pair;

import com.yy.huanju.gift.GiftManager;
import com.yy.huanju.util.GsonUtils;
import com.yy.sdk.module.gift.GiftInfoV3;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import app.apm.util.AppUtils2;
import sg.bigo.sdk.stat.util.MD5Utils;
import app.core.main.gift.cache.OnlineGiftCache;
import app.logging.Logger;

public final class GiftDiskRestoreTask implements Runnable {

    public final GiftManager manager;

    public final Runnable callback;

    public GiftDiskRestoreTask(GiftManager giftManager, Runnable runnable) {
        this.manager = giftManager;
        this.callback = runnable;
    }

    @Override
    public final void run() {
        GiftManager giftManager = this.manager;
        Runnable runnable = this.callback;
        giftManager.pullOnCurrentThread = true;
        OnlineGiftCache onlineGiftCache = giftManager.giftCache;
        Objects.requireNonNull(onlineGiftCache);
        File file = new File(onlineGiftCache.getCachePath());
        List list = null;
        String cacheJson;
        if (file.exists() && file.isFile()) {
            cacheJson = AppUtils2.readTextFile(file);
        } else {
            cacheJson = null;
        }
        String version = "";
        if (!TextUtils.isEmpty(cacheJson)) {
            try {
                OnlineGiftCache.CacheItem cacheItem = GsonUtils.fromJson(cacheJson, OnlineGiftCache.CacheItem.class);
                // Only trust the cached list when its checksum matches the stored content
                if (cacheItem != null && !TextUtils.isEmpty(cacheItem.third) && cacheItem.third.equalsIgnoreCase(MD5Utils.md5(cacheItem.first + cacheItem.second))) {
                    version = cacheItem.first;
                    list = GsonUtils.fromJsonToList(cacheItem.second, GiftInfoV3.class);
                }
            } catch (Throwable th) {
                Logger.logException("GiftDiskModel", "restoreFromDisk: ", th);
            }
        }
        // The manager is updated even when the cache was unusable.
        Pair pair = new Pair<>(version, list == null ? Collections.emptyList() : list);
        giftManager.updateOnlineGifts((String) pair.first, (List) pair.second);
        // Posts the notification to the main thread only when the manager's list is non-empty
        // after the update.
        if (!giftManager.onlineGifts.isEmpty()) {
            AppUtils2.runOnMainThread(new GiftListNotifyTask(giftManager));
        }
        // isPulling is cleared here only when no follow-up is given. Otherwise the follow-up runs
        // on this thread and the flag is left as it is.
        if (runnable != null) {
            runnable.run();
        } else {
            giftManager.isPulling = false;
        }
    }
}
