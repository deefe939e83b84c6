package com.draravik.loginNew;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.draravik.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import dora.voice.changer.R;

/** The login screen a first start opens: a phone number typed and sent on to the account query. */
@RunWith(RobolectricTestRunner.class)
public class LoginPhoneTest {

    @Test
    public void aPhoneNumberGoesToTheAccountQuery() {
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
        // the number is kept for the next login screen, and the query's answer reaches the screen:
        // no account service is bound in this process, so SdkClient answers 9 and the code's alert shows it
        assertEquals("13800138000", login.getLoginPresenter().getInitPhone());
        TextView alert = ShadowDialog.getLatestDialog().findViewById(R.id.tvTitle);
        assertEquals(login.getString(R.string.an5, 9), alert.getText().toString());
    }
}
