/*
 * Writes the manager's current online gift list to the cache file under the version from a system
 * gift list response, then preloads animations for those gifts. The list is serialized to JSON and
 * stored together with an MD5 of version plus that JSON. The disk restore task checks that value
 * before it uses the file.
 */
package app.gift.ui;

import com.yy.huanju.gift.GiftManager;
import com.yy.huanju.util.GsonUtils;
import com.yy.sdk.module.gift.GiftInfoV3;

import java.io.File;
import java.util.List;
import java.util.Objects;

import app.apm.util.AppUtils2;
import sg.bigo.sdk.stat.util.MD5Utils;
import app.gift.pcs.SystemGiftListAck;
import app.core.main.gift.cache.OnlineGiftCache;

public final class SystemGiftSaveTask implements Runnable {

    public final GiftManager giftManager;

    public final SystemGiftListAck ack;

    public SystemGiftSaveTask(GiftManager giftManager, SystemGiftListAck systemGiftListAck) {
        this.giftManager = giftManager;
        this.ack = systemGiftListAck;
    }

    @Override
    public final void run() {
        SystemGiftListAck systemGiftListAck = this.ack;
        GiftManager giftManager = this.giftManager;
        OnlineGiftCache onlineGiftCache = giftManager.giftCache;
        String version = systemGiftListAck.version;
        // Only the version comes from the ack; the saved list is the manager's current one.
        List<GiftInfoV3> list = giftManager.onlineGifts;
        Objects.requireNonNull(onlineGiftCache);
        String listToJson = GsonUtils.listToJson(list);
        // The checksum is computed over the same string that is stored as the list, so a restore
        // recomputes exactly this value.
        String compute = MD5Utils.md5(version + listToJson);
        OnlineGiftCache.CacheItem cacheItem = new OnlineGiftCache.CacheItem(version, listToJson, compute);
        AppUtils2.writeString(new File(onlineGiftCache.getCachePath()), GsonUtils.toJson(cacheItem));
        GiftManager giftManager2 = this.giftManager;
        // Preloading runs after the write, on the same thread.
        giftManager2.preloadAnimations(giftManager2.onlineGifts);
    }
}
