/*
 * Drives the hand-painted gift panel. It picks the selected gift, checks whether the user may send
 * it, packs the drawn points into a binary gift parameter and submits the request through
 * GiftReqHelper. Send results and pincode results come back through listener fields, which open
 * the panel's dialogs, show toasts and report a stats event. The selected gift, the recipient uids
 * and the mic lists are shared state. onPaintedViewAdded fills them, setSendUidList should run
 * before sendGift because the cost check scales with the recipient count, and onPaintedViewRemoved
 * clears them.
 */
package com.yy.huanju.component.gift.paintedgift.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.yy.huanju.bindphone.BindPhoneInAppManager;
import com.yy.huanju.component.gift.paintedgift.view.HandPaintedGiftView;
import com.yy.huanju.gift.GiftManager;
import com.yy.huanju.gift.GiftReqHelper;
import com.yy.huanju.gift.PincodeHelper;
import com.yy.huanju.gift.model.SendGiftRequestModel;
import com.yy.huanju.gift.spinner.SimpleJaldeVikInfo;
import com.yy.huanju.manager.wallet.WalletManager;
import com.yy.huanju.noble.impl.BatchUserNobleLevelUtil;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.util.HelloToast;
import com.yy.sdk.module.gift.GiftInfo;
import com.yy.sdk.module.gift.GiftInfoV3;
import com.yy.sdk.module.gift.MoneyInfo;

import dora.voice.changer.R;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.core.AppState;
import service.facet.Facet;
import service.lifecycle.LifecycleHolder;
import app.apm.util.AppUtils2;
import app.room.call.RoomSession;
import app.room.entity.RoomEntity;
import app.livestats.StatisManager;
import app.callbacks.RennoRexUtils;
import app.gift.painted.sort.GiftMoneyComparator;
import app.gift.painted.sort.NobleStatusCallback;
import app.gift.painted2.PaintedGiftPanelView;
import app.gift.send2.GiftSendErrorHandler;
import app.gift.send.callback.GiftSendListener;
import app.gift.send.callback.GiftSendLogger;
import app.media.transfer.FrescoBitmapLoader;
import app.logging.Logger;
import app.login.dispatch.ProtoHelper;
import app.room.session.RoomSessionManager;
import app.gift.pcs.BitmapInfo;
import app.gift.pcs.HandGiftInfo;
import client.base.sdk.protocol.gift.PaintPoint;
import app.gift.pcs.PincodeResult;
import app.gift.pcs.PincodeVerifyResult;
import app.gift.pcs.SendGiftError;
import app.gift.pcs.ViewInfo;

import sg.bigo.core.mvp.presenter.BasePresenterImpl;

