/*
 * Holds the current user's wallet state as one shared instance reached through `Holder.instance`:
 * the balance of each currency type and the recharge offers. `pullMoneyInfos` and
 * `pullRechargeInfos` send requests, and on reply they replace `moneyInfos` or `promotionInfo` and
 * then notify the registered RechargeListeners. The two order requests read `promotionInfo` to
 * fill the request, and their reply handlers can replace `promotionInfo` as well. Balance queries
 * read the last pulled `moneyInfos`, so they give 0 until a pull succeeds. `addListener` and
 * `removeListener` are synchronized, but the reply handlers read the listener list without the
 * lock.
 */
package com.yy.huanju.manager.wallet;

import android.app.Activity;

import com.facebook.common.util.UriUtil;
import com.yy.huanju.statistics.ProtocolResDataStatReport;
import com.yy.huanju.visitor.VisitorStateManager;
import com.yy.sdk.module.gift.MoneyInfo;
import com.yy.sdk.module.gift.PromotionInfo;
import com.yy.sdk.module.gift.PromotionType;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.callbacks.RennoRexUtils;
import app.logging.Logger;
import app.login.session2.LoginSession;
import app.main.client.pay.AliPayHelper;
import app.main.core.recharge.RechargeOrderRunnable;
import app.main.core.recharge.RechargeOrderTask;
import app.gift.pcs.GetRechargeInfosAck;
import app.gift.pcs.GiftStatusReq;
import app.main.sdk.service.protocol.MoneyInfoAck;
import app.main.sdk.service.protocol.MoneyInfoReq;
import app.gift.pcs.RechargeOrderV2Ack;
import app.gift.pcs.WxRechargeOrderAck;

import app.ipc.client.ProtoSourceHelper;
import app.service.ServiceLocator;

import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;
import sg.bigo.svcapi.RequestUICallback;
import app.gift.pcs.WxRechargeOrderReq;

public class WalletManager {
    /**
     * Stays null until the first `pullMoneyInfos` reply with result code 200.
     */
    public MoneyInfo[] moneyInfos;
    /**
     * Starts as a newly constructed PromotionInfo, so order requests can read it before any
     * recharge pull.
     */
    public PromotionInfo promotionInfo = new PromotionInfo();
    public List<RechargeListener> listeners = new ArrayList<>();

    public interface AlipayOrderCallback {
        void onFailed();

        void onOrderSuccess(PromotionInfo promotionInfo, PromotionType promotionType, RechargeOrderV2Ack rechargeOrderV2Ack);
    }

    public static class Holder {
        /**
         * The instance is created when Holder is first used; the private constructor leaves this
         * field as the only way to get one.
         */
        public static WalletManager instance = new WalletManager();
    }

    public interface RechargeListener {
        void onMoneyInfoUpdated(boolean isHaveBlackDiamond, MoneyInfo[] moneyInfos);

        void onPromotionUpdated(PromotionInfo promotionInfo, Map<Integer, Integer> map);
    }

    /**
     * Supplies an empty `onPromotionUpdated`, so a subclass needs to implement only
     * `onMoneyInfoUpdated`.
     */
    public static abstract class RechargeListenerAdapter implements RechargeListener {
        @Override
        public void onPromotionUpdated(PromotionInfo promotionInfo, Map<Integer, Integer> map) {
        }
    }

    public enum RechargeType {
        ZHIFUBAO_WAP("支付宝wap网页支付"),
        ZHIFUBAO_CLIENT("支付宝快捷支付"),
        WX_CLIENT("微信支付");
        
        private String mStrValue;

        RechargeType(String strValue) {
            this.mStrValue = strValue;
        }

        public String getStringValue() {
            return this.mStrValue;
        }
    }

    public interface WxOrderCallback {
        void onFailed();

        void onOrderSuccess(PromotionInfo promotionInfo, PromotionType promotionType, WxRechargeOrderAck wxRechargeOrderAck);
    }

    private WalletManager() {
    }

    /**
     * Null listeners and listeners already present, compared with equals, are ignored.
     */
    public synchronized void addListener(RechargeListener rechargeListener) {
        if (rechargeListener != null) {
            if (this.listeners.indexOf(rechargeListener) < 0) {
                this.listeners.add(rechargeListener);
            }
        }
    }

    public String getRechargeIconUrl(int rechargeType) {
        int iconResId;
        // Type 1 maps to drawable b4s and type 2 to b4p; any other type uses resource id -1.
        if (rechargeType != 1) {
            iconResId = rechargeType != 2 ? -1 : R.drawable.b4p;
        } else {
            iconResId = R.drawable.b4s;
        }
        return UriUtil.getUriForResourceId(iconResId).toString();
    }

    public MoneyInfo getMoneyInfo(int typeId) {
        MoneyInfo[] moneyInfoArray = this.moneyInfos;
        // There is no data before the first successful pull, and an empty array gives null as
        // well.
        if (moneyInfoArray == null || moneyInfoArray.length == 0) {
            return null;
        }
        for (MoneyInfo moneyInfo : moneyInfoArray) {
            // When two entries share a type id, the first one in the array is returned.
            if (moneyInfo.mTypeId == typeId) {
                return moneyInfo;
            }
        }
        return null;
    }

