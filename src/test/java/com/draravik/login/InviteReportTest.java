package com.draravik.login;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;
import com.yy.sdk.module.expand.ExpandManager;
import com.yy.sdk.proto.YYClient;
import com.yy.sdk.proto.linkd.LinkdClient;

import app.chatroom.expand.ExpandService;
import app.core3.ConnectionService;
import app.homepage.ReportUrlInviteReq;
import app.homepage.ReportUrlInviteRes;
import app.login.YYGlobals;
import q.y.a.privacy.PrivacyAgreeState;
import sg.bigo.svcapi.RequestCallback;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The invite an install came with (the inviter's id, kept since install) is reported as the main page's link comes up:
 * the report carries the inviter and the install time; a refused answer keeps the invite, so it goes again the next
 * time the link comes up, and an accepted one clears it.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteReportTest {

    @Test
    @SuppressWarnings("unchecked")
    public void theStoredInviteIsReportedUntilTheServerTakesIt() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        SharePrefManager.setRunningStatus(app, 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        Robolectric.buildActivity(MainActivity.class).setup();
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // the invite kept since install; stored after the start, which empties the platform "userinfo" file as it moves it to MMKV
        app.getSharedPreferences("userinfo", Context.MODE_PRIVATE).edit().putInt("expand_invite_helloid", 10086)
                .putLong("expand_install_time", 1700000000L).commit();
        ((YYClient) YYGlobals.ipcService).appConfig.setUid(3003); // as the login's answer stores it
        ExpandManager expand = (ExpandManager) YYGlobals.serviceRegistry.getService(ExpandService.class);
        List<Object[]> sent = new CopyOnWriteArrayList<>();
        ConnectionService link = expand.proxy;
        expand.proxy = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (args == null || !(args[0] instanceof ReportUrlInviteReq)) return m.invoke(link, args);
            sent.add(args); // held for the test to answer
            return null;
        });

        LinkdClient.instance.notifyConnStat(0); // the link drops and comes back
        LinkdClient.instance.notifyConnStat(2);
        ShadowLooper.idleMainLooper();
        assertEquals(1, sent.size());
        ReportUrlInviteReq req = (ReportUrlInviteReq) sent.get(0)[0];
        assertEquals(10086, req.inviteFromHelloId);
        assertEquals(1700000000L, req.installTime);
        assertEquals(3003, req.uid);
        assertEquals("0", req.extraMap.get("reportChannel"));
        ReportUrlInviteRes refused = new ReportUrlInviteRes();
        refused.resCode = 400;
        ((RequestCallback<ReportUrlInviteRes>) sent.get(0)[1]).onResponse(refused);
        ShadowLooper.idleMainLooper();
        assertEquals(10086, stored(app));

        LinkdClient.instance.notifyConnStat(0); // and again
        LinkdClient.instance.notifyConnStat(2);
        ShadowLooper.idleMainLooper();
        assertEquals(2, sent.size());
        ReportUrlInviteRes taken = new ReportUrlInviteRes();
        taken.resCode = 200;
        ((RequestCallback<ReportUrlInviteRes>) sent.get(1)[1]).onResponse(taken);
        ShadowLooper.idleMainLooper();
        assertEquals(0, stored(app));
    }

    private static int stored(Context app) {
        return app.getSharedPreferences("userinfo", Context.MODE_PRIVATE).getInt("expand_invite_helloid", 0);
    }
}