public class PaintedGiftPresenter extends BasePresenterImpl<PaintedGiftPanelView, Facet> {
    private static final String TAG = "PaintedGiftPresenter";
    /**
     * Forwards the first and second balance counts to the panel. Any array whose length is not
     * exactly two, or that has a null entry, is ignored, so the view keeps its previous balance.
     */
    private WalletManager.RechargeListener mWalletListener = new WalletManager.RechargeListenerAdapter() {
        @Override
        public void onMoneyInfoUpdated(boolean success, MoneyInfo[] moneyInfoArr) {
            if (PaintedGiftPresenter.this.mView != null && moneyInfoArr != null && moneyInfoArr.length == 2 && moneyInfoArr[0] != null && moneyInfoArr[1] != null) {
                ((PaintedGiftPanelView) PaintedGiftPresenter.this.mView).setBalance(moneyInfoArr[0].mCount, moneyInfoArr[1].mCount);
            }
        }
    };
    /**
     * Receives the outcome of requests made in sendGift. logSendSucceed is called with a failure
     * type and chooses a dialog, while logServerInfo takes the success path. Both end by reporting
     * the result as a stats event.
     */
    private GiftSendLogger mSendGiftResultListener = new GiftSendLogger() {
        @Override
        public void logSendSucceed(SendGiftRequestModel sendGiftRequestModel, int failedType, SendGiftError sendGiftError) {
            Logger.info(PaintedGiftPresenter.TAG, "onSendGiftFailed: failedType=" + failedType);
            // For type 1001 the noble-level dialog is built from the current selection, so it is
            // skipped if the selection was cleared before the callback arrived.
            if (failedType == 1001) {
                if (PaintedGiftPresenter.this.mView != null && PaintedGiftPresenter.this.mSelectedGiftInfo != null) {
                    ((PaintedGiftPanelView) PaintedGiftPresenter.this.mView).showSendNobleGiftFailedDialog(PaintedGiftPresenter.this.mSelectedGiftInfo.getNobleLevel());
                }
            } else if (failedType == 10024) {
                if (PaintedGiftPresenter.this.mView != null) {
                    ((PaintedGiftPanelView) PaintedGiftPresenter.this.mView).showUserNeedRealNameDialog();
                }
            } else {
                // Types 10020 to 10023 share one dialog that receives the type itself. Every other
                // type goes to the shared error handler, which runs even when no view is attached.
                switch (failedType) {
                    case 10020:
                    case 10021:
                    case 10022:
                    case 10023:
                        if (PaintedGiftPresenter.this.mView != null) {
                            ((PaintedGiftPanelView) PaintedGiftPresenter.this.mView).showGiftSendFailedDialog(failedType);
                            break;
                        }
                        break;
                    default:
                        GiftSendErrorHandler.showSendGiftFailure(failedType);
                        break;
                }
            }
            PaintedGiftPresenter.this.report(false);
        }

        @Override
        public void logServerInfo(SendGiftRequestModel sendGiftRequestModel, String message) {
            Logger.info(PaintedGiftPresenter.TAG, "onSendGiftSucceed: ");
            // On success the drawing view is removed from the panel, so the user's strokes are
            // discarded.
            if (PaintedGiftPresenter.this.mView != null) {
                ((PaintedGiftPanelView) PaintedGiftPresenter.this.mView).removeHandGiftView(true);
            }
            PaintedGiftPresenter.this.report(true);
        }
    };
    /**
     * Turns pincode request and verification results into toasts. A null result shows nothing.
     */
    private GiftSendListener mPincodeResultListener = new GiftSendListener() {
        @Override
        public void onSendStart(PincodeResult pincodeResult) {
            if (pincodeResult != null) {
                // Code 200 shows a message formatted with the server's detail text. 502 and 503
                // each have their own message, and every other code shares a generic one.
                switch (pincodeResult.resCode) {
                    case 200:
                        HelloToast.showToastText(AppUtils2.getFormattedString(R.string.ac3, pincodeResult.detail), 0);
                        return;
                    case 502:
                        HelloToast.showToast(R.string.ac4, 0);
                        return;
                    case 503:
                        HelloToast.showToast(R.string.ac5, 0);
                        return;
                    default:
                        HelloToast.showToast(R.string.ac2, 0);
                        return;
                }
            }
        }

        @Override
        public void onSendRetry() {
            HelloToast.showToast(R.string.c5g, 0);
        }

        @Override
        public void onSendResponse(PincodeVerifyResult pincodeVerifyResult) {
            if (pincodeVerifyResult != null) {
                switch (pincodeVerifyResult.resCode) {
                    // Only a successful verification also dismisses the panel's send-failed
                    // dialog. Failure codes leave it open so the user can retry.
                    case 200:
                        HelloToast.showToast(R.string.acc, 0);
                        if (PaintedGiftPresenter.this.mView != null) {
                            ((PaintedGiftPanelView) PaintedGiftPresenter.this.mView).dismissGiftSendFailedDialog();
                        }
                        return;
                    case 501:
                        HelloToast.showToast(R.string.acb, 0);
                        return;
                    case 502:
                        HelloToast.showToast(R.string.acd, 0);
                        return;
                    default:
                        HelloToast.showToast(R.string.aca, 0);
                        return;
                }
            }
        }

        @Override
        public void onSendEnd() {
            HelloToast.showToast(R.string.c5g, 0);
        }
    };
    /**
     * Recipient uids, owned by this presenter. checkIfMoneyEnough multiplies by its size, so with
     * an empty list the required amount is zero.
     */
    private List<Integer> mSendUidList = new ArrayList();
    /**
     * Null until a gift is selected. sendGift dereferences it only after its leading null test.
     */
    private GiftInfoV3 mSelectedGiftInfo;
    /**
     * Holds the caller's list by reference, as assigned in onPaintedViewAdded, not a copy.
     */
    private List<SimpleJaldeVikInfo> mJaldeVikInfoList = new ArrayList();
    private List<Integer> mSelectedMicPosList = new ArrayList();
    /**
     * Id to preselect when the panel opens. It is reset to 0 on removal, and if no gift matches,
     * setDefaultSelectedGift falls back to the first gift.
     */
    private int mSelectedGiftId = 0;

