package com.draravik.flutterservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.flutterservice.entry.FlutterBaseActivity;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;

import app.callbacks.RennoRexUtils;
import app.channel.KyivPlugin;
import deeplink.DeepLinkRouter;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import q.y.a.privacy.PrivacyAgreeState;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * A Flutter page opened by its deep link: its container starts the engine stand-in, which attaches the app's plugin,
 * and the page's calls on the "kyiv" channel are answered by the app's bridges (my uid, youth mode); a method no
 * bridge has gets the plugin's error.
 */
@RunWith(RobolectricTestRunner.class)
public class FlutterBridgeTest {

    @Test
    public void theBridgesAnswerThePagesCalls() {
        SharePrefManager.setRunningStatus(ApplicationProvider.getApplicationContext(), 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DeepLinkRouter.dispatch(main, "dorah://momentMessageComment", null); // MomentDeepLinks.MomentMessageCommentHandler
        Intent toFlutter = shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).getNextStartedActivity();
        assertEquals(FlutterBaseActivity.class.getName(), toFlutter.getComponent().getClassName());
        assertEquals("flutter://page/momentReceiveComment", toFlutter.getStringExtra("uri"));
        FlutterBaseActivity page = Robolectric.buildActivity(FlutterBaseActivity.class, toFlutter).setup().get();
        assertTrue(page.getMFragment().isAdded());

        List<Object> answers = new ArrayList<>();
        MethodChannel.Result result = new MethodChannel.Result() {
            @Override
            public void success(Object value) {
                answers.add(value);
            }

            @Override
            public void error(String code, String message, Object details) {
                answers.add("error: " + code);
            }

            @Override
            public void notImplemented() {
                answers.add("not implemented");
            }
        };
        KyivPlugin.channel.handleCallFromDart(new MethodCall("user_bridge/myUid", null), result);
        ShadowLooper.idleMainLooper();
        assertEquals(RennoRexUtils.getMyUid(), answers.get(0));

        KyivPlugin.channel.handleCallFromDart(new MethodCall("user_bridge/isYouthMode", null), result);
        ShadowLooper.idleMainLooper();
        assertEquals(Boolean.FALSE, answers.get(1));
        SharePrefManager.setParentsCtrlOpen(ApplicationProvider.getApplicationContext(), true); // as the guardian page stores it
        KyivPlugin.channel.handleCallFromDart(new MethodCall("user_bridge/isYouthMode", null), result);
        ShadowLooper.idleMainLooper();
        assertEquals(Boolean.TRUE, answers.get(2));

        KyivPlugin.channel.handleCallFromDart(new MethodCall("user_bridge/noSuchMethod", null), result);
        ShadowLooper.idleMainLooper();
        assertEquals("error: not reg method user_bridge/noSuchMethod", answers.get(3));

        // the visitor page's noble check, for a user with no noble info here, is answered false
        KyivPlugin.channel.handleCallFromDart(new MethodCall("visitor_bridge/checkIsNobleUser", null), result);
        for (int i = 0; i < 100 && answers.size() < 5; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertEquals(5, answers.size());
        assertEquals(Boolean.FALSE, answers.get(4));
    }
}
