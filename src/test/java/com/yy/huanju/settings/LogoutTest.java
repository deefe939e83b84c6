package com.yy.huanju.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.commonView.FragmentContainerActivity;
import com.draravik.loginNew.LoginActivity;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;

import app.push.token.TokenUploadRecord;
import app.push.util.PushHelper;
import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * A logged-in user opens the settings page, taps log out and confirms: the login screen opens and the stored login is
 * cleared; the account change reaches AccountChangeReceiver, which clears the record of the push token uploaded for
 * the account.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @Test
    public void aConfirmedLogoutOpensTheLoginScreen() {
        SharePrefManager.setRunningStatus(ApplicationProvider.getApplicationContext(), 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        new TokenUploadRecord(3).save(100200300, "hw-token-1", "cn"); // as the token upload's answer stores it
        PushHelper.saveUploadedType(3);
        // as the Me page's settings entry opens it (SettingsClickListener)
        FragmentContainerActivity.startAction(main, FragmentContainerActivity.FragmentEnum.SETTINGS);
        Intent toSettings = shadowOf(main).getNextStartedActivity();
        FragmentContainerActivity settings = Robolectric.buildActivity(FragmentContainerActivity.class, toSettings).setup().get();

        settings.findViewById(R.id.logout).performClick();
        ShadowLooper.idleMainLooper();
        // no server answers the password-flag query: its timeout shows the log-out dialog
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(settings.getString(R.string.bqj), ((TextView) confirm.findViewById(R.id.tvTitle)).getText().toString());
        confirm.findViewById(R.id.tvCancel).performClick(); // the dialog's log-out button (its onNegative)
        ShadowLooper.idleMainLooper();

        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(settings.isFinishing());
        assertEquals(3, SharePrefManager.getRunningStatus(settings));
        assertFalse(SharePrefManager.hasLoggedIn);
        SharedPreferences push = settings.getSharedPreferences("lanvimex_push", 0);
        assertEquals(-1, push.getInt("uploaded_type", 0));
        assertEquals(0, push.getInt("uploaded_uid_type_3", -1));
        assertEquals("", push.getString("uploaded_token_type_3", null));
    }
}
