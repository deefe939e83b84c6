package com.draravik.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;

import app.core3.ConnectionService;
import app.ipc.client.ProtoSourceHelper;
import app.proto.pcs.BugStatReportPacket;
import deeplink.DeepLinkRouter;
import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** A logged-in user opens the feedback screen by its deep link, types a text and a phone and submits: the report goes out on the link; with no server its timeout toast shows. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackTest {

    @Test
    public void aTypedFeedbackIsSentAndItsTimeoutShown() {
        SharePrefManager.setRunningStatus(ApplicationProvider.getApplicationContext(), 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // what goes out on the link stand-in is seen on its way there
        ConnectionService link = ProtoSourceHelper.sProtoSource;
        List<Object> sent = new ArrayList<>();
        ProtoSourceHelper.sProtoSource = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (m.getName().equals("sendRequestWithRetry")) sent.add(args[0]);
            return m.invoke(link, args);
        });
        DeepLinkRouter.dispatch(main, "dorah://feedbackfunction", null); // MiscellaneousDeepLinks.FeedbackFunctionHandler
        Intent toFeedback = shadowOf(main).getNextStartedActivity();
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class, toFeedback).setup().get();

        assertEquals(activity.getString(R.string.a4y), ((TextView) activity.findViewById(R.id.tv_description_title)).getText().toString());
        Button submit = activity.findViewById(R.id.btn_submit);
        EditText detail = activity.findViewById(R.id.et_description);
        assertFalse(submit.isEnabled()); // no text, nothing to send
        detail.setText("The music list does not scroll");
        assertTrue(submit.isEnabled());
        assertEquals(activity.getString(R.string.a54, 30), ((TextView) activity.findViewById(R.id.tv_input_limit)).getText().toString());
        ((EditText) activity.findViewById(R.id.tv_feedback_phone_input)).setText("13800138000");
        long now = System.currentTimeMillis() / 1000;
        submit.performClick();
        ShadowLooper.idleMainLooper();

        BugStatReportPacket packet = (BugStatReportPacket) sent.stream().filter(p -> p instanceof BugStatReportPacket).findFirst().get();
        assertEquals("The music list does not scroll ", packet.descInfo);
        assertEquals(1, packet.descType);
        assertEquals(activity.getString(R.string.a4w), packet.title);
        assertEquals("13800138000", packet.phoneNo);
        assertEquals(18, packet.appId);
        assertNotNull(packet.extraInfo.get("deviceId"));
        assertTrue(Math.abs(now - packet.timestamp) < 120); // the open time, read back through the R.string.by1 pattern
        assertEquals(activity.getString(R.string.a5e), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
