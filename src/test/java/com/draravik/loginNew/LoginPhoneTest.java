package com.draravik.loginNew;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.draravik.MainActivity;
import com.yy.sdk.config.NetworkData;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import dora.voice.changer.R;

/**
 * The login screen a first start opens: a phone number typed and sent on to the account query; a default LBS address
 * that an LBS answer stores with a port above 32767 reads back with that port.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginPhoneTest {

    @Test
    public void aPhoneNumberGoesToTheAccountQuery() throws InterruptedException {
        Intent toLogin = shadowOf(Robolectric.buildActivity(MainActivity.class).setup().get()).getNextStartedActivity();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        EditText number = login.findViewById(R.id.login_account_input);

        number.setText("12345");
        login.findViewById(R.id.login_account_next).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(login.getString(R.string.ann), ShadowToast.getTextOfLatestToast());

        number.setText("13800138000");
        login.findViewById(R.id.login_account_next).performClick();
        ShadowLooper.idleMainLooper();
        // the number is kept for the next login screen, and the query goes out through the LBS client: no LBS
        // server is reachable here, so its link steps all fail, the request times out (13) and the screen says so
        assertEquals("13800138000", login.getLoginPresenter().getInitPhone());
        TextView alert = null;
        for (int second = 0; second < 180 && alert == null; second++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Thread.sleep(20);
            alert = ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().findViewById(R.id.tvTitle);
        }
        assertEquals(login.getString(R.string.b16), alert.getText().toString());

        // an LBS answer's default address, its port above 32767 kept as a signed short, reads back with its port
        NetworkData networkData = NetworkData.getInstance(login, true);
        LinkedHashMap<Integer, Short> defaultLbs = new LinkedHashMap<>();
        defaultLbs.put(0x0100007f, (short) 40000);
        networkData.saveDefaultLbsAddress((short) (networkData.getDefaultLbsVersion() + 1), defaultLbs);
        assertEquals(40000, networkData.getDefaultLbsAddresses().get(0).getPort());
    }
}
