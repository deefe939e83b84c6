/*
 * Drives the gift panel: it keeps the view's wallet balances current through a wallet listener
 * that is registered in onCreate and removed in onDestroy, and it runs the send-gift flow.
 * sendGift builds a SendGiftRequestModel and works out the total count across recipients, then
 * canISendTheGift checks money or package stock and expiry locally. A failed check shows a dialog
 * or toast, writes a log line and reports a stats event; a passing check notifies the view and
 * hands the model to GiftReqHelper. The remaining methods forward head icon, noble, package expiry
 * and pincode requests to their helpers, and push results to the view only while mView is
 * non-null.
 */
package com.yy.huanju.gift.boardv2.presenter;

import android.util.SparseArray;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.gift.GiftReqHelper;
import com.yy.huanju.gift.PincodeHelper;
import com.yy.huanju.gift.model.SendGiftRequestModel;
import com.yy.huanju.gift.spinner.SimpleJaldeVikInfo;
import com.yy.huanju.manager.wallet.WalletManager;
import com.yy.huanju.noble.impl.BatchUserNobleLevelUtil;
import com.yy.huanju.util.HelloToast;
import com.yy.sdk.module.gift.GiftInfo;
import com.yy.sdk.module.gift.MoneyInfo;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.room.call.RoomSession;
import app.room.entity.RoomEntity;

import app.callbacks.RennoRexUtils;
import app.helper.AppHelper;
import app.download2.ServerTimeUtils;
import app.room.session.RoomSessionManager;
import app.gift.ui.GiftPkgCache;
import app.logging.Logger;
import app.gift.pcs.CheckPackageRedPointAck;
import app.gift.pcs.GiftSeqAck;
import app.gift.pcs.PackageInfo2;
import app.gift.send.callback.GiftSendListener;
import q.y.a.u2.g0.contract.GiftPanelCallbacks;
import q.y.a.u2.g0.contract.GiftPanelView;
import app.avatarbox.loader.UserHeadIconCache;
import app.ipc.client.ProtoSourceHelper;
import app.livestats.StatisManager;
import app.login.session2.LoginSession;
import app.util.CommonUtils;
import service.facet.Facet;
import app.service.ServiceLocator;

import sg.bigo.core.mvp.presenter.BasePresenterImpl;
import sg.bigo.svcapi.RequestUICallback;

@Metadata
public final class GiftBoardPresenterV2 extends BasePresenterImpl<GiftPanelCallbacks, Facet> implements GiftPanelView {
    public static final String TAG = "GiftBoardPresenterV2";
    public static final GiftBoardPresenterCompanion Companion = new GiftBoardPresenterCompanion(null);
    /**
     * Maps the wallet's money infos onto the view's two balances. Null or empty gives 0 and 0, one
     * entry gives its count and 0, and two entries give both counts, e.g. counts 120 and 8 become
     * updateMoneyInfo(120, 8). Three or more entries leave the view unchanged.
     */
    private final WalletManager.RechargeListenerAdapter mWalletCallback = new WalletManager.RechargeListenerAdapter() { 
        @Override
        public void onMoneyInfoUpdated(boolean success, MoneyInfo[] infos) {
            if ((infos == null || infos.length == 0) ? true : false) {
                GiftPanelCallbacks c1 = GiftBoardPresenterV2.this.mView;
                if (c1 != null) {
                    c1.updateMoneyInfo(0, 0);
                    return;
                }
                return;
            }
            int length = infos.length;
            if (length == 1) {
                GiftPanelCallbacks c1 = GiftBoardPresenterV2.this.mView;
                if (c1 == null) {
                    return;
                }
                c1.updateMoneyInfo(infos[0].mCount, 0);
            } else if (length == 2) {
                GiftPanelCallbacks c1 = GiftBoardPresenterV2.this.mView;
                if (c1 == null) {
                    return;
                }
                c1.updateMoneyInfo(infos[0].mCount, infos[1].mCount);
            }
        }
    };

