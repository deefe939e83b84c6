package com.draravik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;

import app.main.core.config.WebConstants;
import dora.voice.changer.R;
import q.y.a.privacy.PrivacyState;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The privacy agreement, as the main page's popup queue shows it while no consent is stored: the dialog loads the
 * privacy outline page; a refusal closes the app and stores nothing; on the next start the dialog shows again, and
 * agreeing stores the consent and closes the dialog, the main page staying.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyAgreeTest {

    @Test
    public void refusingClosesTheAppAndAgreeingStoresTheConsent() throws Exception {
        SharePrefManager.setRunningStatus(ApplicationProvider.getApplicationContext(), 4); // a stored login
        ActivityController<MainActivity> start = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = start.get();
        PrivacyWebDialog dialog = shown(main);
        WebView page = dialog.getDialog().findViewById(R.id.web_view);
        assertEquals(WebConstants.defaultUrl, shadowOf(page).getLastLoadedUrl());

        dialog.getDialog().findViewById(R.id.first_button).performClick(); // refuse
        ShadowLooper.idleMainLooper();
        assertTrue(main.isFinishing());
        assertFalse(SharePrefManager.hasAgreedPrivacyClause());
        assertFalse(PrivacyState.isAgreed());
        start.pause().stop().destroy(); // as the system ends a finished activity

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get(); // the next start
        dialog = shown(again);
        dialog.getDialog().findViewById(R.id.second_button).performClick(); // agree
        ShadowLooper.idleMainLooper();
        assertTrue(SharePrefManager.hasAgreedPrivacyClause());
        assertTrue(PrivacyState.isAgreed());
        assertNull(again.getSupportFragmentManager().findFragmentByTag(PrivacyWebDialog.TAG));
        assertFalse(again.isFinishing());
    }

    private static PrivacyWebDialog shown(MainActivity main) throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // a popup still waiting in the queue from before times out
            PrivacyWebDialog dialog = (PrivacyWebDialog) main.getSupportFragmentManager().findFragmentByTag(PrivacyWebDialog.TAG);
            if (dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing()) return dialog;
        }
        throw new AssertionError("no privacy dialog");
    }
}
