package com.draravik.dorviNia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.commonView.FragmentContainerActivity;
import com.draravik.dorviNia.currency.DorviNiaCurrencyActivity;
import com.draravik.dorviNia.setting.DorviNiaSettingActivity;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;
import com.yy.sdk.module.gift.MoneyInfo;

import app.core3.ConnectionService;
import app.core3.ProtoMessage;
import app.ipc.client.ProtoSourceHelper;
import app.lottery.currency.BalanceInfo;
import app.lottery.currency.CurrencyHistoryInfo;
import app.lottery.currency.PlatformCurrencyHistoryQueryReq;
import app.lottery.currency.PlatformCurrencyHistoryQueryRes;
import app.lottery.currency.PlatformCurrencyQueryAck;
import app.lottery.currency.PlatformCurrencyQueryReq;
import app.lottery.currency.PlatformVMExchangeAck;
import app.lottery.currency.PlatformVMExchangeReq;
import app.main.sdk.service.protocol.MoneyInfoAck;
import app.main.sdk.service.protocol.MoneyInfoReq;
import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;
import sg.bigo.svcapi.RequestCallback;

import java.lang.reflect.Proxy;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The lottery coin balance page, opened from the lottery party settings' coin entry: it shows the diamond and lottery
 * coin balances of their answers; a zero is cleared, and a typed diamond count is paid for lottery coins only once the
 * agreement is ticked, after which the code's success toast shows and the input is cleared; its detail link lists the
 * answered purchase records.
 */
@RunWith(RobolectricTestRunner.class)
public class LotteryCoinBalanceTest {

    @Test
    public void theBalancesShowAndTypedDiamondsBuyLotteryCoins() throws InterruptedException {
        SharePrefManager.setRunningStatus(ApplicationProvider.getApplicationContext(), 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Map<Object, RequestCallback> sent = new LinkedHashMap<>();
        ConnectionService link = ProtoSourceHelper.sProtoSource;
        ProtoSourceHelper.sProtoSource = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (m.getName().equals("sendRequestWithRetry")) {
                sent.put(args[0], (RequestCallback) args[1]);
                return null;
            }
            return m.invoke(link, args);
        });
        DorviNiaSettingActivity.Companion.launchLotterySetting(main, null); // as the room's lottery panel opens it
        DorviNiaSettingActivity setting = Robolectric.buildActivity(DorviNiaSettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        setting.findViewById(R.id.lottery_coin).performClick();
        Intent toBalance = shadowOf(setting).getNextStartedActivity();
        DorviNiaCurrencyActivity activity = Robolectric.buildActivity(DorviNiaCurrencyActivity.class, toBalance).setup().get();
        ShadowLooper.idleMainLooper();

        MoneyInfoAck money = new MoneyInfoAck();
        money.resCode = 200;
        money.moneyInfos.add(moneyInfo(MoneyInfo.MONEY_TYPE_COIN, 35));
        money.moneyInfos.add(moneyInfo(MoneyInfo.MONEY_TYPE_DIAMOND, 520));
        answer(sent, MoneyInfoReq.class, money);
        assertEquals("520", ((TextView) activity.findViewById(R.id.tv_diamond_balance)).getText().toString());
        PlatformCurrencyQueryAck coins = new PlatformCurrencyQueryAck();
        BalanceInfo lotteryCoins = new BalanceInfo();
        lotteryCoins.vmTypeKey.appid = 18;
        lotteryCoins.vmTypeKey.vmtype = 21;
        lotteryCoins.balance = 88;
        coins.balanceList.add(lotteryCoins);
        answer(sent, PlatformCurrencyQueryReq.class, coins);
        TextView coinCount = activity.findViewById(R.id.tv_lottery_coin_count);
        for (int i = 0; i < 100 && !coinCount.getText().toString().equals(activity.getString(R.string.apt, 88L)); i++) { // answered on the app's scope
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(activity.getString(R.string.apt, 88L), coinCount.getText().toString());

        EditText input = activity.findViewById(R.id.et_count_input);
        TextView pay = activity.findViewById(R.id.tv_pay);
        input.setText("0");
        assertEquals("", input.getText().toString());
        assertFalse(pay.isEnabled());
        input.setText("100");
        assertTrue(pay.isEnabled());
        assertEquals("100", ((TextView) activity.findViewById(R.id.tv_need_diamond_count)).getText().toString());
        pay.performClick(); // the agreement is not ticked yet: its dialog shows, nothing is paid
        ShadowLooper.idleMainLooper();
        assertFalse(sent.keySet().stream().anyMatch(r -> r instanceof PlatformVMExchangeReq));

        ((CheckBox) activity.findViewById(R.id.cb_proto_agreement)).setChecked(true);
        pay.performClick();
        ShadowLooper.idleMainLooper();
        PlatformVMExchangeReq exchange = (PlatformVMExchangeReq) sent.keySet().stream().filter(r -> r instanceof PlatformVMExchangeReq).findFirst().get();
        assertEquals(100, exchange.fromCount);
        PlatformVMExchangeAck paid = new PlatformVMExchangeAck();
        paid.rescode = 0;
        answer(sent, PlatformVMExchangeReq.class, paid);
        assertEquals(activity.getString(R.string.apw), ShadowToast.getTextOfLatestToast());
        assertEquals("", input.getText().toString());

        // the purchase records behind the page's detail link
        activity.findViewById(R.id.tv_browse_detail).performClick();
        FragmentContainerActivity records = Robolectric.buildActivity(FragmentContainerActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        for (int i = 0; i < 100 && sent.keySet().stream().noneMatch(r -> r instanceof PlatformCurrencyHistoryQueryReq); i++) { // the list refreshes itself once shown
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        PlatformCurrencyHistoryQueryRes history = new PlatformCurrencyHistoryQueryRes();
        history.currencyHistory.add(record("Lottery coins bought", 1, 100, 1700000000000L));
        history.currencyHistory.add(record("Lottery party", 0, 30, 1700000500000L));
        answer(sent, PlatformCurrencyHistoryQueryReq.class, history);
        RecyclerView list = records.findViewById(R.id.rvRecyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        assertEquals("+100", ((TextView) list.getChildAt(0).findViewById(R.id.tvCost)).getText().toString());
        assertEquals("Lottery party", ((TextView) list.getChildAt(1).findViewById(R.id.tvDesc)).getText().toString());
        assertEquals("-30", ((TextView) list.getChildAt(1).findViewById(R.id.tvCost)).getText().toString());
    }

    private static CurrencyHistoryInfo record(String what, int opertype, long change, long timestamp) {
        CurrencyHistoryInfo info = new CurrencyHistoryInfo();
        info.param = what;
        info.opertype = opertype;
        info.change = change;
        info.timestamp = timestamp;
        return info;
    }

    private static void answer(Map<Object, RequestCallback> sent, Class<?> request, Object ack) {
        Object req = sent.keySet().stream().filter(request::isInstance).reduce((a, b) -> b).get();
        sent.get(req).onResponse((ProtoMessage) ack);
        ShadowLooper.idleMainLooper();
    }

    private static MoneyInfo moneyInfo(int type, int count) {
        MoneyInfo info = new MoneyInfo();
        info.mTypeId = type;
        info.mCount = count;
        return info;
    }
}
