package com.draravik.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.commonView.FragmentContainerActivity;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.wallet.RechargeFragment;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;
import com.yy.sdk.module.gift.MoneyInfo;
import com.yy.sdk.module.gift.PromotionType;
import com.yy.sdk.module.gift.RechargeInfo;

import app.core3.ConnectionService;
import app.gift.pcs.GetRechargeInfosAck;
import app.gift.pcs.RechargeOrderV2Ack;
import app.gift.pcs.RechargeOrderV2Req;
import app.ipc.client.ProtoSourceHelper;
import app.main.sdk.service.protocol.MoneyInfoAck;
import app.main.sdk.service.protocol.MoneyInfoReq;
import deeplink.DeepLinkRouter;
import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;
import sg.bigo.svcapi.RequestCallback;

import java.lang.reflect.Proxy;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The wallet from its recharge deep link: the page shows the diamond balance of the money-info answer and one row per
 * recharge option of its answer; a tapped option asks for an Alipay order of that option, and the payment, which the
 * Alipay stand-in answers cancelled, ends unpaid with the code's own toast.
 */
@RunWith(RobolectricTestRunner.class)
public class CurrencyBalanceTest {

    @Test
    public void theRechargePageShowsTheBalanceAndACancelledPaymentEndsUnpaid() throws Exception {
        SharePrefManager.setRunningStatus(ApplicationProvider.getApplicationContext(), 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // no server here: the requests that leave are kept with their answer handlers
        Map<Object, RequestCallback> sent = new LinkedHashMap<>();
        ConnectionService link = ProtoSourceHelper.sProtoSource;
        ProtoSourceHelper.sProtoSource = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (m.getName().equals("sendRequestWithRetry")) {
                sent.put(args[0], (RequestCallback) args[1]);
                return null;
            }
            return m.invoke(link, args);
        });
        DeepLinkRouter.dispatch(main, "dorah://new_main?type=2", null); // MainDeepLinks.NewMainHandler: the recharge page
        Intent toWallet = shadowOf(main).getNextStartedActivity();
        FragmentContainerActivity activity = Robolectric.buildActivity(FragmentContainerActivity.class, toWallet).setup().get();
        ShadowLooper.idleMainLooper();
        RechargeFragment page = (RechargeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        ViewGroup rows = (ViewGroup) ((ViewGroup) page.getView()).getChildAt(0);
        TextView balance = (TextView) rows.getChildAt(0);
        assertEquals("0", balance.getText().toString());

        MoneyInfoAck failed = new MoneyInfoAck();
        failed.resCode = 500; // a refused answer leaves the balance as it was
        answer(sent, MoneyInfoReq.class, failed);
        assertEquals("0", balance.getText().toString());
        MoneyInfoAck money = new MoneyInfoAck();
        money.resCode = 200;
        money.moneyInfos.add(moneyInfo(MoneyInfo.MONEY_TYPE_COIN, 35));
        money.moneyInfos.add(moneyInfo(MoneyInfo.MONEY_TYPE_DIAMOND, 520));
        answer(sent, MoneyInfoReq.class, money);
        assertEquals("520", balance.getText().toString());

        GetRechargeInfosAck options = new GetRechargeInfosAck();
        options.promotionInfo.rechargeInfos.add(option(11, "60 diamonds", 600));
        options.promotionInfo.rechargeInfos.add(option(12, "300 diamonds", 3000));
        answer(sent, app.gift.pcs.GiftStatusReq.class, options);
        assertEquals(3, rows.getChildCount());
        assertEquals("300 diamonds 30.0", ((TextView) rows.getChildAt(2)).getText().toString());

        ShadowToast.reset();
        rows.getChildAt(2).performClick();
        RechargeOrderV2Req order = (RechargeOrderV2Req) sent.keySet().stream().filter(r -> r instanceof RechargeOrderV2Req).findFirst().get();
        assertEquals(12, order.rechargeId);
        RechargeOrderV2Ack ordered = new RechargeOrderV2Ack();
        ordered.resCode = 200;
        ordered.url = "app_id=1&biz_content=order12";
        ordered.rechargeInfo = options.promotionInfo.rechargeInfos.get(1).diamond;
        ordered.promotionInfo = options.promotionInfo;
        sent.get(order).onResponse(ordered);
        // the Alipay stand-in answers on the payment thread: cancelled, nothing paid
        for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        }
        assertEquals(activity.getString(R.string.bzv), ShadowToast.getTextOfLatestToast());
        assertEquals("520", balance.getText().toString());
    }

    private static void answer(Map<Object, RequestCallback> sent, Class<?> request, Object ack) {
        Object req = sent.keySet().stream().filter(request::isInstance).reduce((a, b) -> b).get();
        sent.get(req).onResponse((app.core3.ProtoMessage) ack);
        ShadowLooper.idleMainLooper();
    }

    private static MoneyInfo moneyInfo(int type, int count) {
        MoneyInfo info = new MoneyInfo();
        info.mTypeId = type;
        info.mCount = count;
        return info;
    }

    private static PromotionType option(int id, String name, int cents) {
        PromotionType type = new PromotionType();
        type.mRechargeId = id;
        type.diamond = new RechargeInfo();
        type.diamond.mRechargeId = id;
        type.diamond.mRechargeName = name;
        type.diamond.mAmountCents = cents;
        return type;
    }
}
