/*
 * Loads the user's gift package list from the server page by page and publishes it to
 * GiftPkgCache. requestPkgInfoList sends one GetUserPackageListReq, reports the response for
 * statistics, and appends the page to the caller's accumulator list. While the server has not set
 * isFinished, it calls itself with the last item's type and id as the next range. On the finishing
 * page it sets server time, converts the accumulated PackageInfo2 items into GiftPkgInfo, asks
 * GiftManager for missing gift definitions, stores the list in the cache and notifies its
 * listeners. Failures reach the caller only through PkgInfoCallback.onFailure.
 */
package com.yy.huanju.gift;

import androidx.annotation.NonNull;

import app.gift.ui.GiftPkgCache;
import q.y.a.u2.g0.contract.GiftTabNames;
import java.util.ArrayList;
import app.download2.ServerTimeUtils;
import app.logging.Logger;
import app.gift.pcs.GetUserPackageListAck;
import app.gift.pcs.GetUserPackageListReq;
import app.gift.pcs.PackageInfo2;
import app.util.CommonUtils;

import com.yy.huanju.statistics.ProtocolResDataStatReport;
import com.yy.sdk.module.gift.GiftInfoV3;
import com.yy.sdk.module.gift.GiftPkgInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ipc.client.ProtoSourceHelper;

import sg.bigo.svcapi.RequestCallback;

public class PkgReqHelper {

    private PkgReqHelper() {
    }

    /**
     * The holder class is initialised on first access, so INSTANCE is created lazily and only once
     * by the JVM's class-initialisation rules.
     */
    public static final class Holder {
        public static final PkgReqHelper INSTANCE = new PkgReqHelper();
    }

    /**
     * Fetches the user's package list one page at a time. Each page is appended to pkgInfoAllList
     * and the next page is requested recursively until the server marks the list finished.
     */
    public final void requestPkgInfoList(
            @NonNull final List<PackageInfo2> pkgInfoAllList,
            final int pkgType,
            int argStart,
            int argEnd,
            @NonNull final PkgInfoCallback<PackageInfo2> pkgListener) {
        GetUserPackageListReq pkgListReq = new GetUserPackageListReq();
        // The mask keeps the low 32 bits as a non-negative long; an int sequence id of -1 becomes
        // 4294967295.
        pkgListReq.seqId = ProtoSourceHelper.getInstance().getNextSeqId() & 0xFFFFFFFFL;
        pkgListReq.pkgType = pkgType;
        pkgListReq.argEnd = argEnd;
        pkgListReq.argStart = argStart;

        ProtoSourceHelper.getInstance().send(pkgListReq, new RequestCallback<GetUserPackageListAck>() {

            @Override
            public void onTimeout() {
                // A timeout reports 13, which differs from the 12 used for a non-200 result; pages
                // already appended stay in the caller's list.
                pkgListener.onFailure(13);
            }

            @Override
            public void onResponse(GetUserPackageListAck res) {

                // The statistics report is sent before the result code is checked, so failed
                // responses are reported too.
                ProtocolResDataStatReport.SEND_GIFT_LIST_MENU.new StatParams(Integer.valueOf(res.packageList.size()),
                        Integer.valueOf(res.resCode), null, Integer.valueOf(GiftTabNames.INSTANCE.getPackageGiftTab()),
                        null, null, null, null, null, null, null, 2032).report();

                // A non-200 result stops the paging; no further page is requested.
                if (res.resCode != 200) {
                    CommonUtils.logBuilderInt(CommonUtils.newBuilderStr("reqPkgInfoList fail, resCode="), res.resCode, "PkgReqHelper");
                    pkgListener.onFailure(12);
                    return;
                }

                List<PackageInfo2> packageList = res.packageList;
                if (packageList != null && packageList.size() > 0) {
                    pkgInfoAllList.addAll(packageList);
                }

                // Only a value of exactly 1 ends the paging; the server time arrives in seconds
                // and is multiplied by 1000 to get milliseconds.
                if (res.isFinished == 1) {
                    ServerTimeUtils.setServerTime(res.currentTime * 1000L);
                    GiftPkgCache cache = GiftPkgCache.Holder.INSTANCE;
                    GiftManager.GiftLoadCallback giftInfoCallback = cache.giftListener;
                    List<GiftPkgInfo> giftPkgList;
                    if (pkgInfoAllList != null && pkgInfoAllList.size() > 0) {
                        ArrayList<GiftPkgInfo> convertedList = new ArrayList<>(pkgInfoAllList.size());
                        giftPkgList = convertedList;
                        // 本地缺少礼物信息的礼物id，稍后统一拉取
                        ArrayList<Integer> missingGiftIds = new ArrayList<>();
                        for (PackageInfo2 pkgInfo : pkgInfoAllList) {
                            GiftPkgInfo giftPkgInfo;
                            // A null entry is logged and dropped. An entry whose gift definition
                            // is not found locally is kept with a null giftInfo, and its id is
                            // queued for a batch fetch.
                            if (pkgInfo == null) {
                                Logger.log("PackageUtil", "toGiftPkgInfo, pkgInfo null");
                                giftPkgInfo = null;
                            } else {
                                GiftInfoV3 giftInfo = GiftManager.instance.getGiftInfoOrPull(pkgInfo.id, true);
                                if (giftInfo == null) {
                                    Logger.log("PackageUtil",
                                            CommonUtils.newBuilderStr("toGiftPkgInfo, not found giftId=").append(pkgInfo.id).toString());
                                }
                                giftPkgInfo = new GiftPkgInfo(pkgInfo, giftInfo);
                            }
                            if (giftPkgInfo == null) {
                                Logger.log("PackageUtil", "toGiftPkgList, giftPkgInfo null");
                                continue;
                            }
                            if (giftPkgInfo.giftInfo == null) {
                                missingGiftIds.add(Integer.valueOf(pkgInfo.id));
                            }
                            convertedList.add(giftPkgInfo);
                        }
                        if (!missingGiftIds.isEmpty()) {
                            // All missing ids go out in one fetch, with the cache's gift listener
                            // as the callback.
                            GiftManager.instance.fetchGiftInfos(missingGiftIds, true, giftInfoCallback);
                        }
                    } else {
                        Logger.log("PackageUtil", "toGiftPkgList, list null");
                        giftPkgList = Collections.emptyList();
                    }
                    // The list is copied into a new ArrayList, so the cache holds a mutable list
                    // of its own even when the immutable empty list was chosen above.
                    cache.pkgList = new ArrayList<>(giftPkgList);
                    GiftPkgCache owner = cache;
                    GiftPkgCache.notifyListeners(owner, owner.pkgList);
                } else if (packageList != null && packageList.size() > 0) {
                    // 继续获取剩余礼物
                    PackageInfo2 lastPkgInfo = (PackageInfo2) CommonUtils.getFromEnd(packageList, 1);
                    // The next range starts from the last item: a last item with type 3 and id
                    // 1005 gives argStart 3 and argEnd 1005. The same accumulator is passed on, so
                    // pages collect across calls.
                    requestPkgInfoList(pkgInfoAllList, pkgType, lastPkgInfo.type, lastPkgInfo.id, pkgListener);
                }
            }
        });
    }

    /**
     * Carries failures only; a successful load is delivered through GiftPkgCache's listeners.
     */
    public interface PkgInfoCallback<E extends PackageInfo2> {
        void onFailure(int errCode);
    }
}
