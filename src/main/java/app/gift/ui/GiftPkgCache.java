/*
 * Process-wide cache of gift packages, with weakly held listeners. When the gift callback fires,
 * packages that lack gift info are filled from the gift manager, the list is sorted by expiry, and
 * each live listener receives it. A failed package list request instead reports its error code to
 * listeners. Because listeners sit in a copy-on-write list of WeakReferences, registering does not
 * keep a listener alive, and the list can change while it is being notified.
 */
package app.gift.ui;

import com.yy.huanju.gift.GiftManager;
import com.yy.huanju.gift.PkgReqHelper;
import com.yy.sdk.module.gift.GiftInfoV3;
import com.yy.sdk.module.gift.GiftPkgInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.gift.pcs.PackageInfo2;
import app.logging.Logger;
import app.misc.AppUtils;

public class GiftPkgCache {

    /**
     * Reassigned to the sorted result on each gift load, so a reference read earlier keeps the old
     * order.
     */
    public List<GiftPkgInfo> pkgList = new ArrayList();

    /**
     * Each loop iterates over a snapshot, so removing cleared references inside add and remove
     * loops does not throw ConcurrentModificationException.
     */
    public final List<WeakReference<PkgCacheListener>> listeners = new CopyOnWriteArrayList();
    public GiftManager.GiftLoadCallback giftListener = new GiftManager.GiftLoadCallback() {
        @Override
        public void onGiftsLoaded(List<GiftInfoV3> list) {
            // With no packages, listeners are still notified, receiving the null or empty list.
            if (GiftPkgCache.this.pkgList == null || GiftPkgCache.this.pkgList.isEmpty()) {
                Logger.logWarning("PkgManager", "refreshGiftPkgCache, mGiftPkgListCache null");
            } else {
                for (GiftPkgInfo giftPkgInfo : GiftPkgCache.this.pkgList) {
                    if (giftPkgInfo.giftInfo == null) {
                        // Only entries still lacking gift info are looked up. Entries already
                        // filled are kept as they are.
                        giftPkgInfo.giftInfo = GiftManager.INSTANCE.getGiftInfoOrPull(giftPkgInfo.id, false);
                    }
                }
                GiftPkgCache.this.pkgList = AppUtils.sortGiftPkgsByExpire(GiftPkgCache.this.pkgList);
            }
            GiftPkgCache.notifyListeners(GiftPkgCache.this, GiftPkgCache.this.pkgList);
        }

        @Override
        public void onLoadError(int errorCode) {
        }
    };

    public interface PkgCacheListener {
        void onPkgListChanged(List<GiftPkgInfo> list);

        /**
         * In the shown code this is called only on request failure, with 1 and the failure code.
         */
        void onPkgUpdated(int i, int i2);
    }

    /**
     * Private, so Holder.INSTANCE is the only instance.
     */
    private GiftPkgCache() {
    }

    /**
     * Skips references whose listener has been collected but does not remove them. Only
     * addListener and removeListener prune those.
     */
    public static void notifyListeners(GiftPkgCache giftPkgCache, List list) {
        for (WeakReference weakReference : giftPkgCache.listeners) {
            PkgCacheListener pkgCacheListener = (PkgCacheListener) weakReference.get();
            if (pkgCacheListener != null) {
                pkgCacheListener.onPkgListChanged(list);
            }
        }
    }

    /**
     * Declares no methods, so subclasses must still implement both callbacks.
     */
    public static abstract class PkgCacheListenerAdapter implements PkgCacheListener {
    }

    public void requestPkgList() {
        // Requests with an empty id list. Only failure is handled here, by telling each live
        // listener through onPkgUpdated(1, code).
        PkgReqHelper.Holder.INSTANCE.requestPkgInfoList(new ArrayList(), 1, 1, 0, new PkgReqHelper.PkgInfoCallback<PackageInfo2>() {
            public void onFailure(int i) {
                for (WeakReference weakReference : GiftPkgCache.this.listeners) {
                    PkgCacheListener pkgCacheListener = (PkgCacheListener) weakReference.get();
                    if (pkgCacheListener != null) {
                        pkgCacheListener.onPkgUpdated(1, i);
                    }
                }
            }
        });
    }

    /**
     * Adding the same listener twice does nothing; the check uses identity (==), not equals.
     * Cleared references are dropped only up to the first match, because the method returns there.
     */
    public void addListener(PkgCacheListener pkgCacheListener) {
        synchronized (this.listeners) {
            for (WeakReference<PkgCacheListener> weakReference : this.listeners) {
                PkgCacheListener pkgCacheListener2 = weakReference.get();
                if (pkgCacheListener2 == null) {
                    this.listeners.remove(weakReference);
                } else if (pkgCacheListener2 == pkgCacheListener) {
                    return;
                }
            }
            this.listeners.add(new WeakReference(pkgCacheListener));
        }
    }

    /**
     * Removes every reference to the listener, and prunes any cleared references it passes.
     */
    public void removeListener(PkgCacheListener pkgCacheListener) {
        synchronized (this.listeners) {
            for (WeakReference<PkgCacheListener> weakReference : this.listeners) {
                PkgCacheListener pkgCacheListener2 = weakReference.get();
                if (pkgCacheListener2 == null) {
                    this.listeners.remove(weakReference);
                } else if (pkgCacheListener2 == pkgCacheListener) {
                    this.listeners.remove(weakReference);
                }
            }
        }
    }

    /**
     * True if any package with the same id holds at least i items. False for a null package or a
     * null or empty cache. Example: i = 3 against a matching package with count 2 gives false.
     */
    public boolean hasEnoughGift(int i, GiftPkgInfo giftPkgInfo) {
        if (giftPkgInfo == null || this.pkgList == null || this.pkgList.size() == 0) {
            return false;
        }
        for (GiftPkgInfo giftPkgInfo2 : this.pkgList) {
            if (giftPkgInfo.id == giftPkgInfo2.id && giftPkgInfo2.count >= i) {
                return true;
            }
        }
        return false;
    }

    public static final class Holder {
        /**
         * Created on first access to Holder, which makes the singleton lazily initialized.
         */
        public static final GiftPkgCache INSTANCE = new GiftPkgCache();
    }
}