    public GiftBoardPresenterV2(GiftPanelCallbacks view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    /**
     * Returns 0 when sending may go ahead, -1 or -2 when money of type 1 or 2 is short, -3 when
     * package stock is short and -4 when the package gift has expired. Gifts not from the package
     * page are judged by money alone.
     */
    private final int canISendTheGift(GiftReqHelper.SendGiftInfo info, int count) {
        if (!info.isFromGiftPkgPage()) {
            GiftInfo giftInfo = info.giftInfo;
            Intrinsics.checkNotNullExpressionValue(giftInfo, "info.giftInfo");
            return isMoneyEnough(giftInfo, count);
        }
        PackageInfo2 giftPkgInfo = info.giftPkgInfo;
        long expireTime = giftPkgInfo != null ? giftPkgInfo.getExpireTime() : 0L;
        // Expiry is in seconds and is compared with server time in milliseconds divided by 1000,
        // e.g. an expireTime of 1000 against 1000500 ms gives 1000 <= 1000, so -4. A value of 0,
        // including a missing package, counts as never expiring.
        if (expireTime > 0 && expireTime <= ServerTimeUtils.INSTANCE.getServerTimeMillis() / 1000) {
            return -4;
        }
        return GiftPkgCache.Holder.INSTANCE.hasEnoughGift(count, info.giftPkgInfo) ? 0 : -3;
    }

    /**
     * Returns null only when the gift comes from a room and no room is current; outside a room the
     * model is still built, with room id 0.
     */
    private final SendGiftRequestModel getSendGiftRequestModel(int count, GiftReqHelper.SendGiftInfo info) {
        RoomSession roomSession = RoomSessionManager.getInstance().getCurrentRoom();
        if (info.isFromRoom() && roomSession == null) {
            Logger.info(TAG, " sendGiftInfo or roomEntity maybe null  ==== sendGiftInfo is : " + info + " ==== roomEntity is : " + roomSession);
            return null;
        }
        
        Collection sendToUids = info.sendToUids;
        // A non-empty sendToUids list takes precedence over the single sendToUid as the
        // recipients.
        boolean isSendToMultiUser = sendToUids == null || sendToUids.isEmpty() ? false : true;
        
        SendGiftRequestModel model = new SendGiftRequestModel();
        model.setGiftInfo(info.giftInfo);
        model.setSendToUid(info.sendToUid);
        model.setEntrace(info.entrance);
        model.setGiftCount(count);
        GiftInfo giftInfo = info.giftInfo;
        model.setGiftTypeId(giftInfo == null ? 0 : giftInfo.mId);
        model.setRoomId(roomSession != null ? ((RoomEntity) roomSession).roomId : 0);
        // The toUids list always holds at least one uid: either every uid of sendToUids or just
        // sendToUid.
        ArrayList<Integer> list = new ArrayList<>();
        if (isSendToMultiUser) {
            list.addAll(info.sendToUids);
        } else {
            list.add(Integer.valueOf(info.sendToUid));
        }
        model.setToUids(list);
        // useMoney is always 0, while usePackage is 1 only for gifts sent from the package page.
        model.setUseMoney((byte) 0);
        model.setUsePackage((byte) (info.isFromGiftPkgPage() ? 1 : 0));
        model.setIsRoomPkAssist(info.isRoomPkAssist);
        model.setDispatchId(info.dispatchId);
        model.setAction(info.action);
        return model;
    }

    /**
     * The price is multiplied as a long, so a large unit price times count cannot overflow int,
     * e.g. 500 times 3 asks the wallet for 1500. A shortfall in a money type other than 1 or 2
     * still returns 0 and is not blocked here.
     */
    private final int isMoneyEnough(GiftInfo info, int count) {
        int mMoneyTypeId = info.mMoneyTypeId;
        return !WalletManager.Holder.instance.hasEnoughMoney(mMoneyTypeId, (long) info.mMoneyCount * count) 
            ? (mMoneyTypeId == 1 ? -1 : (mMoneyTypeId == 2 ? -2 : 0)) 
            : 0;
    }

    /**
     * Builds one log line with the check result, the gift id, the count, both wallet balances and,
     * when present, the package stock and the gift price.
     */
    private final void logSendGiftResult(int checkResult, SendGiftRequestModel model, int sendCount, GiftReqHelper.SendGiftInfo info) {
        if (model == null) return;
        
        int coins = WalletManager.Holder.instance.getMoneyCount(1);
        int diamonds = WalletManager.Holder.instance.getMoneyCount(2);
        StringBuilder logMsg = new StringBuilder();
        logMsg.append(CommonUtils.buildStrIntStr(" local check result ----> ", checkResult, " send gift id ----> ")
                   .append(model.getGiftTypeId()).append(" send gift count is ---> ")
                   .append(sendCount).append(" user coin is ---> ").append(coins)
                   .append(" user diamond is ---> ").append(diamonds).toString());
        
        if (info.giftPkgInfo != null) {
            logMsg.append(CommonUtils.newBuilderStr(" user gift pkg is ---> ").append(info.giftPkgInfo.count).toString());
        }
        if (info.giftInfo != null) {
            logMsg.append(CommonUtils.newBuilderStr(" gift money type ----> ").append(info.giftInfo.mMoneyTypeId)
                       .append(" gift money count ---> ").append(info.giftInfo.mMoneyCount).toString());
        }
        Logger.info(TAG, logMsg.toString());
    }

    /**
     * Sends stats event 0305201 with the wallet balances, recipient count, gift price and package
     * stock. The check result is recomputed here with the count passed in, which sendGift gives
     * per recipient.
     */
    private final void reportLocalCheckMoneyFailed(GiftReqHelper.SendGiftInfo info, int count, SendGiftRequestModel model) {
        Map<String, String> map = new HashMap<>();
        map.put("gift_count", String.valueOf(count));
        map.put("user_coins", String.valueOf(WalletManager.Holder.instance.getMoneyCount(1)));
        map.put("user_diamond", String.valueOf(WalletManager.Holder.instance.getMoneyCount(2)));
        map.put("send_gift_count", String.valueOf(model.getToUids().size()));
        map.put("send_gift_check_result", String.valueOf(canISendTheGift(info, count)));
        map.put("is_send_gift_pkg", String.valueOf(info.isFromGiftPkgPage()));
        
        GiftInfo giftInfo = info.giftInfo;
        if (giftInfo != null) {
            map.put("gift_money_type", String.valueOf(giftInfo.mMoneyTypeId));
            map.put("gift_money_count", String.valueOf(giftInfo.mMoneyCount));
        }
        map.put("user_gift_pkg", String.valueOf(info.giftPkgInfo != null ? info.giftPkgInfo.count : 0));
        map.put("gift_id", String.valueOf(model.getGiftTypeId()));
        StatisManager.InstanceHolder.instance.reportEvent("0305201", map);
    }

    /**
     * Turns the check result into a user prompt and a yes or no; 0 and any unlisted code allow
     * sending. The log line is written whichever case is taken.
     */
    private final boolean shouldSendGiftReq(SendGiftRequestModel model, int count, GiftReqHelper.SendGiftInfo info) {
        int checkResult = canISendTheGift(info, count);
        boolean shouldSend = true;
        
        switch(checkResult) {
            case -4:
                HelloToast.showToast(R.string.aax, 0, 0L, 6);
                shouldSend = false;
                break;
            case -3:
                GiftPanelCallbacks mView = this.mView;
                if (mView != null) {
                    mView.showNotEnoughPkgGiftTipsDialog();
                }
                shouldSend = false;
                break;
            case -2:
                mView = this.mView;
                if (mView != null) {
                    mView.showNotEnoughMoneyTipsDialog(2);
                }
                // Both money-shortfall cases also set room id 30 on LoginSession when that service
                // is available.
                LoginSession loginSession = ServiceLocator.getService(LoginSession.class);
                if (loginSession != null) {
                    loginSession.setRoomId(30);
                }
                shouldSend = false;
                break;
            case -1:
                mView = this.mView;
                if (mView != null) {
                    mView.showNotEnoughMoneyTipsDialog(1);
                }
                loginSession = ServiceLocator.getService(LoginSession.class);
                if (loginSession != null) {
                    loginSession.setRoomId(30);
                }
                shouldSend = false;
                break;
        }
        
        logSendGiftResult(checkResult, model, count, info);
        return shouldSend;
    }

    @Override
    public void checkPkgGiftExpire() {
        // Asks the server whether the package expiry reminder should show; a timeout clears the
        // reminder.
        GiftSeqAck request = new GiftSeqAck();
        ProtoSourceHelper.getInstance().send(request, new RequestUICallback<CheckPackageRedPointAck>() { 
            @Override
            public void onUITimeout() {
                Logger.warn(TAG, "check package gift expire tips timeout.");
                GiftPanelCallbacks c1 = GiftBoardPresenterV2.this.mView;
                if (c1 != null) {
                    c1.updatePkgGiftExpireRemind(false);
                }
            }

            @Override
            public void onUIResponse(CheckPackageRedPointAck res) {
                Intrinsics.checkNotNullParameter(res, "res");
                String message = "check package gift expire tips response, res = " + res;
                GiftPanelCallbacks c1 = GiftBoardPresenterV2.this.mView;
                if (c1 != null) {
                    // The reminder shows only when resCode is 200 and showRedPoint is 1; any other
                    // response hides it.
                    c1.updatePkgGiftExpireRemind(res.resCode == 200 && res.showRedPoint == 1);
                }
            }
        });
    }

    @Override
    public void loadUserHeadIcons(List<SimpleJaldeVikInfo> users) {
        Intrinsics.checkNotNullParameter(users, "users");
        // Copies uids in list order; the negative index guard fires only if the counter overflows
        // int.
        int[] uids = new int[users.size()];
        int index = 0;
        for (SimpleJaldeVikInfo info : users) {
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            uids[index] = info.getUid();
            index++;
        }
        // The callback builds a uid-keyed SparseArray with one entry for each requested uid,
        // holding whatever hList returns for that uid, and passes it to the view's user bar.
        UserHeadIconCache.getInstance().fetchBatch(uids, hList -> {
            SparseArray array = new SparseArray();
            for (int uid : uids) {
                array.put(uid, hList.get(uid));
            }
            GiftPanelCallbacks mView = GiftBoardPresenterV2.this.mView;
            if (mView != null) {
                mView.updateUserBar(array);
            }
        });
    }

    @Override
    public void loadUserNobleInfo() {
        // Reads the cached noble level of the current user; a null entity leaves the view
        // unchanged.
        BatchUserNobleLevelUtil.getInstance().loadCached(RennoRexUtils.getMyUid(), false, entity -> {
            if (entity != null) {
                GiftPanelCallbacks mView = GiftBoardPresenterV2.this.mView;
                if (mView != null) {
                    mView.updateUserNobleInfo(entity.isNoble());
                }
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The listener is added before the pull so that the pulled balances reach mWalletCallback
        // and therefore the view.
        WalletManager.Holder.instance.addListener(this.mWalletCallback);
        WalletManager.Holder.instance.pullMoneyInfos(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the listener stops wallet updates from reaching this presenter after it is
        // destroyed.
        WalletManager.Holder.instance.removeListener(this.mWalletCallback);
    }

    @Override
    public void onGetPincode(GiftSendListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Pincode results go straight to the listener and not through the view.
        PincodeHelper.getInstance().requestPincode(listener);
    }

    @Override
    public void onSendPincode(String pincode, GiftSendListener listener) {
        Intrinsics.checkNotNullParameter(pincode, "pincode");
        Intrinsics.checkNotNullParameter(listener, "listener");
        PincodeHelper.getInstance().sendPincode(pincode, listener);
    }

    @Override
    public void sendGift(int count, GiftReqHelper.SendGiftInfo sendGiftInfo) {
        Intrinsics.checkNotNullParameter(sendGiftInfo, "sendGiftInfo");
        SendGiftRequestModel sendGiftRequestModel = getSendGiftRequestModel(count, sendGiftInfo);
        if (sendGiftRequestModel == null) return;
        
        Collection sendToUids = sendGiftInfo.sendToUids;
        // With several recipients the total is the number of uids left by AppHelper.filterUids
        // times count, e.g. 2 remaining uids and count 5 give 10; the model itself keeps the
        // per-recipient count.
        int sendCount = (sendToUids == null || sendToUids.isEmpty()) ? count :
            AppHelper.filterUids(CollectionsKt.toMutableList(sendGiftInfo.sendToUids), false).size() * count;
        
        boolean shouldSend = shouldSendGiftReq(sendGiftRequestModel, sendCount, sendGiftInfo);
        // The stats report receives count, not the total sendCount used for the check.
        if (!shouldSend) {
            reportLocalCheckMoneyFailed(sendGiftInfo, count, sendGiftRequestModel);
        }
        Logger.info(TAG, "shouldSendGiftReq ---> " + shouldSend);
        Logger.info(TAG, "sendGift ---> count = " + sendCount + ", giftinfo = " + sendGiftInfo.giftInfo + ", giftPkgInfo = " + sendGiftInfo.giftPkgInfo);
        Logger.info(TAG, "sendGift ---> uid = " + sendGiftInfo.sendToUid + ", uids = " + sendGiftInfo.sendToUids);
        
        // The view is told sending has started before the request goes out; when the check fails,
        // nothing is sent.
        if (shouldSend) {
            GiftPanelCallbacks mView = this.mView;
            if (mView != null) {
                mView.onStartSendGift();
            }
            GiftReqHelper.getInstance().sendGift(sendGiftRequestModel, null);
        }
    }

    @Metadata
    public static final class GiftBoardPresenterCompanion {
        public GiftBoardPresenterCompanion(DefaultConstructorMarker marker) {
        }
    }
}