    public void onPaintedViewAdded(List<SimpleJaldeVikInfo> jaldeVikInfoList, List<Integer> selectedMicPosList, int selectedGiftId) {
        // The listener is registered before the forced pull, so the refreshed balances reach the
        // panel.
        addWalletListener();
        WalletManager.Holder.instance.pullMoneyInfos(true);
        this.mJaldeVikInfoList = jaldeVikInfoList;
        this.mSelectedMicPosList = selectedMicPosList;
        // Starts the cached noble-level lookup for the current uid, then picks the initial gift
        // from the stored id.
        loadUserNobleInfo();
        this.mSelectedGiftId = selectedGiftId;
        setDefaultSelectedGift();
    }

    /**
     * clear() empties the lists that were handed to onPaintedViewAdded, so the caller's own list
     * objects are emptied as well.
     */
    public void onPaintedViewRemoved() {
        removeWalletListener();
        GiftReqHelper.getInstance().removeListener(this.mSendGiftResultListener);
        this.mSendUidList.clear();
        this.mSelectedGiftInfo = null;
        this.mJaldeVikInfoList.clear();
        this.mSelectedMicPosList.clear();
        this.mSelectedGiftId = 0;
    }

    public PaintedGiftPresenter(@NonNull PaintedGiftPanelView paintedGiftPanelView) {
        super(paintedGiftPanelView);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both listeners are removed here too, so no callback reaches a destroyed view if
        // onPaintedViewRemoved was never called.
        removeWalletListener();
        GiftReqHelper.getInstance().removeListener(this.mSendGiftResultListener);
    }

    public void addWalletListener() {
        WalletManager.Holder.instance.addListener(this.mWalletListener);
    }

    public void removeWalletListener() {
        WalletManager.Holder.instance.removeListener(this.mWalletListener);
    }

    /**
     * Returns the unit price of one gift, not the total for all recipients and counts. It returns
     * 0 when nothing is selected.
     */
    public int getGiftCost() {
        GiftInfo giftInfo = this.mSelectedGiftInfo;
        if (giftInfo == null) {
            return 0;
        }
        return giftInfo.mMoneyCount;
    }

    public String getSelectedGiftName() {
        GiftInfo giftInfo = this.mSelectedGiftInfo;
        if (giftInfo == null) {
            return "";
        }
        return giftInfo.mName;
    }

    public int getSendToUidSize() {
        return this.mSendUidList.size();
    }

    public int getGiftMoneyTypeId() {
        GiftInfo giftInfo = this.mSelectedGiftInfo;
        if (giftInfo == null) {
            return 0;
        }
        return giftInfo.mMoneyTypeId;
    }

