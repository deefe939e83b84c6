package com.draravik.mainpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.sdk.message.BigoProvider;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.DialogPermissionTips;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;

import app.channel.KyivPlugin;
import dora.voice.changer.R;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import q.y.a.privacy.PrivacyAgreeState;
import sg.bigo.flutterservice.protos.MomentModule$SelectImageOption;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/**
 * Taking a photo for a moment without the camera permission: the moment feed's Flutter page asks to take a photo, the
 * app asks the system for the camera and shows the camera tips over the system's question; once the user allows it,
 * the tips close and the camera opens to take the photo into the post's file.
 */
@RunWith(RobolectricTestRunner.class)
public class MomentCameraPermissionTest {

    @Test
    public void theCameraTipsShowWhileTheSystemAsks() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Robolectric.setupContentProvider(BigoProvider.class, "dora.voice.changer.content.provider.initializer");
        SharePrefManager.setRunningStatus(app, 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.newui_moment).performClick(); // the moment feed's Flutter page
        ShadowLooper.idleMainLooper();

        byte[] option = MomentModule$SelectImageOption.newBuilder().setSessionId("s1").setMaxSelectCount(1).build().toByteArray();
        KyivPlugin.channel.handleCallFromDart(new MethodCall("moment/takePhoto", Collections.singletonMap("data", option)), new MethodChannel.Result() {
            @Override
            public void success(Object value) {
            }

            @Override
            public void error(String code, String message, Object details) {
                throw new AssertionError(code);
            }

            @Override
            public void notImplemented() {
                throw new AssertionError("not implemented");
            }
        });
        ShadowActivity.PermissionsRequest asked = null;
        for (int i = 0; i < 250 && asked == null; i++) {
            Thread.sleep(10); // the photo file is made on a worker thread
            ShadowLooper.idleMainLooper();
            asked = shadowOf(main).getLastRequestedPermission();
        }
        assertNotNull(asked);
        assertEquals(Collections.singletonList(Manifest.permission.CAMERA), java.util.Arrays.asList(asked.requestedPermissions));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)); // the tips follow the system's question
        DialogPermissionTips tips = (DialogPermissionTips) main.getSupportFragmentManager().findFragmentByTag(DialogPermissionTips.TAG);
        assertNotNull(tips);
        assertTrue(tips.getDialog().isShowing());
        assertEquals(main.getString(R.string.hy), ((TextView) tips.getDialog().findViewById(R.id.title_text)).getText().toString());
        assertEquals(main.getString(R.string.hx), ((TextView) tips.getDialog().findViewById(R.id.subtitle_text)).getText().toString());

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA); // the user allows it
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0});
        ShadowLooper.idleMainLooper();
        assertTrue(tips.getDialog() == null || !tips.getDialog().isShowing());
        ShadowActivity.IntentForResult camera = shadowOf(main).getNextStartedActivityForResult();
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.intent.getAction());
        assertEquals(3344, camera.requestCode);
        assertNotNull(camera.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT));
    }
}
