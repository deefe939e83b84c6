package com.draravik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.test.core.app.ApplicationProvider;

import com.yy.huanju.mainpage.MainPageFragment;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;

import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A start after a login (privacy agreed, running status 4): MainActivity stays and shows the main page. */
@RunWith(RobolectricTestRunner.class)
public class MainPageTest {

    @Test
    public void aSignedInStartShowsTheMainPage() {
        SharePrefManager.setRunningStatus(ApplicationProvider.getApplicationContext(), 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.findViewById(R.id.newui_bottom).isShown());
        // the index tab is the default tab: its label takes the selected colour, the others stay plain
        assertEquals(ContextCompat.getColor(activity, R.color.lp), ((TextView) activity.findViewById(R.id.tv_newui_index)).getCurrentTextColor());
        assertEquals(ContextCompat.getColor(activity, R.color.lo), ((TextView) activity.findViewById(R.id.tv_newui_message)).getCurrentTextColor());
        assertTrue(activity.getCurrentContentFragment() instanceof MainPageFragment);
        assertTrue(activity.getCurrentContentFragment().isVisible());
    }
}
