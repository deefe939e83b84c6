package com.draravik.lorvoro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.lorvoro.view.LorvoRoActivity;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;

import app.callbacks.RennoRexUtils;
import app.core3.ConnectionService;
import app.ipc.client.ProtoSourceHelper;
import deeplink.DeepLinkRouter;
import dora.voice.changer.R;
import q.y.a.e5.match.impl.proto.HelloLorvoRoReq;
import q.y.a.e5.match.impl.proto.HelloLorvoRoRes;
import q.y.a.privacy.PrivacyAgreeState;
import sg.bigo.svcapi.RequestCallback;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** One-key room match from its deep link (a user whose phone is bound): the match request leaves; a second try within two seconds is refused; a timed-out answer shows its message once the match animation has run three seconds, and the page closes. */
@RunWith(RobolectricTestRunner.class)
public class OneKeyMatchTest {

    @Test
    public void aMatchRequestGoesOutAndItsTimeoutClosesThePage() {
        ShadowChoreographer.setPaused(true); // frames come only as the clock moves: the page's endless scan animation must not run ahead of the test
        SharePrefManager.setRunningStatus(ApplicationProvider.getApplicationContext(), 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        SharePrefManager.setBindPhone(RennoRexUtils.getCurrentUid(), true); // the user's phone is bound, as the bind answer stores it
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // no server here: keep the match requests and their answer handlers
        ConnectionService link = ProtoSourceHelper.sProtoSource;
        List<HelloLorvoRoReq> sent = new ArrayList<>();
        List<RequestCallback> answers = new ArrayList<>();
        ProtoSourceHelper.sProtoSource = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (m.getName().equals("sendRequestWithRetry") && args[0] instanceof HelloLorvoRoReq) {
                sent.add((HelloLorvoRoReq) args[0]);
                answers.add((RequestCallback) args[1]);
                return null;
            }
            return m.invoke(link, args);
        });
        while (shadowOf(main).getNextStartedActivity() != null) ;
        shadowOf(main.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the app has been up a few seconds
        DeepLinkRouter.dispatch(main, "dorah://oneKeyMatch", null); // MatchDeepLinkGroup.OneKeyMatchHandler
        Intent toMatch = shadowOf(main).getNextStartedActivity();
        assertEquals(LorvoRoActivity.class.getName(), toMatch.getComponent().getClassName());
        LorvoRoActivity match = Robolectric.buildActivity(LorvoRoActivity.class, toMatch).setup().get();
        assertEquals(1, sent.size());
        assertEquals(sent.get(0).seqId, sent.get(0).matchId);

        DeepLinkRouter.dispatch(main, "dorah://oneKeyMatch", null); // again at once: too soon
        shadowOf(main.getMainLooper()).idleFor(Duration.ofMillis(100)); // the layout pass waits for a frame (paused frames come with the clock), and the posted toast behind it
        assertEquals(match.getString(R.string.bjl), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        HelloLorvoRoRes answer = new HelloLorvoRoRes();
        answer.seqId = sent.get(0).seqId;
        answer.rescode = 13;
        answers.get(0).onResponse(answer);
        ShadowLooper.idleMainLooper();
        assertTrue(!match.isFinishing()); // the match animation runs its three seconds first
        shadowOf(match.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(match.getString(R.string.bjm), ShadowToast.getTextOfLatestToast());
        assertTrue(match.isFinishing());
    }
}
