package com.draravik.loginNew;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Binder;
import android.util.Pair;
import android.widget.EditText;
import android.widget.TextView;

import com.draravik.MainActivity;

import app.client.ipc.ClientService;
import app.login.YYGlobals;
import app.login.session.LoginManager;
import app.notification2.BytesResultListener;
import app.notification2.IServerConfigResultListener;
import app.notification2.LoginCallback;
import dora.voice.changer.R;
import q.y.c.r.remote.LbsService;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * A phone number whose account has no password logs in by a code: the code screen asks for the code at once and counts
 * down to the next request; the typed code goes out as the number's login, and the server's wrong-code answer shows.
 */
@RunWith(RobolectricTestRunner.class)
public class PinCodeTest {

    @Test
    public void theCodeIsAskedForAndTheTypedOneSent() throws Exception {
        Intent toLogin = shadowOf(Robolectric.buildActivity(MainActivity.class).setup().get()).getNextStartedActivity();
        // the LBS requests and the login leave through the client's services; no server answers, so they are kept here
        List<Object[]> lbs = new ArrayList<>();
        LbsService lbsService = (LbsService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{LbsService.class}, (proxy, m, args) -> {
            if (m.getName().equals("asBinder")) return null;
            lbs.add(new Object[]{m.getName(), args});
            return m.getReturnType() == boolean.class ? true : null;
        });
        YYGlobals.serviceRegistry.binderCache.put(LbsService.class.getName(), new Pair<>(new Binder(), lbsService));
        ClientService client = YYGlobals.ipcService;
        List<Object[]> sent = new ArrayList<>();
        YYGlobals.ipcService = (ClientService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ClientService.class}, (proxy, m, args) -> {
            if (m.getName().equals("sendBytesFlagged")) {
                sent.add(args);
                return null;
            }
            return m.invoke(client, args);
        });

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        ((EditText) login.findViewById(R.id.login_account_input)).setText("13800138000");
        login.findViewById(R.id.login_account_next).performClick();
        ShadowLooper.idleMainLooper();
        Object[] query = lbs.get(lbs.size() - 1);
        assertEquals("getAccountUserInfo", query[0]);
        assertEquals("8613800138000", ((Object[]) query[1])[0]);
        // the answer: the number has an account (flag 2) without a password
        ((IServerConfigResultListener) ((Object[]) query[1])[2]).onMapResult(Collections.singletonMap("get_account_user_flag", 2));
        ShadowLooper.idleMainLooper();
        Intent toCode = shadowOf(login).getNextStartedActivity();
        assertEquals(PinCodeActivity.class.getName(), toCode.getComponent().getClassName());

        PinCodeActivity page = Robolectric.buildActivity(PinCodeActivity.class, toCode).setup().get();
        ShadowLooper.idleMainLooper();
        Object[] ask = lbs.get(lbs.size() - 1);
        assertEquals("requestPinCode", ask[0]);
        assertEquals(13800138000L, ((Object[]) ask[1])[0]);
        assertEquals(5, ((Object[]) ask[1])[1]); // the login-by-code request
        TextView again = page.findViewById(R.id.btn_reget_pincode);
        assertFalse(again.isEnabled()); // no second request until the countdown ends
        ((BytesResultListener) ((Object[]) ask[1])[2]).onBytesResult(new byte[0]);
        ShadowLooper.idleMainLooper();
        assertEquals(page.getString(R.string.pin_code_sent_success), ShadowToast.getTextOfLatestToast());
        // the countdown's number, read where it stands: 61 at its start, 60 when the clock (which background threads
        // move here) had passed its start by the first tick; a loaded run read 60 a second later where others read 59
        int left = 61;
        while (left > 59 && !page.getString(R.string.aoh, left).equals(again.getText().toString())) left--;
        assertTrue(again.getText().toString(), left > 59);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        int later = left - 1; // a second later, a lower number, still counting
        while (later > 57 && !page.getString(R.string.aoh, later).equals(again.getText().toString())) later--;
        assertTrue(again.getText().toString(), later > 57);

        EditText code = page.findViewById(R.id.pin_code);
        code.setText("12345");
        ShadowLooper.idleMainLooper();
        assertEquals(0, sent.size()); // not yet all six digits
        code.setText("123456");
        ShadowLooper.idleMainLooper();
        assertEquals(1, sent.size());
        assertEquals(8613800138000L, sent.get(0)[0]);
        assertArrayEquals("123456".getBytes(StandardCharsets.UTF_8), (byte[]) sent.get(0)[1]);
        assertEquals(3, LoginManager.Holder.INSTANCE.loginInfo.loginType);

        // the server's answer: the code is wrong (524)
        ((LoginCallback) sent.get(0)[3]).onResult(524, null);
        ShadowLooper.idleMainLooper();
        assertEquals(page.getString(R.string.an9), LoginPasswordTest.toastText(page));
        assertFalse(page.isFinishing());
    }
}