    /**
     * Checks run in a fixed order: selection present, phone binding, the one-time type-6 tip,
     * noble level, then balance. The first failing check shows its dialog and stops the send, so a
     * user lacking both money and noble level sees only the noble dialog.
     */
    public void sendGift(int giftCount) {
        if (this.mSelectedGiftInfo == null) {
            Logger.error(TAG, "sendGift: selected giftInfo is null");
        } else if (checkNeedBindPhoneTipsDialog()) {
            Logger.info(TAG, "sendGift interrupt: need bind phone.");
            LifecycleHolder view = this.mView;
            if (view != null) {
                ((PaintedGiftPanelView) view).showNeedBindPhoneDialog();
            }
        } else if (checkIsNorleViaGift()) {
            Logger.info(TAG, "sendGift interrupt: bosom friend gift");
            LifecycleHolder view = this.mView;
            if (view != null) {
                ((PaintedGiftPanelView) view).showNorleViaGiftTipDialog();
            }
        } else if (!checkIsNobleLevelSatisfied()) {
            Logger.info(TAG, "sendGift interrupt: noble level low");
            LifecycleHolder view = this.mView;
            if (view != null) {
                ((PaintedGiftPanelView) view).showSendNobleGiftFailedDialog(this.mSelectedGiftInfo.getNobleLevel());
            }
        } else if (!checkIfMoneyEnough(giftCount)) {
            Logger.info(TAG, "sendGift interrupt: money not enough");
            LifecycleHolder view = this.mView;
            if (view != null) {
                ((PaintedGiftPanelView) view).showMoneyNotEnoughTipsDialog(this.mSelectedGiftInfo.mMoneyTypeId);
            }
        } else {
            // The session is cast to RoomEntity to read its roomId, so the current session must be
            // a RoomEntity.
            RoomSession currentRoom = RoomSessionManager.getInstance().getCurrentRoom();
            if (currentRoom == null) {
                Logger.error(TAG, "sendGift: roomEntity is null");
                return;
            }
            // Returns null when the drawing is empty or the view or bitmap size is unknown, and
            // nothing is sent.
            HandGiftInfo handGiftInfo = getHandGiftInfo();
            if (handGiftInfo == null) {
                Logger.error(TAG, "sendGift: handGiftInfo is null");
                return;
            }
            this.mView.isFromPaintGiftView();
            SendGiftRequestModel sendGiftRequestModel = new SendGiftRequestModel();
            sendGiftRequestModel.setGiftCount(giftCount);
            sendGiftRequestModel.setGiftTypeId(this.mSelectedGiftInfo.mId);
            // Fixed request flags: entrance 3, paid with money (1) and not from the package (0).
            sendGiftRequestModel.setEntrace((byte) 3);
            sendGiftRequestModel.setRoomId(((RoomEntity) currentRoom).roomId);
            sendGiftRequestModel.setUseMoney((byte) 1);
            sendGiftRequestModel.setUsePackage((byte) 0);
            // The buffer is sized from handGiftInfo.size() before marshalling, so size() must
            // count every byte marshall writes. Little-endian order applies to all multi-byte
            // fields in the gift parameter.
            ByteBuffer allocate = ByteBuffer.allocate(handGiftInfo.size());
            allocate.order(ByteOrder.LITTLE_ENDIAN);
            handGiftInfo.marshall(allocate);
            sendGiftRequestModel.setGiftParam(allocate.array());
            // Passes the presenter's own uid list, so changing it with setSendUidList while a
            // request is pending alters the list the request holds.
            sendGiftRequestModel.setToUids(this.mSendUidList);
            sendGiftRequestModel.setDispatchId(RoomSessionManager.getInstance().getDispatchId());
            GiftReqHelper.getInstance().sendGift(sendGiftRequestModel, this.mSendGiftResultListener);
        }
    }

    public void getPincode() {
        PincodeHelper.getInstance().requestPincode(this.mPincodeResultListener);
    }

    public void sendPincode(String pincode) {
        PincodeHelper.getInstance().sendPincode(pincode, this.mPincodeResultListener);
    }

    /**
     * The field is assigned even when the argument is null. The view update and the bitmap load
     * happen only for a non-null gift with an attached view.
     */
    public void setSelectedGiftInfo(GiftInfoV3 giftInfoV3, int page) {
        this.mSelectedGiftInfo = giftInfoV3;
        if (giftInfoV3 != null) {
            LifecycleHolder view = this.mView;
            if (view != null) {
                ((PaintedGiftPanelView) view).onSelectedGiftInfo(giftInfoV3, page);
                // The bitmap arrives later, so mView is read again inside the callback because the
                // panel may have been detached in the meantime.
                FrescoBitmapLoader.loadBitmap(this.mSelectedGiftInfo.mImageUrl, (Bitmap bitmap) -> {
                    if (bitmap == null) {
                        Logger.error(TAG, "setSelectedGiftInfo: bitmap is null");
                        return;
                    }
                    LifecycleHolder currentView = this.mView;
                    if (currentView != null) {
                        ((PaintedGiftPanelView) currentView).setDrawBitmap(bitmap);
                    }
                });
            }
        }
    }

