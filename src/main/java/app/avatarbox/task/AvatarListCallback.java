/*
 * Handles the server reply to one page request for purchasable avatar frames on behalf of
 * AvatarManager. Each reply clears the manager's isLoadingAvatars flag and disposes the
 * Disposable. A successful reply sets the server clock, records the version and merges the page
 * into the manager's avatarFrames cache. It then notifies the AvatarStatusListener service once
 * per frame, and the PurchasableAvatarListener entries among the manager's listeners with the
 * whole cache. Page 0 is handled differently: it reports list size and result code to statistics,
 * replaces the cache instead of appending, and triggers a wallet refresh.
 */
package app.avatarbox.task;

import com.yy.huanju.manager.wallet.WalletManager;
import com.yy.huanju.statistics.ProtocolResDataStatReport;
import com.yy.sdk.module.avatarbox.MallAvatarFrameST;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

import app.util.CommonUtils;
import app.logging.Logger;
import app.message.ipc.MessageIpcUtils;
import app.download2.ServerTimeUtils;
import app.avatar.AvatarResultAdapter;
import app.avatarbox.listener.AvatarStatusListener;
import app.avatarbox.listener.PurchasableAvatarListener;
import app.service.ServiceLocator;
import io.reactivex.disposables.Disposable;
import kotlin.Metadata;

@Metadata
public final class AvatarListCallback extends AvatarResultAdapter {

    public final AvatarManager avatarManager;

    /**
     * Disposed as soon as either result callback runs.
     */
    public final Disposable disposable;

    /**
     * The requested page. Only onResultCode reads it, since onMallFrames uses the pageNo from the
     * reply.
     */
    public final int page;

    public AvatarListCallback(AvatarManager avatarManager, Disposable disposable, int page) {
        this.avatarManager = avatarManager;
        this.disposable = disposable;
        this.page = page;
    }

    @Override
    public void onMallFrames(int resCode, int version, int serverTime, int pageNo, List<MallAvatarFrameST> list) {
        if (pageNo == 0) {
            ProtocolResDataStatReport.StatParams statParams = ProtocolResDataStatReport.AVATAR_BOX_ONLINE_LIST.new StatParams(Integer.valueOf(list != null ? list.size() : 0), Integer.valueOf(resCode), null, null, null, null, null, null, null, null, null, 2044);
            statParams.report();
        }
        // Cleared before any branch, so the flag resets whether the reply succeeds, fails or
        // carries no list.
        this.avatarManager.isLoadingAvatars = false;
        this.disposable.dispose();
        // A null list notifies listeners with an empty list marked as the last page. It then
        // returns early, which skips the page-0 wallet refresh below.
        if (list == null) {
            AvatarManager manager = this.avatarManager;
            for (PurchasableAvatarListener purchasableAvatarListener : (ArrayList<PurchasableAvatarListener>) (ArrayList) manager.filterListeners(manager.listeners, PurchasableAvatarListener.class)) {
                purchasableAvatarListener.onABPurchasableAvatarList(EmptyList.INSTANCE, true);
            }
            return;
        } else if (200 == resCode) {
            ServerTimeUtils serverTimeUtils = ServerTimeUtils.INSTANCE;
            // serverTime is multiplied by 1000 to get milliseconds. The cast to long comes first,
            // so the multiplication cannot overflow int.
            ServerTimeUtils.setServerTime(((long) serverTime) * 1000);
            AvatarManager manager = this.avatarManager;
            manager.updateVersion(version);
            // The first page replaces the cached list; later pages are appended, skipping ids already present
            if (pageNo == 0) {
                manager.avatarFrames.clear();
                manager.avatarFrames.addAll(list);
            } else {
                // Ids already in the cache are collected first, so a later page that repeats an
                // avatarId is logged and skipped. For example, cache ids {1, 2} and page ids {2,
                // 3} add only 3.
                androidx.collection.ArraySet avatarIds = new androidx.collection.ArraySet(manager.avatarFrames.size());
                for (MallAvatarFrameST mallAvatarFrameST : manager.avatarFrames) {
                    avatarIds.add(mallAvatarFrameST.avatarId);
                }
                for (MallAvatarFrameST newFrame : list) {
                    if (avatarIds.contains(newFrame.avatarId)) {
                        Logger.log("AvatarManager", CommonUtils.newStringBuilder("duplicate avatar:").append(newFrame.avatarId).toString());
                    } else {
                        manager.avatarFrames.add(newFrame);
                    }
                }
            }
            long currentTimeMillis = System.currentTimeMillis();
            // Only frames from this page are reported, not the whole cache, and all share one
            // timestamp. If no AvatarStatusListener service is found, the report is skipped.
            for (MallAvatarFrameST frame : list) {
                int avatarId = frame.avatarId;
                MessageIpcUtils.toUnsignedLong(frame.discountEndTime);
                AvatarStatusListener avatarStatusListener = ServiceLocator.get(AvatarStatusListener.class);
                if (avatarStatusListener != null) {
                    avatarStatusListener.onAvatarUpdated(frame.avatarId, frame, currentTimeMillis);
                }
            }
            // A page with fewer than 10 frames is taken as the last one. 7 frames give isLastPage
            // true and 10 give false; listeners get the full cache either way.
            if (list.size() < 10) {
                AvatarManager owner = this.avatarManager;
                Iterator it = owner.filterListeners(owner.listeners, PurchasableAvatarListener.class).iterator();
                while (it.hasNext()) {
                    ((PurchasableAvatarListener) it.next()).onABPurchasableAvatarList(owner.avatarFrames, true);
                }
            } else {
                AvatarManager owner = this.avatarManager;
                Iterator it = owner.filterListeners(owner.listeners, PurchasableAvatarListener.class).iterator();
                while (it.hasNext()) {
                    ((PurchasableAvatarListener) it.next()).onABPurchasableAvatarList(owner.avatarFrames, false);
                }
            }
        } else {
            // A non-200 code leaves the cache unchanged and reports it with isLastPage set to
            // true.
            AvatarManager manager = this.avatarManager;
            Iterator it = manager.filterListeners(manager.listeners, PurchasableAvatarListener.class).iterator();
            while (it.hasNext()) {
                ((PurchasableAvatarListener) it.next()).onABPurchasableAvatarList(this.avatarManager.avatarFrames, true);
            }
        }
        // Page 0 replies that carry a list also trigger a forced wallet refresh through
        // pullMoneyInfos(true).
        if (pageNo == 0) {
            WalletManager.Holder.instance.pullMoneyInfos(true);
        }
    }

    /**
     * Handles a reply that carries only a result code. For page 0 it reports a zero count, then
     * clears the loading flag, disposes, and leaves listener notification to
     * AvatarManager.notifyPurchasableList.
     */
    @Override
    public void onResultCode(int resCode) {
        if (this.page == 0) {
            ProtocolResDataStatReport.StatParams statParams = ProtocolResDataStatReport.AVATAR_BOX_ONLINE_LIST.new StatParams(Integer.valueOf(0), Integer.valueOf(resCode), null, null, null, null, null, null, null, null, null, 2044);
            statParams.report();
        }
        this.avatarManager.isLoadingAvatars = false;
        this.disposable.dispose();
        AvatarManager.notifyPurchasableList(this.avatarManager);
    }
}
