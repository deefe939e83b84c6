package com.draravik.loginNew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.draravik.MainActivity;
import com.yy.huanju.loginNew.LoginPwdTextView;
import com.yy.huanju.widget.AnimationToastWidget;

import app.client.ipc.ClientService;
import app.login.YYGlobals;
import app.login.model.GetAccountInfoCallback;
import app.login.session.LoginManager;
import app.notification2.LoginCallback;
import dora.voice.changer.R;

import java.lang.reflect.Proxy;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * A phone number whose account has a password opens the password screen; a too-short password is refused there, a
 * typed one goes out as the login of that account with its digest, and the server's wrong-password answer is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginPasswordTest {

    @Test
    public void aWrongPasswordIsAnsweredOnThePasswordScreen() throws Exception {
        Intent toLogin = shadowOf(Robolectric.buildActivity(MainActivity.class).setup().get()).getNextStartedActivity();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        ((EditText) login.findViewById(R.id.login_account_input)).setText("13800138000");
        login.findViewById(R.id.login_account_next).performClick();
        ShadowLooper.idleMainLooper();
        // the account query's answer, as the LBS client hands it on: the number's account has a password
        new GetAccountInfoCallback(LoginManager.Holder.INSTANCE.loginModel)
                .onMapResult(Collections.singletonMap("get_account_user_flag", GetAccountInfoCallback.FLAG_HAS_PASSWORD));
        ShadowLooper.idleMainLooper();
        Intent toPassword = shadowOf(login).getNextStartedActivity();
        assertEquals(LoginPasswordActivity.class.getName(), toPassword.getComponent().getClassName());
        LoginPasswordActivity page = Robolectric.buildActivity(LoginPasswordActivity.class, toPassword).setup().get();

        // the login leaves through the client service; no server answers, so its callback is kept
        ClientService client = YYGlobals.ipcService;
        List<Object[]> sent = new ArrayList<>();
        YYGlobals.ipcService = (ClientService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ClientService.class}, (proxy, m, args) -> {
            if (m.getName().equals("bindStringPair")) {
                sent.add(args);
                return null;
            }
            return m.invoke(client, args);
        });
        EditText password = ((LoginPwdTextView) page.findViewById(R.id.login_pwd)).getPwsEditText();
        password.setText("abc");
        page.findViewById(R.id.btn_login).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(page.getString(R.string.login_password_psd_length_too_short), toastText(page));
        assertTrue(sent.isEmpty());

        password.setText("abcd1234");
        Thread.sleep(600); // the button takes one tap in 500 ms, timed by Rx's clock, not the looper's
        page.findViewById(R.id.btn_login).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, sent.size());
        assertEquals("13800138000", LoginManager.Holder.INSTANCE.loginInfo.phoneNumber);
        assertEquals(LoginManager.Holder.INSTANCE.loginInfo.getPhoneWithCountryCode(), sent.get(0)[0]);
        assertEquals(String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest("abcd1234".getBytes("UTF-8")))), sent.get(0)[1]);

        // the server's answer: wrong password (23)
        ((LoginCallback) sent.get(0)[2]).onResult(23, null);
        ShadowLooper.idleMainLooper();
        assertEquals(page.getString(R.string.anf), toastText(page));
        assertTrue(!page.isFinishing());
    }

    static String toastText(android.app.Activity page) {
        ViewGroup decor = (ViewGroup) page.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            View child = decor.getChildAt(i);
            if (child instanceof AnimationToastWidget) {
                return ((AnimationToastWidget) child).textView.getText().toString();
            }
        }
        return null;
    }
}