    /**
     * Copies the contents rather than keeping the caller's list, so later changes by the caller do
     * not alter the recipients.
     */
    public void setSendUidList(List<Integer> list) {
        this.mSendUidList.clear();
        this.mSendUidList.addAll(list);
    }

    /**
     * Page count at four gifts per page, rounded down. For example, 10 painted gifts give 2.
     */
    public int getOffScreenLimitForPainted() {
        return ((ArrayList) GiftManager.INSTANCE.getPaintedGifts()).size() / 4;
    }

    public List<SimpleJaldeVikInfo> getJaldeVikInfoList() {
        return this.mJaldeVikInfoList;
    }

    public List<Integer> getSelectedMicPosList() {
        return this.mSelectedMicPosList;
    }

    /**
     * Returns the painted gifts sorted by GiftMoneyComparator, or null after a toast if the list
     * is empty. The diamond-price filter applies only when getRewardLimitInWhite() is 0.
     */
    public List<GiftInfoV3> getGiftInfoList() {
        List<GiftInfoV3> paintedGifts = GiftManager.INSTANCE.getPaintedGifts();
        if (SharePrefManager.getRewardLimitInWhite() == 0) {
            long maxCount = SharePrefManager.getRewardLimitDiamond();
            // hide diamond gifts that cost more than the allowed amount
            for (int index = paintedGifts.size() - 1; index >= 0; index--) {
                // Iterating from the end lets remove(index) shift only entries already visited, so
                // no gift is skipped.
                if (paintedGifts.get(index).isDiamondGift()) {
                    GiftInfoV3 giftInfoV3 = paintedGifts.get(index);
                    if (giftInfoV3.mMoneyCount > maxCount) {
                        paintedGifts.remove(index);
                    }
                }
            }
        }
        // Sorting happens after filtering, so page numbers computed from these indices match the
        // visible order.
        Collections.sort(paintedGifts, GiftMoneyComparator.INSTANCE);
        if (paintedGifts.size() != 0) {
            return paintedGifts;
        }
        Logger.error(TAG, "getGiftInfoList: giftList is null");
        HelloToast.showToast(R.string.afj, 0);
        return null;
    }

    private void loadUserNobleInfo() {
        // The callback receives this presenter, so the noble result is delivered back to it.
        BatchUserNobleLevelUtil.getInstance().loadCached(RennoRexUtils.getMyUid(), false, new NobleStatusCallback(this));
    }

    /**
     * Preselects the gift whose id matches mSelectedGiftId, or the first gift when none matches.
     * For example, a match at index 6 selects page 6 / 4 = 1.
     */
    private void setDefaultSelectedGift() {
        List<GiftInfoV3> giftInfoList = getGiftInfoList();
        if (giftInfoList == null) {
            return;
        }
        int selectedIndex = 0;
        GiftInfoV3 giftInfoV3 = giftInfoList.get(0);
        for (int index = 0; index < giftInfoList.size(); index++) {
            GiftInfoV3 giftInfo = giftInfoList.get(index);
            if (giftInfo.mId == this.mSelectedGiftId) {
                selectedIndex = index;
                giftInfoV3 = giftInfo;
                break;
            }
        }
        // four gifts per page
        setSelectedGiftInfo(giftInfoV3, selectedIndex / 4);
    }

    /**
     * Returns true only for a type-6 gift whose tip has not been shown yet. The flag is written
     * before returning, so the send is interrupted once to show the tip, and later sends continue
     * as long as isSendBosomGiftTipShown reads that flag.
     */
    private boolean checkIsNorleViaGift() {
        Context context = AppState.getContext();
        if (this.mSelectedGiftInfo.mType != 6 || SharePrefManager.isSendBosomGiftTipShown(context)) {
            return false;
        }
        context.getSharedPreferences("app_status", Context.MODE_PRIVATE).edit().putBoolean("send_bosom_gift_tip_has_shown", true).apply();
        return true;
    }

