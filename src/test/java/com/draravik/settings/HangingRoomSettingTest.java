package com.draravik.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.draravik.UserTaps.tappable;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.commonView.FragmentContainerActivity;
import com.yy.huanju.person.view.VipCardTipDialog;
import com.yy.huanju.settings.hangingroom.HangingRoomSettingGuideDialog;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.CommonDialogV3;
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
 * The preference settings on a vivo phone: turning "keep in room" on opens the guide to the phone's two settings; each
 * step's prompt leads to the phone's power-saving page and marks the step, and with both done the guide closes and the
 * switch shows on. Before it, the guard-priority mark opens its tip, which OK closes.
 */
@RunWith(RobolectricTestRunner.class)
public class HangingRoomSettingTest {

    @Test
    public void keepInRoomIsTurnedOnThroughTheGuide() {
        // a vivo phone: its ROM version as the app keeps what it read from getprop
        ApplicationProvider.getApplicationContext().getSharedPreferences("sys_prop_pref_name", 0).edit().putString("ro.vivo.os.version", "4.0").commit();
        ActivityInfo powerSaving = new ActivityInfo();
        powerSaving.packageName = "com.iqoo.powersaving";
        powerSaving.name = "com.iqoo.powersaving.PowerSavingManagerActivity";
        powerSaving.exported = true;
        shadowOf(ApplicationProvider.getApplicationContext().getPackageManager()).addOrUpdateActivity(powerSaving);
        FragmentContainerActivity page = preferences();
        tappable(page.findViewById(R.id.iv_guard_priority)).performClick(); // first the guard-priority mark's tip, closed with OK
        ShadowLooper.idleMainLooper();
        VipCardTipDialog tip = shown(page, VipCardTipDialog.class);
        assertTrue(tip.getDialog().isShowing());
        tappable(tip.requireView().findViewById(R.id.ok)).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(tip.getDialog() == null || !tip.getDialog().isShowing());
        assertEquals(View.VISIBLE, page.findViewById(R.id.rl_hanging_room_setting_guide).getVisibility());

        tappable(page.findViewById(R.id.btn_hanging_room)).performClick();
        ShadowLooper.idleMainLooper();
        HangingRoomSettingGuideDialog guide = shown(page, HangingRoomSettingGuideDialog.class);
        assertTrue(guide.isShowing());
        tappable(guide.requireView().findViewById(R.id.clSleepMode)).performClick();
        confirm(page);
        assertEquals(new ComponentName("com.iqoo.powersaving", "com.iqoo.powersaving.PowerSavingManagerActivity"), shadowOf(page).getNextStartedActivity().getComponent());
        assertEquals(page.getColor(R.color.dh), ((TextView) guide.requireView().findViewById(R.id.tvSleepMode)).getCurrentTextColor());
        assertTrue(guide.isShowing()); // one step is left

        tappable(guide.requireView().findViewById(R.id.clHandingRoomSettingGuide)).performClick();
        confirm(page);
        Intent second = shadowOf(page).getNextStartedActivity();
        assertEquals("com.iqoo.powersaving", second.getComponent().getPackageName());
        assertFalse(guide.isShowing());
        assertTrue(Preferences.StatPrefHolder.SleepModeSetting.get());
        assertTrue(Preferences.StatPrefHolder.HangingRoomSetting.get());
        assertEquals(R.drawable.ag_, shadowOf(page.findViewById(R.id.btn_hanging_room).getBackground()).getCreatedFromResId());
    }

    /** The app started after a stored login; settings, then its "preferences" entry. */
    private static FragmentContainerActivity preferences() {
        SharePrefManager.setRunningStatus(ApplicationProvider.getApplicationContext(), 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentContainerActivity.startAction(main, FragmentContainerActivity.FragmentEnum.SETTINGS);
        FragmentContainerActivity settings = Robolectric.buildActivity(FragmentContainerActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        tappable(settings.findViewById(R.id.rl_preference)).performClick();
        return Robolectric.buildActivity(FragmentContainerActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
    }

    /** The step's prompt, answered with its go-to-settings button. */
    private static void confirm(FragmentContainerActivity page) {
        ShadowLooper.idleMainLooper();
        tappable(shown(page, CommonDialogV3.class).requireView().findViewById(R.id.tvConfirm)).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static <T> T shown(FragmentContainerActivity page, Class<T> type) {
        T found = null;
        for (Fragment f : page.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) found = type.cast(f);
        assertNotNull(type.getSimpleName(), found);
        return found;
    }
}