    public int getMoneyCount(int typeId) {
        MoneyInfo moneyInfo = getMoneyInfo(typeId);
        if (moneyInfo == null) {
            return 0;
        }
        return moneyInfo.mCount;
    }

    public boolean hasEnoughMoney(int typeId, long amount) {
        MoneyInfo moneyInfo = getMoneyInfo(typeId);
        if (moneyInfo == null) {
            // An unknown type counts as a balance of 0. For example, an amount of 0 gives true and
            // an amount of 5 gives false.
            return 0 >= amount;
        }
        // The count is widened to long before the comparison with the long amount.
        return ((long) moneyInfo.mCount) >= amount;
    }

    public void pullMoneyInfos(final boolean isHaveBlackDiamond) {
        MoneyInfoReq moneyInfoReq = new MoneyInfoReq();
        moneyInfoReq.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
        moneyInfoReq.uid = RennoRexUtils.getMyUid();
        // The flag is inverted: true is sent as 0 and false as 1, while listeners still receive
        // the original boolean.
        moneyInfoReq.flag = (byte) (isHaveBlackDiamond ? 0 : 1);
        ProtoSourceHelper.getInstance().send(moneyInfoReq, new RequestUICallback<MoneyInfoAck>() {
            @Override
            public void onUIResponse(MoneyInfoAck moneyInfoAck) {
                // Every reply is counted in the statistics, failing ones included; only result
                // code 200 replaces the balances.
                ProtocolResDataStatReport.MONEY_INFO_STATUS.new StatParams(null, Integer.valueOf(moneyInfoAck.resCode)).report();
                if (moneyInfoAck.resCode != 200) {
                    Logger.error("WalletManager", "getMoneyInfo: error, null");
                    return;
                }
                MoneyInfo[] moneyInfoArray = (MoneyInfo[]) moneyInfoAck.moneyInfos.toArray(new MoneyInfo[0]);
                WalletManager.this.moneyInfos = moneyInfoArray;
                // Listeners are called on a copy of the list, so a listener that adds or removes
                // itself during the callback does not disturb the loop.
                RechargeListener[] snapshot = WalletManager.this.listeners.toArray(new RechargeListener[0]);
                int size = snapshot.length;
                for (int i = 0; i < size; i++) {
                    if (snapshot[i] != null) {
                        snapshot[i].onMoneyInfoUpdated(isHaveBlackDiamond, moneyInfoArray);
                    }
                }
            }

            @Override
            public void onUITimeout() {
            }
        });
    }

    public void pullRechargeInfos() {
        // While visitor state is enabled, no request is sent and listeners are not called.
        if (VisitorStateManager.isEnabled("pullRechargeInfos")) {
            return;
        }
        GiftStatusReq getRechargeInfosReq = new GiftStatusReq();
        getRechargeInfosReq.status = RennoRexUtils.getRemoteVersion();
        // The mask keeps the low 32 bits as a non-negative long; for example, a sequence id of -1
        // becomes 4294967295.
        getRechargeInfosReq.seqId = ProtoSourceHelper.getInstance().getNextSeqId() & 4294967295L;
        getRechargeInfosReq.ownerUid = RennoRexUtils.getMyUid();
        getRechargeInfosReq.flag = 1;
        getRechargeInfosReq.count = 1;
        ProtoSourceHelper.getInstance().send(getRechargeInfosReq, new RequestUICallback<GetRechargeInfosAck>() {
            @Override
            public void onUITimeout() {
                Logger.warn("WalletManager", "pullRechargeInfos() onUITimeout");
                // On timeout, each listener gets null for both the promotion info and the map.
                // This loop indexes the live list rather than a copy.
                for (int i = 0; i < WalletManager.this.listeners.size(); i++) {
                    if (WalletManager.this.listeners.get(i) != null) {
                        WalletManager.this.listeners.get(i).onPromotionUpdated(null, null);
                    }
                }
            }

            @Override
            public void onUIResponse(GetRechargeInfosAck getRechargeInfosAck) {
                if (getRechargeInfosAck == null) {
                    Logger.warn("WalletManager", "pullRechargeInfos() onUIResponse is null ");
                    return;
                }
                PromotionInfo promotionInfo = getRechargeInfosAck.promotionInfo;
                // The menu size is reported as 0 when the reply has no promotion info.
                ProtocolResDataStatReport.RECHARGE_MENU_LIST.new StatParams(Integer.valueOf(promotionInfo != null ? promotionInfo.rechargeInfos.size() : 0),
                        Integer.valueOf(getRechargeInfosAck.resCode)).report();
                // The offers are replaced only when the reply is for this user and has at least
                // one option. Listeners are still called afterwards, with the offers that were
                // kept.
                if (getRechargeInfosAck.uid == RennoRexUtils.getMyUid() && promotionInfo != null && !promotionInfo.rechargeInfos.isEmpty()) {
                    WalletManager.this.promotionInfo = promotionInfo;
                }
                LoginSession loginSession = ServiceLocator.get(LoginSession.class);
                // Account ids come from the manager's current offers, whether they were just
                // replaced or kept.
                if (loginSession != null) {
                    WalletManager walletManager = WalletManager.this;
                    PromotionInfo promotionInfo2 = walletManager.promotionInfo;
                    Objects.requireNonNull(walletManager);
                    // Recharge ids of the 1, 6 and 30 amount options
                    ArrayList<Integer> arrayList = new ArrayList<>();
                    for (int i = 0; i < promotionInfo2.rechargeInfos.size(); i++) {
                        PromotionType promotionType = promotionInfo2.rechargeInfos.get(i);
                        int amountCents = promotionType.diamond.mAmountCents;
                        // For example, options with amounts 1, 6, 12 and 30 and ids 7, 8, 9 and 10
                        // give the list [7, 8, 10].
                        if (amountCents == 1 || amountCents == 6 || amountCents == 30) {
                            arrayList.add(Integer.valueOf(promotionType.mRechargeId));
                        }
                    }
                    loginSession.setAccountIds(arrayList);
                }
                for (int i3 = 0; i3 < WalletManager.this.listeners.size(); i3++) {
                    if (WalletManager.this.listeners.get(i3) != null) {
                        // The reply's `mapIgnot` goes to each listener without change, next to the
                        // manager's current offers.
                        WalletManager.this.listeners.get(i3).onPromotionUpdated(WalletManager.this.promotionInfo, getRechargeInfosAck.mapIgnot);
                    }
                }
            }
        });
    }