    /**
     * The required total is unit price × count × recipients, for example 10 × 3 × 2 = 60. The cast
     * on the first factor makes the whole product long, so large totals do not overflow int.
     */
    private boolean checkIfMoneyEnough(int giftCount) {
        WalletManager walletManager = WalletManager.Holder.instance;
        GiftInfo giftInfo = this.mSelectedGiftInfo;
        return walletManager.hasEnoughMoney(giftInfo.mMoneyTypeId, (long) giftInfo.mMoneyCount * giftCount * this.mSendUidList.size());
    }

    /**
     * Passes when the user's noble level is at least the level the gift requires. Gifts that
     * require level 0 therefore always pass.
     */
    private boolean checkIsNobleLevelSatisfied() {
        return ProtoHelper.getMyNobleLevel() >= this.mSelectedGiftInfo.getNobleLevel();
    }

    /**
     * Phone binding is enforced only for gifts whose money type is not 1.
     */
    private boolean checkNeedBindPhoneTipsDialog() {
        return this.mSelectedGiftInfo.mMoneyTypeId != 1 && BindPhoneInAppManager.Holder.INSTANCE.isNeedBindPhone();
    }

    /**
     * Builds version-1 drawing data: the canvas size, the gift bitmap size and one point per
     * painted item. It requires a non-empty item list and non-zero widths and heights.
     */
    private HandGiftInfo getHandGiftInfo() {
        List<HandPaintedGiftView.PaintItem> paintItemList = ((PaintedGiftPanelView) this.mView).getPaintItemList();
        if (!AppUtils2.isCollectionEmpty(paintItemList) && !isPairDataInvalid(((PaintedGiftPanelView) this.mView).getViewInfo()) && !isPairDataInvalid(((PaintedGiftPanelView) this.mView).getBitmapInfo())) {
            HandGiftInfo handGiftInfo = new HandGiftInfo();
            handGiftInfo.version = 1;
            ViewInfo viewInfo = new ViewInfo();
            viewInfo.width = ((PaintedGiftPanelView) this.mView).getViewInfo().first.shortValue();
            viewInfo.height = ((PaintedGiftPanelView) this.mView).getViewInfo().second.shortValue();
            handGiftInfo.viewInfo = viewInfo;
            BitmapInfo bitmapInfo = new BitmapInfo();
            bitmapInfo.width = ((PaintedGiftPanelView) this.mView).getBitmapInfo().first.shortValue();
            bitmapInfo.height = ((PaintedGiftPanelView) this.mView).getBitmapInfo().second.shortValue();
            handGiftInfo.bitmapInfo = bitmapInfo;
            ArrayList<PaintPoint> arrayList = new ArrayList<>();
            for (HandPaintedGiftView.PaintItem paintItem : paintItemList) {
                PaintPoint paintPoint = new PaintPoint();
                // Each coordinate is truncated to int and then narrowed to short, so values
                // outside -32768 to 32767 wrap around.
                paintPoint.x = (short) (int) paintItem.posX;
                paintPoint.y = (short) (int) paintItem.posY;
                arrayList.add(paintPoint);
            }
            handGiftInfo.paintPoints = arrayList;
            return handGiftInfo;
        }
        Logger.error(TAG, "getHandGiftInfo: paintItemList=" + paintItemList + ", viewInfo=" + ((PaintedGiftPanelView) this.mView).getViewInfo() + ", bitmapInfo=" + ((PaintedGiftPanelView) this.mView).getBitmapInfo());
        return null;
    }

    /**
     * A pair is invalid when it is null or when either dimension is 0, which means the view has
     * not been measured yet.
     */
    private boolean isPairDataInvalid(Pair<Short, Short> pair) {
        return pair == null || pair.first.shortValue() == 0 || pair.second.shortValue() == 0;
    }

    /**
     * The state value is "1" for a successful send and "2" for a failed one.
     */
    private void report(boolean success) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("state", success ? "1" : "2");
        StatisManager.INSTANCE.reportEvent("0106013", hashMap);
    }
}
