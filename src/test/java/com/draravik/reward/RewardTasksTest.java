package com.draravik.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.commonView.FragmentContainerActivity;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;
import com.yy.sdk.module.gift.MoneyInfo;
import com.yy.sdk.module.reward.RewardManager;

import app.core3.ConnectionService;
import app.core3.ProtoMessage;
import app.ipc.client.ProtoSourceHelper;
import app.login.YYGlobals;
import app.main.sdk.service.protocol.MoneyInfoAck;
import app.main.sdk.service.protocol.MoneyInfoReq;
import app.pcs.gift.GetDiamondWithInvitorAck;
import app.pcs.gift.GetDiamondWithInvitorReq;
import app.pcs.gift.GetRewardInfoRes;
import app.pcs.gift.RewardQueryReq;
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
 * The reward tasks from their deep link: the page shows the coin balance and marks the share tasks its answer leaves
 * open; the inviter's reward is claimed with a typed inviter id (a non-number is refused first), and the answered
 * diamonds show in the code's toast, after which the claim is locked.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardTasksTest {

    @Test
    public void theTaskListShowsTheAnswerAndAnInviterRewardIsClaimed() {
        SharePrefManager.setRunningStatus(ApplicationProvider.getApplicationContext(), 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // no server here: the requests that leave are kept with their answer handlers
        Map<Object, RequestCallback> sent = new LinkedHashMap<>();
        ConnectionService link = ProtoSourceHelper.sProtoSource;
        ConnectionService keep = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (m.getName().equals("sendRequestWithRetry") || m.getName().equals("sendCallback")) {
                sent.put(args[0], (RequestCallback) args[1]);
                return null;
            }
            return m.invoke(link, args);
        });
        ProtoSourceHelper.sProtoSource = keep;
        ((RewardManager) YYGlobals.getRewardManager()).requestSender = keep;

        DeepLinkRouter.dispatch(main, "dorah://main?tab=REWARD", null); // MainDeepLinks.MainHandler
        Intent toReward = shadowOf(main).getNextStartedActivity();
        FragmentContainerActivity activity = Robolectric.buildActivity(FragmentContainerActivity.class, toReward).setup().get();
        ShadowLooper.idleMainLooper();

        MoneyInfoAck money = new MoneyInfoAck();
        money.resCode = 200;
        MoneyInfo coins = new MoneyInfo();
        coins.mTypeId = MoneyInfo.MONEY_TYPE_COIN;
        coins.mCount = 35;
        money.moneyInfos.add(coins);
        answer(sent, MoneyInfoReq.class, money);
        assertEquals("35", ((TextView) activity.findViewById(R.id.rechargeBalance)).getText().toString());

        GetRewardInfoRes tasks = new GetRewardInfoRes();
        tasks.resCode = 200;
        tasks.rewardMap.put(3, 0); // the WeChat share still pays out
        tasks.rewardMap.put(4, 1); // the QQ share is done
        tasks.rewardMap.put(8, 0); // the Qzone share still pays out
        answer(sent, RewardQueryReq.class, tasks);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.reward_weixin_tip).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.reward_qq_tip).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.reward_qzone_tip).getVisibility());

        activity.findViewById(R.id.rewardFragmentInvitorInfo).performClick();
        ShadowLooper.idleMainLooper();
        EditText inviter = activity.findViewById(R.id.input_invitor_info_edittext);
        View claim = activity.findViewById(R.id.input_invitor_button);
        inviter.setText("10o86");
        claim.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.ain), ShadowToast.getTextOfLatestToast());
        assertFalse(sent.keySet().stream().anyMatch(r -> r instanceof GetDiamondWithInvitorReq));

        inviter.setText("10086");
        claim.performClick();
        ShadowLooper.idleMainLooper();
        GetDiamondWithInvitorReq asked = (GetDiamondWithInvitorReq) sent.keySet().stream().filter(r -> r instanceof GetDiamondWithInvitorReq).findFirst().get();
        assertEquals(10086L, asked.invitorId);
        GetDiamondWithInvitorAck rewarded = new GetDiamondWithInvitorAck();
        rewarded.resCode = 200;
        rewarded.diamondMap.put("diamond", 6);
        answer(sent, GetDiamondWithInvitorReq.class, rewarded);
        assertEquals(activity.getString(R.string.aiz, 6), ShadowToast.getTextOfLatestToast());
        assertFalse(inviter.isEnabled());
        assertFalse(claim.isEnabled());
    }

    private static void answer(Map<Object, RequestCallback> sent, Class<?> request, Object ack) {
        Object req = sent.keySet().stream().filter(request::isInstance).reduce((a, b) -> b).get();
        sent.get(req).onResponse((ProtoMessage) ack);
        ShadowLooper.idleMainLooper();
    }
}