    public synchronized void removeListener(RechargeListener rechargeListener) {
        if (rechargeListener != null) {
            // `remove(Object)` drops the first element equal to the listener.
            if (this.listeners.indexOf(rechargeListener) >= 0) {
                this.listeners.remove(rechargeListener);
            }
        }
    }

    public void requestOrder(Activity activity, String orderInfo, AliPayHelper.Callback callback) {
        RechargeOrderTask rechargeOrderTask = new RechargeOrderTask();
        // The payment callback is attached to the task before the runnable is queued on the
        // background executor.
        rechargeOrderTask.callback = callback;
        AppExecutors executors = AppExecutors.getInstance();
        TaskType taskType = TaskType.BACKGROUND;
        RechargeOrderRunnable rechargeOrderRunnable = new RechargeOrderRunnable(rechargeOrderTask, activity, orderInfo);
        executors.execute(taskType, new AppExecutors.RunnableTask(executors, rechargeOrderRunnable), null, null);
    }

    /**
     * Asks the server for an Alipay order of the recharge option rechargeId; the answer goes to callback.
     */
    public void requestOrderV2(int rechargeId, AlipayOrderCallback callback) {
        app.gift.pcs.RechargeOrderV2Req req = new app.gift.pcs.RechargeOrderV2Req();
        req.appId = RennoRexUtils.getAppId();
        req.seqId = ProtoSourceHelper.getInstance().getNextSeqId() & 4294967295L;
        req.rechargeId = rechargeId;
        req.rechargeChannel = RechargeType.ZHIFUBAO_CLIENT.getStringValue();
        // The first-recharge flag and the promotion type id come from the offers held now, so a
        // recent `pullRechargeInfos` makes them current.
        req.isFirstRecharge = promotionInfo.firstRechange;
        req.promotionTypeId = promotionInfo.mPromotionTypeId;
        // Unlike `requestWxOrder`, nothing checks that `rechargeId` is a current option; the
        // result of `getPromotionType` goes to the callback as it is.
        ProtoSourceHelper.getInstance().send(req, new RequestOrderV2Callback(this, callback, promotionInfo.getPromotionType(rechargeId)));
    }

    /**
     * Asks the server for a WeChat order of the recharge option rechargeId; the answer goes to callback. An id
     * that is not among the current recharge options fails at once.
     */
    public void requestWxOrder(int rechargeId, WxOrderCallback callback) {
        PromotionType promotionType = promotionInfo.getPromotionType(rechargeId);
        if (promotionType == null) {
            // Here `callback` must not be null, and it fails at once on the caller's thread
            // without any request being sent.
            callback.onFailed();
            return;
        }
        app.gift.pcs.WxRechargeOrderReq req = new app.gift.pcs.WxRechargeOrderReq();
        req.appId = RennoRexUtils.getAppId();
        req.seqId = ProtoSourceHelper.getInstance().getNextSeqId() & 4294967295L;
        req.rechargeId = rechargeId;
        req.rechargeChannel = RechargeType.WX_CLIENT.getStringValue();
        req.isFirstRecharge = promotionInfo.firstRechange;
        req.promotionTypeId = promotionInfo.mPromotionTypeId;
        // The option found above is handed to the reply handler, so the callback gets the option
        // as it was at request time.
        ProtoSourceHelper.getInstance().send(req, new RequestWxOrderCallback(this, callback, promotionType));
    }
}
