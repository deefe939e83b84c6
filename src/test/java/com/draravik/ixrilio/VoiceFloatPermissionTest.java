package com.draravik.ixrilio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.yy.huanju.dialog.PribeZoPermissionDialog;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;

import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The voice packages tab's floating-window switch, without the overlay permission: a tap asks for the permission in
 * its dialog; declining closes it and opens nothing; a second tap and the dialog's confirm open the system's overlay
 * permission page for the app.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceFloatPermissionTest {

    @Test
    public void theSwitchAsksForTheOverlayPermission() {
        Application app = ApplicationProvider.getApplicationContext();
        SharePrefManager.setRunningStatus(app, 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        while (shadowOf(app).getNextStartedActivity() != null) ;
        main.findViewById(R.id.newui_voice_package).performClick();
        ShadowLooper.idleMainLooper();
        View floatSwitch = (View) main.findViewById(R.id.iv_voice_switch).getParent();

        floatSwitch.performClick();
        PribeZoPermissionDialog ask = shown(main);
        ask.getDialog().findViewById(R.id.tvNegative).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(ask.getDialog() == null || !ask.getDialog().isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());

        floatSwitch.performClick();
        ask = shown(main);
        ask.getDialog().findViewById(R.id.tvPositive).performClick();
        ShadowLooper.idleMainLooper();
        Intent toPermission = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, toPermission.getAction());
        assertEquals("package:" + app.getPackageName(), toPermission.getDataString());
    }

    private static PribeZoPermissionDialog shown(MainActivity main) {
        ShadowLooper.idleMainLooper();
        PribeZoPermissionDialog ask = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof PribeZoPermissionDialog && f.isAdded()) ask = (PribeZoPermissionDialog) f;
        }
        assertNotNull(ask);
        assertTrue(ask.getDialog().isShowing());
        return ask;
    }
}
