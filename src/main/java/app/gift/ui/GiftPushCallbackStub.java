/*
 * Base gift result stub in which every callback does nothing, so a subclass overrides only the
 * callbacks it needs and inherits silent no-ops for the rest. Each method keeps the throws
 * RemoteException clause, but none throws it. Gift lists, received gifts, recharge and wechat
 * charge results, premiums, face packets, garage and purchased cars, and the generic int, string,
 * map and status results all arrive here and are dropped unless a subclass overrides them.
 */
package app.gift.ui;

import android.os.RemoteException;

import com.yy.sdk.module.gift.CBPurchasedCarInfoV3;
import com.yy.sdk.module.gift.FacePacketInfo;
import com.yy.sdk.module.gift.GarageCarInfoV2;
import com.yy.sdk.module.gift.GiftInfo;
import com.yy.sdk.module.gift.GiftRevAndSendInfo;
import com.yy.sdk.module.gift.PremiumInfoV2;
import com.yy.sdk.module.gift.PromotionInfo;
import com.yy.sdk.module.gift.RechargeInfo;
import com.yy.sdk.module.gift.RequireCallMsg;
import com.yy.sdk.module.gift.WXChargeInfo;

import java.util.Map;

import app.gift.ranking.GiftResult;

/**
 * Not abstract, so it can also be created directly as a callback that discards every result.
 */
public class GiftPushCallbackStub extends GiftResult.GiftResultStub {
    @Override
    public void onIntResult(int i, int i2) throws RemoteException {
    }

    @Override
    public void onStringResult(int i, String str) throws RemoteException {
    }

    @Override
    public void onCancel(int i) throws RemoteException {
    }

    @Override
    public void onStart(int i) throws RemoteException {
    }

    @Override
    public void onProgress(int i, int i2, String str) throws RemoteException {
    }

    @Override
    public void onResultCode(int i, int i2) throws RemoteException {
    }

    @Override
    public void onWarning(int i, String str) throws RemoteException {
    }

    @Override
    public void onFailure(int i) throws RemoteException {
    }

    @Override
    public void onTimeout(int i) throws RemoteException {
    }

    @Override
    public void onGiftList(int i, GiftInfo[] giftInfoArr) throws RemoteException {
    }

    /**
     * Received gift arrays are ignored by default, so a subclass must override this to see them.
     */
    @Override
    public void onGiftsReceived(int i, byte b, GiftRevAndSendInfo[] giftRevAndSendInfoArr) throws RemoteException {
    }

    @Override
    public void onErrorMessage(int i, String str) throws RemoteException {
    }

    @Override
    public void onComplete(int i) throws RemoteException {
    }

    @Override
    public void onGiftStatus(byte b, long j, int i) throws RemoteException {
    }

    @Override
    public void onRequestDone(int i, int i2, int i3, String str) throws RemoteException {
    }

    @Override
    public void onPromotion(int i, PromotionInfo promotionInfo) throws RemoteException {
    }

    @Override
    public void onRecharge(int i, String str, RechargeInfo rechargeInfo, String str2, String str3) throws RemoteException {
    }

    /**
     * Recharge results, along with any promotion info, are discarded unless overridden.
     */
    @Override
    public void onRechargeResult(int i, String str, RechargeInfo rechargeInfo, String str2, String str3, boolean z, PromotionInfo promotionInfo) throws RemoteException {
    }

    @Override
    public void onWechatCharge(String str, boolean z, PromotionInfo promotionInfo, WXChargeInfo wXChargeInfo) throws RemoteException {
    }

    @Override
    public void onPremiumList(int i, PremiumInfoV2[] premiumInfoV2Arr) throws RemoteException {
    }

    @Override
    public void onFacePackets(int i, FacePacketInfo[] facePacketInfoArr) throws RemoteException {
    }

    @Override
    public void onGarageCars(int i, GarageCarInfoV2[] garageCarInfoV2Arr) throws RemoteException {
    }

    /**
     * Purchased car results are discarded by default, including the string and int fields that
     * come with them.
     */
    @Override
    public void onPurchasedCars(int i, String str, int i2, String str2, CBPurchasedCarInfoV3[] cBPurchasedCarInfoV3Arr) throws RemoteException {
    }

    @Override
    public void onExtraData(int i, String str, Map map) throws RemoteException {
    }

    @Override
    public void onRequireCalls(int i, RequireCallMsg[] requireCallMsgArr) throws RemoteException {
    }

    @Override
    public void onStatusCodes(int i, int i2, int i3, int i4, int i5) throws RemoteException {
    }

    @Override
    public void onLongResult(int i, int i2, int i3, int i4, int i5, long j) throws RemoteException {
    }

    @Override
    public void onNamedResult(int i, String str) throws RemoteException {
    }

    @Override
    public void onStringList(int i, String[] strArr) throws RemoteException {
    }

    @Override
    public void onStringCodes(int i, String str, int i2, int i3) throws RemoteException {
    }

    /**
     * The map is not read, so nothing from it is kept.
     */
    @Override
    public void onMapResult(int i, Map map) throws RemoteException {
    }
}
