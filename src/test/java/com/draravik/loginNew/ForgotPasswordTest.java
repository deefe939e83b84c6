package com.draravik.loginNew;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.util.Pair;
import android.widget.EditText;

import com.draravik.MainActivity;
import com.yy.huanju.loginNew.LoginPwdTextView;

import app.client.ipc.ClientService;
import app.login.YYGlobals;
import app.notification2.BundleResultListener;
import app.notification2.BytesResultListener;
import app.notification2.IServerConfigResultListener;
import app.notification2.LoginCallback;
import dora.voice.changer.R;
import q.y.c.r.remote.LbsService;

import java.lang.reflect.Proxy;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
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
 * Forgotten password, from the password screen: a code is asked for and checked (a wrong one is refused), then the new
 * password, typed twice alike, goes out with the number and the code; the server's answer that the code has expired
 * sends the user back to the code screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {

    @Test
    public void aCheckedCodeLetsANewPasswordBeSent() throws Exception {
        Intent toLogin = shadowOf(Robolectric.buildActivity(MainActivity.class).setup().get()).getNextStartedActivity();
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
            if (m.getName().equals("sendBytes")) {
                sent.add(args);
                return null;
            }
            return m.invoke(client, args);
        });

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        ((EditText) login.findViewById(R.id.login_account_input)).setText("13800138000");
        login.findViewById(R.id.login_account_next).performClick();
        ShadowLooper.idleMainLooper();
        ((IServerConfigResultListener) last(lbs, "getAccountUserInfo")[2])
                .onMapResult(Collections.singletonMap("get_account_user_flag", 1));
        ShadowLooper.idleMainLooper();
        LoginPasswordActivity password = Robolectric.buildActivity(LoginPasswordActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        password.findViewById(R.id.tv_forget_pwd).performClick();
        Intent toCode = shadowOf(password).getNextStartedActivity();
        assertEquals(UpdatePwdPinCodeActivity.class.getName(), toCode.getComponent().getClassName());

        UpdatePwdPinCodeActivity codePage = Robolectric.buildActivity(UpdatePwdPinCodeActivity.class, toCode).setup().get();
        ShadowLooper.idleMainLooper();
        Object[] ask = last(lbs, "requestPinCode");
        assertEquals(13800138000L, ask[0]);
        assertEquals(2, ask[1]); // the password-reset code
        ((BytesResultListener) ask[2]).onBytesResult(new byte[0]);
        ShadowLooper.idleMainLooper();
        assertEquals(codePage.getString(R.string.pin_code_sent_success), ShadowToast.getTextOfLatestToast());

        EditText code = codePage.findViewById(R.id.pin_code);
        code.setText("111111");
        ShadowLooper.idleMainLooper();
        Object[] check = last(lbs, "requestPinByPhone");
        assertEquals(13800138000L, check[0]);
        assertEquals(111111, check[1]);
        Bundle wrong = new Bundle();
        wrong.putInt("result_code", 524);
        ((BundleResultListener) check[2]).onBundleAck(wrong);
        ShadowLooper.idleMainLooper();
        assertEquals(codePage.getString(R.string.check_pin_code_error_524_tip), LoginPasswordTest.toastText(codePage));

        code.setText("");
        code.setText("654321");
        ShadowLooper.idleMainLooper();
        ((BundleResultListener) last(lbs, "requestPinByPhone")[2]).onBundleResult(new Bundle());
        ShadowLooper.idleMainLooper();
        Intent toNew = shadowOf(codePage).getNextStartedActivity();
        assertEquals(SetNewPwdActivity.class.getName(), toNew.getComponent().getClassName());

        SetNewPwdActivity newPage = Robolectric.buildActivity(SetNewPwdActivity.class, toNew).setup().get();
        ((LoginPwdTextView) newPage.findViewById(R.id.new_pwd)).getPwsEditText().setText("abcd5678");
        ((LoginPwdTextView) newPage.findViewById(R.id.confirm_new_pwd)).getPwsEditText().setText("abcd5679");
        newPage.findViewById(R.id.btn_confirm).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(newPage.getString(R.string.ao5), LoginPasswordTest.toastText(newPage)); // the two differ
        assertTrue(sent.isEmpty());

        ((LoginPwdTextView) newPage.findViewById(R.id.confirm_new_pwd)).getPwsEditText().setText("abcd5678");
        Thread.sleep(600); // the button takes one tap in 500 ms, timed by Rx's clock, not the looper's
        newPage.findViewById(R.id.btn_confirm).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, sent.size());
        assertEquals(8613800138000L, sent.get(0)[0]);
        assertArrayEquals("654321".getBytes(StandardCharsets.UTF_8), (byte[]) sent.get(0)[1]);
        assertEquals(String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest("abcd5678".getBytes(StandardCharsets.UTF_8)))), sent.get(0)[2]);

        // the server's answer: the code has expired (453)
        ((LoginCallback) sent.get(0)[3]).onResult(453, null);
        ShadowLooper.idleMainLooper();
        assertEquals(newPage.getString(R.string.an0), ShadowToast.getTextOfLatestToast());
        assertTrue(newPage.isFinishing()); // back to the code screen
    }

    private static Object[] last(List<Object[]> calls, String method) {
        for (int i = calls.size() - 1; i >= 0; i--) {
            if (calls.get(i)[0].equals(method)) return (Object[]) calls.get(i)[1];
        }
        throw new AssertionError("no " + method + " in " + calls.size() + " calls");
    }
}
