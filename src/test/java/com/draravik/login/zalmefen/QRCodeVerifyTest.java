package com.draravik.login.zalmefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Binder;
import android.util.Pair;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.login.zalmefen.view.LoginOtherVerifyEntryActivity;
import com.draravik.login.zalmefen.view.LoginVerifyActivity;
import com.draravik.login.zalmefen.view.QRCodeVerifyActivity;
import com.draravik.loginNew.LoginActivity;
import com.draravik.loginNew.LoginPasswordActivity;
import com.yy.huanju.loginNew.LoginPwdTextView;

import app.client.ipc.ClientService;
import app.core3.ConnectionService;
import app.ipc.client.ProtoSourceHelper;
import app.login.YYGlobals;
import app.login.pcs.CheckQRCodeStatus;
import app.login.pcs.CheckQRStatusRes;
import app.login.pcs.GetQRCodeToken;
import app.login.pcs.GetQRCodeTokenRes;
import app.login.pcs.GetSaftyArgsReq;
import app.login.pcs.GetSaftyArgsRsp;
import app.notification2.IServerConfigResultListener;
import app.notification2.LoginCallback;
import dora.voice.changer.R;
import q.y.c.r.remote.LbsService;
import sg.bigo.svcapi.RequestCallback;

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
 * A login held for a safety check, verified by QR code from the other ways: the code is asked for with the check's
 * ticket, and the answered code's status is polled at the answer's interval; a status that says the scan was refused
 * shows its text and sends the user back to the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class QRCodeVerifyTest {

    @Test
    public void theQrCodeIsPolledUntilItsAnswer() throws Exception {
        Intent toLogin = shadowOf(Robolectric.buildActivity(MainActivity.class).setup().get()).getNextStartedActivity();
        List<Object[]> lbs = new ArrayList<>();
        LbsService lbsService = (LbsService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{LbsService.class}, (proxy, m, args) -> {
            if (m.getName().equals("asBinder")) return null;
            lbs.add(args);
            return m.getReturnType() == boolean.class ? true : null;
        });
        YYGlobals.serviceRegistry.binderCache.put(LbsService.class.getName(), new Pair<>(new Binder(), lbsService));
        ClientService client = YYGlobals.ipcService;
        List<Object[]> logins = new ArrayList<>();
        YYGlobals.ipcService = (ClientService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ClientService.class}, (proxy, m, args) -> {
            if (m.getName().equals("bindStringPair")) {
                logins.add(args);
                return null;
            }
            return m.invoke(client, args);
        });
        ConnectionService link = ProtoSourceHelper.sProtoSource;
        List<Object[]> sent = new ArrayList<>();
        ProtoSourceHelper.sProtoSource = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (m.getName().equals("sendRequestWithRetry") && (args[0] instanceof GetSaftyArgsReq || args[0] instanceof GetQRCodeToken || args[0] instanceof CheckQRCodeStatus)) {
                sent.add(args);
                return null;
            }
            return m.invoke(link, args);
        });

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        ((EditText) login.findViewById(R.id.login_account_input)).setText("13800138000");
        login.findViewById(R.id.login_account_next).performClick();
        ShadowLooper.idleMainLooper();
        ((IServerConfigResultListener) lbs.get(lbs.size() - 1)[2]).onMapResult(Collections.singletonMap("get_account_user_flag", 1));
        ShadowLooper.idleMainLooper();
        LoginPasswordActivity password = Robolectric.buildActivity(LoginPasswordActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        ((LoginPwdTextView) password.findViewById(R.id.login_pwd)).getPwsEditText().setText("abcd1234");
        password.findViewById(R.id.btn_login).performClick();
        ShadowLooper.idleMainLooper();
        ((LoginCallback) logins.get(0)[2]).onResult(36, "{\"2\":\"ticket-55\",\"6\":\"8613800138000\"}");
        ShadowLooper.idleMainLooper();
        Intent toVerify = shadowOf(password).getNextStartedActivity();
        if (toVerify == null) toVerify = shadowOf(ApplicationProvider.<Application>getApplicationContext()).getNextStartedActivity();
        LoginVerifyActivity verify = Robolectric.buildActivity(LoginVerifyActivity.class, toVerify).setup().get();
        ShadowLooper.idleMainLooper();
        GetSaftyArgsRsp ways = new GetSaftyArgsRsp();
        ways.resCode = 200;
        ways.safetyArgs = Collections.singletonMap((short) 11, "138****8000");
        ((RequestCallback<GetSaftyArgsRsp>) sent.get(0)[1]).onResponse(ways);
        ShadowLooper.idleMainLooper();

        verify.findViewById(R.id.btn_other_verify).performClick();
        LoginOtherVerifyEntryActivity others = Robolectric.buildActivity(LoginOtherVerifyEntryActivity.class, shadowOf(verify).getNextStartedActivity()).setup().get();
        others.findViewById(R.id.ll_qr_code_verify_item).performClick();
        Intent toQr = shadowOf(others).getNextStartedActivity();
        assertEquals(QRCodeVerifyActivity.class.getName(), toQr.getComponent().getClassName());

        QRCodeVerifyActivity qr = Robolectric.buildActivity(QRCodeVerifyActivity.class, toQr).setup().get();
        ShadowLooper.idleMainLooper();
        GetQRCodeToken ask = (GetQRCodeToken) last(sent, GetQRCodeToken.class)[0];
        assertEquals("ticket-55", ask.tempToken);
        GetQRCodeTokenRes code = new GetQRCodeTokenRes();
        code.resCode = 200;
        code.qrCode = "{\"content\":\"qr-4711\"}";
        code.checkInterval = 3;
        ((RequestCallback<GetQRCodeTokenRes>) last(sent, GetQRCodeToken.class)[1]).onResponse(code);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(0, count(sent, CheckQRCodeStatus.class)); // not before the answer's three seconds
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1, count(sent, CheckQRCodeStatus.class));
        CheckQRCodeStatus poll = (CheckQRCodeStatus) last(sent, CheckQRCodeStatus.class)[0];
        assertEquals("qr-4711", poll.qrCode);
        assertEquals("ticket-55", poll.tempToken);

        CheckQRStatusRes waiting = new CheckQRStatusRes();
        waiting.resCode = 200;
        waiting.status = 100; // not scanned yet: the poll goes on
        ((RequestCallback<CheckQRStatusRes>) last(sent, CheckQRCodeStatus.class)[1]).onResponse(waiting);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(2, count(sent, CheckQRCodeStatus.class));
        CheckQRStatusRes refused = new CheckQRStatusRes();
        refused.resCode = 200;
        refused.status = 409;
        ((RequestCallback<CheckQRStatusRes>) last(sent, CheckQRCodeStatus.class)[1]).onResponse(refused);
        ShadowLooper.idleMainLooper();
        assertEquals(qr.getString(R.string.c5m), shownText(qr));
        assertTrue(qr.isFinishing());
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(2, count(sent, CheckQRCodeStatus.class)); // the polling stopped
    }

    private static Object[] last(List<Object[]> sent, Class<?> type) {
        for (int i = sent.size() - 1; i >= 0; i--) {
            if (type.isInstance(sent.get(i)[0])) return sent.get(i);
        }
        throw new AssertionError("no " + type.getSimpleName() + " sent");
    }

    private static int count(List<Object[]> sent, Class<?> type) {
        int n = 0;
        for (Object[] args : sent) if (type.isInstance(args[0])) n++;
        return n;
    }

    private static String shownText(android.app.Activity page) {
        android.view.ViewGroup decor = (android.view.ViewGroup) page.getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (decor.getChildAt(i) instanceof com.yy.huanju.widget.AnimationToastWidget) {
                return ((com.yy.huanju.widget.AnimationToastWidget) decor.getChildAt(i)).textView.getText().toString();
            }
        }
        return ShadowToast.getTextOfLatestToast();
    }
}
