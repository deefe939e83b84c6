package com.draravik.login.zalmefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Binder;
import android.util.Pair;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.login.zalmefen.view.LoginVerifyActivity;
import com.draravik.login.zalmefen.view.PhoneVerifyActivity;
import com.draravik.loginNew.LoginActivity;
import com.draravik.loginNew.LoginPasswordActivity;
import com.yy.huanju.login.safeverify.view.OtherInfoVerifyResultFragment;
import com.yy.huanju.loginNew.LoginPwdTextView;

import app.client.ipc.ClientService;
import app.core3.ConnectionService;
import app.ipc.client.ProtoSourceHelper;
import app.login.YYGlobals;
import app.login.pcs.DeviceLoginInfo;
import app.login.pcs.GetSaftyArgsReq;
import app.login.pcs.GetSaftyArgsRsp;
import app.login.pcs.PayloadBlob;
import app.notification2.IServerConfigResultListener;
import app.notification2.LoginCallback;
import dora.voice.changer.R;
import q.y.c.r.remote.LbsService;
import sg.bigo.svcapi.RequestCallback;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * A password login the server holds for a safety check (36): the verify page asks which ways the account has, the
 * phone way shows the bound number and sends a code to it; the typed code goes out with the check's ticket and an
 * accepted answer shows the result page.
 */
@RunWith(RobolectricTestRunner.class)
public class SafeVerifyTest {

    @Test
    public void aHeldLoginIsVerifiedByPhone() throws Exception {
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
            if (m.getName().equals("sendRequestWithRetry") && (args[0] instanceof GetSaftyArgsReq || args[0] instanceof DeviceLoginInfo)) {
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
        // the server's answer: a safety check first, with its ticket
        ((LoginCallback) logins.get(0)[2]).onResult(36, "{\"2\":\"ticket-55\",\"6\":\"8613800138000\"}");
        ShadowLooper.idleMainLooper();
        Intent toVerify = shadowOf(password).getNextStartedActivity();
        if (toVerify == null) toVerify = shadowOf(ApplicationProvider.<Application>getApplicationContext()).getNextStartedActivity();
        assertEquals(LoginVerifyActivity.class.getName(), toVerify.getComponent().getClassName());

        LoginVerifyActivity verify = Robolectric.buildActivity(LoginVerifyActivity.class, toVerify).setup().get();
        ShadowLooper.idleMainLooper();
        GetSaftyArgsReq ways = (GetSaftyArgsReq) sent.get(0)[0];
        assertEquals("ticket-55", ways.safetyCookie);
        GetSaftyArgsRsp waysAnswer = new GetSaftyArgsRsp();
        waysAnswer.resCode = 200;
        waysAnswer.safetyArgs = Collections.singletonMap((short) 11, "138****8000"); // the bound phone, masked
        ((RequestCallback<GetSaftyArgsRsp>) sent.get(0)[1]).onResponse(waysAnswer);
        ShadowLooper.idleMainLooper();
        verify.findViewById(R.id.btn_phone_number).performClick();
        Intent toPhone = shadowOf(verify).getNextStartedActivity();
        assertEquals(PhoneVerifyActivity.class.getName(), toPhone.getComponent().getClassName());

        PhoneVerifyActivity phone = Robolectric.buildActivity(PhoneVerifyActivity.class, toPhone).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(((TextView) phone.findViewById(com.yy.huanju.R.id.phoneNumber)).getText().toString().contains("138****8000"));
        DeviceLoginInfo codeRequest = (DeviceLoginInfo) sent.get(1)[0];
        assertEquals(1, codeRequest.flags); // send the code
        assertEquals("ticket-55", codeRequest.deviceId);
        PayloadBlob codeSent = new PayloadBlob();
        codeSent.resCode = 200;
        ((RequestCallback<PayloadBlob>) sent.get(1)[1]).onResponse(codeSent);
        ShadowLooper.idleMainLooper();
        assertFalse(phone.findViewById(com.yy.huanju.R.id.getPinCode).isEnabled()); // counting down

        EditText code = phone.findViewById(com.yy.huanju.R.id.pinCodeEdit);
        code.setText("12345");
        assertFalse(phone.findViewById(com.yy.huanju.R.id.confirmPhoneVerify).isEnabled());
        code.setText("123456");
        assertTrue(phone.findViewById(com.yy.huanju.R.id.confirmPhoneVerify).isEnabled());
        phone.findViewById(com.yy.huanju.R.id.confirmPhoneVerify).performClick();
        ShadowLooper.idleMainLooper();
        DeviceLoginInfo check = (DeviceLoginInfo) sent.get(2)[0];
        assertEquals(2, check.flags); // check the code
        assertEquals("123456", check.qrCode);
        PayloadBlob accepted = new PayloadBlob();
        accepted.resCode = 200;
        accepted.payload = new byte[]{9, 9};
        ((RequestCallback<PayloadBlob>) sent.get(2)[1]).onResponse(accepted);
        ShadowLooper.idleMainLooper();
        assertTrue(phone.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container) instanceof OtherInfoVerifyResultFragment);
    }
}
