/*
 * Contract for the lottery party data layer: current status and config, the coin balance as
 * observable data, prize lookups, and server calls for creating a party, buying coins, managing
 * custom prizes and reading history. The plain methods return state directly or report through
 * Function1 callbacks. The methods taking a Continuation are Kotlin suspend functions, so a Java
 * caller gets back either the result or the coroutine suspension marker as an Object.
 */
package app.lottery.repository;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import app.lifecycle.viewmodel.SafeLiveData;
import app.lottery.currency.CurrencyHistoryInfo;
import app.lottery.party.DorviNiaCreatePartyConf;
import app.lottery.party.DorviNiaGetConfRes;
import app.lottery.party.DorviNiaInfo;
import app.lottery.party.LotteryRoomHistoryRes;
import app.lottery.party.PartyRoomItem;
import app.lottery.party.PcsDorviNiaWinPrizeHistoryRes;
import q.y.a.sparse.KeyedSparseArray;

import com.yy.huanju.dorviNia.impl.EDorviNiaStatus;
import com.yy.huanju.dorviNia.setting.prize.EPrizeType;
import com.yy.sdk.module.gift.GiftInfoV3;

import java.util.List;

import kotlin.Pair;

@Metadata
public interface DorviNiaRepository {
    SafeLiveData<Integer> getCoinBalanceFlow();
    /**
     * Pairs the current status with its party info, the same two values that
     * onDorviNiaStateChanged delivers.
     */
    Pair<EDorviNiaStatus, DorviNiaInfo> getCurrentStatus();
    DorviNiaGetConfRes getLotteryInfo();
    String getCurrencyText();
    boolean isDorviNiaActive();
    boolean isLotteryInProgress();
    /**
     * Resolves a cover image for a prize and hands it to the callback as a String.
     */
    void getPrizeCover(byte rule, long giftId, boolean isScCard, Function1<? super String, Unit> callback);
    /**
     * Looks up gift info for the given ids and delivers the results to the callback as a
     * KeyedSparseArray keyed by id.
     */
    void queryPrizeInfo(List<Integer> ids, boolean isCustom, Function1<? super KeyedSparseArray<GiftInfoV3>, Unit> callback);
    void init();
    void reset();
    Object shouldShowNoMoreTips(Continuation<? super Boolean> continuation);
    Object deleteCustomPrize(long giftId, Continuation<? super Boolean> continuation);
    Object pullLotteryConfig(Continuation<? super DorviNiaGetConfRes> continuation);
    Object calculateDorviNiaCost(EPrizeType type, long giftId, int quantity, Continuation<? super Integer> continuation);
    /**
     * Suspends until the purchase completes, then yields a Pair of an Integer and a String.
     */
    Object purchaseLotteryCoin(int count, Continuation<? super Pair<Integer, String>> continuation);
    Object pullLotteryCoinPurchaseRecord(long offset, Continuation<? super List<CurrencyHistoryInfo>> continuation);
    Object pullLotteryRecord(int type, long offset, Continuation<? super LotteryRoomHistoryRes> continuation);
    Object pullLotteryRoomDetail(long beginTime, Continuation<? super PcsDorviNiaWinPrizeHistoryRes> continuation);
    Object pullLotteryRoomList(Continuation<? super List<PartyRoomItem>> continuation);
    void clearState();
    Object addCustomPrize(String name, Continuation<? super Long> continuation);
    Object createDorviNia(DorviNiaCreatePartyConf config, Continuation<? super Integer> continuation);
    /**
     * Starts the draw of the current lottery party; true when the server accepted it.
     */
    Object drawPrize(Continuation<? super Boolean> continuation);
}
