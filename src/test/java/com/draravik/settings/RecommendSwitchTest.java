package com.draravik.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.commonView.FragmentContainerActivity;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;

import app.core3.ConnectionService;
import app.ipc.client.ProtoSourceHelper;
import app.settings.switches.SettingSwitchManager;
import app.userswitch.SetUserSwitchAck;
import app.userswitch.SetUserSwitchReq;
import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;
import sg.bigo.svcapi.RequestCallback;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Settings, privacy, personal recommendation: a tap sends the switch; a refused answer leaves it as it was, an accepted
 * one flips it on screen and stores it. The privacy page's joined-guard-group switch sends its own switch (18).
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendSwitchTest {

    @Test
    public void theSwitchIsSentAndStoredOnceAccepted() {
        SharePrefManager.setRunningStatus(ApplicationProvider.getApplicationContext(), 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ConnectionService link = ProtoSourceHelper.sProtoSource;
        List<Object[]> sent = new ArrayList<>();
        ProtoSourceHelper.sProtoSource = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (m.getName().equals("sendRequestWithRetry") && args[0] instanceof SetUserSwitchReq) {
                sent.add(args); // no server: the answer is handed to its callback below
                return null;
            }
            return m.invoke(link, args);
        });
        FragmentContainerActivity.startAction(main, FragmentContainerActivity.FragmentEnum.SETTINGS);
        FragmentContainerActivity settings = Robolectric.buildActivity(FragmentContainerActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        settings.findViewById(R.id.tv_privacy).performClick();
        FragmentContainerActivity privacy = Robolectric.buildActivity(FragmentContainerActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        privacy.findViewById(R.id.btn_guard_group_joined_entrance).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(18, ((SetUserSwitchReq) sent.remove(0)[0]).keyType);
        privacy.findViewById(R.id.tv_recommend_switch).performClick();
        Intent toSwitch = shadowOf(privacy).getNextStartedActivity();
        assertEquals(RecommendSwitchActivity.class.getName(), toSwitch.getComponent().getClassName());
        RecommendSwitchActivity page = Robolectric.buildActivity(RecommendSwitchActivity.class, toSwitch).setup().get();
        TextView row = page.getMBinding().getTitleText();
        assertTrue(row.isSelected()); // nothing stored yet: the stored default

        row.performClick();
        ShadowLooper.idleMainLooper();
        SetUserSwitchReq req = (SetUserSwitchReq) sent.get(0)[0];
        assertEquals(13, req.keyType);
        assertEquals(0, req.keySwitch);
        assertEquals(18, req.appId);
        SetUserSwitchAck refused = new SetUserSwitchAck();
        refused.resCode = 500;
        ((RequestCallback<SetUserSwitchAck>) sent.get(0)[1]).onResponse(refused);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the toast shows after a short delay
        assertEquals(page.getString(R.string.bmg), ShadowToast.getTextOfLatestToast());
        assertTrue(row.isSelected());
        assertTrue(SettingSwitchManager.isSwitchOn((byte) 13, true));

        row.performClick();
        ShadowLooper.idleMainLooper();
        SetUserSwitchAck accepted = new SetUserSwitchAck();
        accepted.resCode = 200;
        ((RequestCallback<SetUserSwitchAck>) sent.get(1)[1]).onResponse(accepted);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(page.getString(R.string.bnd), ShadowToast.getTextOfLatestToast());
        assertFalse(row.isSelected());
        assertFalse(SettingSwitchManager.isSwitchOn((byte) 13, true));
        assertFalse(SettingSwitchManager.personalRecommendClosed);
    }
}
