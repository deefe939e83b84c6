package com.draravik.login.country;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.draravik.MainActivity;
import com.draravik.loginNew.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.countrycode.picker.ListRow;
import app.login.session.LoginManager;
import dora.voice.changer.R;

/** The login screen's country entry: the country picked in the selector gives the calling code the phone number goes with. */
@RunWith(RobolectricTestRunner.class)
public class CountryPickTest {

    @Test
    public void aPickedCountrysCodeGoesWithThePhoneNumber() {
        Intent toLogin = shadowOf(Robolectric.buildActivity(MainActivity.class).setup().get()).getNextStartedActivity();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        TextView code = login.findViewById(R.id.login_country_code);
        assertEquals("+86", code.getText().toString());

        code.performClick();
        Intent toSelector = shadowOf(login).getNextStartedActivityForResult().intent;
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run); // the country list loads at once
        CountrySelectorActivity selector = Robolectric.buildActivity(CountrySelectorActivity.class, toSelector).setup().get();
        ShadowLooper.idleMainLooper();
        ListView list = selector.findViewById(R.id.lv_country);
        int india = 0;
        while (!"India".equals(((ListRow) list.getItemAtPosition(india)).text)) {
            india++;
        }
        TextView indiaCode = list.getChildAt(india).findViewById(R.id.tv_country_code);
        assertEquals("+91", indiaCode.getText().toString());
        shadowOf(list).performItemClick(india);
        assertEquals(Activity.RESULT_OK, shadowOf(selector).getResultCode());

        shadowOf(login).receiveResult(toSelector, Activity.RESULT_OK, shadowOf(selector).getResultIntent());
        assertEquals("+91", code.getText().toString());
        ((EditText) login.findViewById(R.id.login_account_input)).setText("98765432101");
        login.findViewById(R.id.login_account_next).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("9198765432101", LoginManager.Holder.INSTANCE.loginInfo.getPhoneWithCountryCode());
    }
}
