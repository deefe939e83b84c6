package com.draravik.login.bindphone.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.draravik.MainActivity;
import com.draravik.loginNew.LoginActivity;
import com.draravik.loginNew.LoginPasswordActivity;
import com.yy.huanju.loginNew.LoginPwdTextView;
import com.yy.huanju.widget.AnimationToastWidget;

import app.client.ipc.ClientService;
import app.ipc.client.ProtoSourceHelper;
import app.login.YYGlobals;
import app.login.model.GetAccountInfoCallback;
import app.login.pcs.BindTelReq;
import app.login.pcs.BindTelRsp;
import app.login.pcs.GetPinCodeReq;
import app.login.pcs.GetPinCodeRsp;
import app.login.session.LoginManager;
import app.notification2.LoginCallback;
import dora.voice.changer.R;
import sg.bigo.svcapi.RequestCallback;
import app.core3.ConnectionService;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * A password login answered "bind a phone first": with no one-tap login on the device the bind-phone screen opens with
 * the answer's safety cookie; a short number is refused, a full one gets a code (with its countdown), and the number
 * and code go out to be bound; the server's answer that the number is taken shows.
 */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneTest {

    @Test
    public void aLoginThatNeedsAPhoneBindsOne() throws Exception {
        Intent toLogin = shadowOf(Robolectric.buildActivity(MainActivity.class).setup().get()).getNextStartedActivity();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        ((EditText) login.findViewById(R.id.login_account_input)).setText("13800138000");
        login.findViewById(R.id.login_account_next).performClick();
        ShadowLooper.idleMainLooper();
        new GetAccountInfoCallback(LoginManager.Holder.INSTANCE.loginModel)
                .onMapResult(Collections.singletonMap("get_account_user_flag", GetAccountInfoCallback.FLAG_HAS_PASSWORD));
        ShadowLooper.idleMainLooper();
        LoginPasswordActivity password = Robolectric.buildActivity(LoginPasswordActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        ClientService client = YYGlobals.ipcService;
        List<Object[]> logins = new ArrayList<>();
        YYGlobals.ipcService = (ClientService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ClientService.class}, (proxy, m, args) -> {
            if (m.getName().equals("bindStringPair")) {
                logins.add(args);
                return null;
            }
            return m.invoke(client, args);
        });
        ((LoginPwdTextView) password.findViewById(R.id.login_pwd)).getPwsEditText().setText("abcd1234");
        Thread.sleep(600); // the button takes one tap in 500 ms, timed by Rx's clock
        password.findViewById(R.id.btn_login).performClick();
        ShadowLooper.idleMainLooper();
        // the server's answer: the account needs a phone (10000000), with its verify data
        ((LoginCallback) logins.get(0)[2]).onResult(10000000, "{\"2\":\"cookie-77\"}");
        ShadowLooper.idleMainLooper();
        Intent toBind = shadowOf(password).getNextStartedActivity();
        assertEquals(BindPhoneActivity.class.getName(), toBind.getComponent().getClassName());

        ConnectionService link = ProtoSourceHelper.sProtoSource;
        List<Object[]> sent = new ArrayList<>();
        ProtoSourceHelper.sProtoSource = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (m.getName().equals("sendRequestWithRetry") && (args[0] instanceof GetPinCodeReq || args[0] instanceof BindTelReq)) {
                sent.add(args);
                return null;
            }
            return m.invoke(link, args);
        });
        BindPhoneActivity page = Robolectric.buildActivity(BindPhoneActivity.class, toBind).setup().get();
        EditText phone = page.findViewById(R.id.bind_phone_input);
        Button getPin = page.findViewById(R.id.bind_phone_get_pin);
        phone.setText("1380013");
        getPin.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(page.getString(R.string.gb), shown(page)); // not a full number
        assertTrue(sent.isEmpty());

        phone.setText("13900139000");
        getPin.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, sent.size());
        GetPinCodeReq ask = (GetPinCodeReq) sent.get(0)[0];
        assertEquals(8613900139000L, ask.tel);
        assertEquals("cookie-77", ask.safetyCookie);
        assertFalse(getPin.isEnabled());
        GetPinCodeRsp codeSent = new GetPinCodeRsp();
        codeSent.rescode = 200;
        ((RequestCallback<GetPinCodeRsp>) sent.get(0)[1]).onResponse(codeSent);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(page.getString(R.string.gg), shown(page));
        assertEquals(page.getString(R.string.g8, 60), getPin.getText().toString());

        ((EditText) page.findViewById(R.id.bind_phone_pin_input)).setText("4321");
        Button submit = page.findViewById(R.id.bind_phone_submit);
        submit.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, sent.size());
        BindTelReq bind = (BindTelReq) sent.get(1)[0];
        assertEquals(8613900139000L, bind.tel);
        assertEquals("4321", bind.pincode);
        assertEquals("cookie-77", bind.safetyCookie);
        assertFalse(submit.isEnabled());

        // the server's answer: the number is bound to another account (521)
        BindTelRsp taken = new BindTelRsp();
        taken.rescode = 521;
        ((RequestCallback<BindTelRsp>) sent.get(1)[1]).onResponse(taken);
        ShadowLooper.idleMainLooper();
        assertEquals(page.getString(R.string.gc), shown(page));
        assertTrue(submit.isEnabled());
        assertFalse(page.isFinishing());
    }

    /** The app's toast shows on the page's window, a plain one through the toast manager. */
    private static String shown(Activity page) {
        ViewGroup decor = (ViewGroup) page.getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            View child = decor.getChildAt(i);
            if (child instanceof AnimationToastWidget) return ((AnimationToastWidget) child).textView.getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }
}
