package com.draravik.torveVia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.torveVia.matching.AnonymousMatchActivity;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.torveVia.matching.MatchFailedFragment;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;
import com.yy.sdk.proto.YYClient;

import app.callbacks.RennoRexUtils;
import app.core3.ConnectionService;
import app.core3.ProtoMessage;
import app.ipc.client.ProtoSourceHelper;
import app.linkd.LinkdConnection;
import app.linkd.LinkdForwarder;
import app.login.YYGlobals;
import app.masked.pcs.MaskedGetRemainingTimesReq;
import app.pref.Preferences;
import deeplink.DeepLinkRouter;
import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;
import q.y.a.z0.masked.pcs.MaskedCheckAck;
import q.y.a.z0.masked.pcs.MaskedMatchOnReq;
import q.y.a.z0.masked.pcs.MaskedMatchOnRes;
import sg.bigo.sdk.network.linkd.BaseLinkdManager;
import sg.bigo.svcapi.PushCallBack;

import java.lang.reflect.Proxy;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * An anonymous match that finds nobody: when the match's time runs out with no partner, the match page shows its
 * failed screen with a five-second countdown; a tap on it starts matching again, and a new match request goes out.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchFailedTest extends MatchedRoom {

    @Test
    public void aMatchWithNoPartnerFailsAndIsRetried() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)); // on a network: the retry checks it
        SharePrefManager.setRunningStatus(app, 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        SharePrefManager.setBindPhone(RennoRexUtils.getCurrentUid(), true);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        mainPage = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainPage.get();
        ShadowLooper.idleMainLooper();
        RennoRexUtils.setMyGender(2); // a stored profile with a gender: no picker
        Preferences.gameMatch.priorityGender.set(app.getString(R.string.dm)); // and a match priority picked before
        ConnectionService link = ProtoSourceHelper.sProtoSource;
        ProtoSourceHelper.sProtoSource = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (m.getName().equals("registerPush")) pushes.add((PushCallBack<?>) args[0]);
            if (m.getName().equals("unregisterPush")) pushes.remove(args[0]);
            if (args != null && args.length > 0 && args[0] instanceof ProtoMessage) {
                sent.add(args);
                if (args[0] instanceof MaskedMatchOnReq || args[0] instanceof MaskedCheckAck || args[0] instanceof MaskedGetRemainingTimesReq) return m.getReturnType() == boolean.class ? true : null;
            }
            return m.invoke(link, args);
        });
        while (shadowOf(main).getNextStartedActivity() != null) ;

        DeepLinkRouter.dispatch(main, "dorah://anonymousMatch", null);
        MaskedMatchOnReq match = (MaskedMatchOnReq) await(MaskedMatchOnReq.class)[0];
        MaskedMatchOnRes allowed = new MaskedMatchOnRes();
        allowed.seqId = match.seqId;
        allowed.resCode = 200;
        allowed.matchTimeout = 15;
        allowed.remainingTimes = 3;
        answer(MaskedMatchOnReq.class, allowed);
        Intent toMatch = started(app);
        AnonymousMatchActivity page = Robolectric.buildActivity(AnonymousMatchActivity.class, toMatch).setup().get();
        mainPage.pause().stop();
        ShadowLooper.idleMainLooper();
        int asked = count();

        MatchFailedFragment failed = null;
        for (int s = 0; s < 20 && failed == null; s++) { // the match's fifteen seconds pass with no partner
            shadowOf(page.getMainLooper()).idleFor(Duration.ofSeconds(1));
            idle();
            for (Fragment f : page.getSupportFragmentManager().getFragments()) if (f instanceof MatchFailedFragment) failed = (MatchFailedFragment) f;
        }
        assertNotNull(failed);
        TextView retry = failed.requireView().findViewById(R.id.title_text);
        int left = 6; // the countdown's number, read where it stands (the page may have come a second late)
        while (left > 1 && !page.getString(R.string.dr, left).equals(retry.getText().toString())) left--;
        assertTrue(left > 1);
        shadowOf(page.getMainLooper()).idleFor(Duration.ofSeconds(1));
        int later = left - 1; // a second later, a lower number, still counting (a whole run under load read two less)
        while (later > 0 && !page.getString(R.string.dr, later).equals(retry.getText().toString())) later--;
        assertTrue(retry.getText().toString(), later > 0);

        BaseLinkdManager linkd = (BaseLinkdManager) ((LinkdForwarder) ((YYClient) YYGlobals.ipcService).linkdClient).delegate;
        linkd.tcpConn = new LinkdConnection(page, linkd, null, null, null); // the link up, which the retry checks
        linkd.connectState.set(2);
        retry.performClick();
        for (int i = 0; i < 60 && count() == asked; i++) idle();
        assertEquals(asked + 1, count()); // matching again
    }

    private int count() {
        int n = 0;
        for (Object[] a : sent) if (a[0] instanceof MaskedMatchOnReq) n++;
        return n;
    }
}
