package com.draravik.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.commonView.FragmentContainerActivity;
import com.yy.huanju.settings.view.VoiceChangerDelaySettingFragment;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;

import app.pref.Preferences;
import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Settings, the voice changer's playback delay: the entry opens the delay sheet; a picked delay is stored and the
 * sheet closes; opened again, the sheet marks the stored delay.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceChangerDelayTest {

    @Test
    public void thePickedDelayIsStoredAndMarked() {
        SharePrefManager.setRunningStatus(ApplicationProvider.getApplicationContext(), 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentContainerActivity.startAction(main, FragmentContainerActivity.FragmentEnum.SETTINGS);
        FragmentContainerActivity settings = Robolectric.buildActivity(FragmentContainerActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        settings.findViewById(R.id.tv_voice_changer_delay_setting).performClick();
        VoiceChangerDelaySettingFragment sheet = sheet(settings);
        sheet.getDialog().findViewById(R.id.voice_changer_delay3).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(3, Preferences.cachePrefs.playRecordDelay.get());
        assertTrue(sheet.getDialog() == null || !sheet.getDialog().isShowing());

        settings.findViewById(R.id.tv_voice_changer_delay_setting).performClick();
        sheet = sheet(settings);
        int marked = settings.getColor(R.color.f2);
        assertEquals(marked, ((TextView) sheet.getDialog().findViewById(R.id.voice_changer_delay3)).getCurrentTextColor());
        assertEquals(settings.getColor(R.color.gl), ((TextView) sheet.getDialog().findViewById(R.id.voice_changer_delay1)).getCurrentTextColor());
    }

    private static VoiceChangerDelaySettingFragment sheet(FragmentContainerActivity settings) {
        ShadowLooper.idleMainLooper();
        for (Fragment page : settings.getSupportFragmentManager().getFragments()) {
            Fragment f = page.getChildFragmentManager().findFragmentByTag("VoiceChangerDelaySettingFragment");
            if (f != null) return (VoiceChangerDelaySettingFragment) f;
        }
        throw new AssertionError("no delay sheet");
    }
}
