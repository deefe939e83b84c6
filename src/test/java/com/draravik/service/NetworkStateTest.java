package com.draravik.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;

import java.util.concurrent.TimeUnit;

import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The network receiver the start registers: the main page's connection banner offers a retry while the network is up
 * and the link down; when the system reports the network lost it turns (after its 8-second settling) into the
 * no-network banner, whose tap opens the Wi-Fi settings, and back to the retry banner once the network returns.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkStateTest {

    @Test
    public void theMainPageBannerFollowsTheNetwork() {
        Application app = ApplicationProvider.getApplicationContext();
        SharePrefManager.setRunningStatus(app, 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        View banner = main.findViewById(R.id.view_no_connection);
        TextView text = main.findViewById(R.id.tv_description);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(main.getString(R.string.akh), text.getText().toString());

        NetworkInfo network = app.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        connectivity(app, network, false);
        assertEquals(View.GONE, banner.getVisibility()); // hidden at once, shown again once the state settles
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(main.getString(R.string.b35), text.getText().toString());
        // the same state reported again changes nothing
        connectivity(app, network, false);
        assertEquals(View.VISIBLE, banner.getVisibility());
        banner.performClick();
        assertEquals("android.settings.WIFI_SETTINGS", shadowOf(main).getNextStartedActivity().getAction());

        connectivity(app, network, true);
        assertEquals(View.GONE, banner.getVisibility());
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(main.getString(R.string.akh), text.getText().toString());
        assertFalse(text.getText().toString().isEmpty());
        assertTrue(banner.isEnabled());
    }

    /** The system's side: the network's state changes, then its connectivity broadcast goes out. */
    private static void connectivity(Application app, NetworkInfo network, boolean connected) {
        shadowOf(network).setConnectionStatus(connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, !connected));
        ShadowLooper.idleMainLooper();
    }
}
