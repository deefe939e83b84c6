package com.draravik.login.usernamelogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Binder;
import android.util.Pair;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.login.usernamelogin.view.UserNameBindingActivity;
import com.draravik.loginNew.LoginActivity;
import com.draravik.loginNew.LoginPasswordActivity;
import com.yy.huanju.loginNew.LoginPwdTextView;

import app.client.ipc.ClientService;
import app.core3.ConnectionService;
import app.ipc.client.ProtoSourceHelper;
import app.login.YYGlobals;
import app.login.bind.protocol.CheckUserNameRsp;
import app.login.bind.protocol.LbsForwardCommonReq;
import app.login.bind.protocol.LbsForwardCommonRsp;
import app.notification2.IServerConfigResultListener;
import app.notification2.LoginCallback;
import dora.voice.changer.R;
import q.y.c.r.remote.LbsService;
import sg.bigo.svcapi.RequestCallback;

import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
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
 * A password login the server answers with "bind a user name first" (445): the binding page opens and cannot be left;
 * passwords that differ are refused; a valid name goes out for its uniqueness check with the login's safety cookie,
 * and the answer that the name is taken is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class UserNameBindingTest {

    @Test
    public void aLoginThatNeedsAUserNameBindsOne() throws Exception {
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
            if (m.getName().equals("sendRequestWithRetry") && args[0] instanceof LbsForwardCommonReq) {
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
        // the server's answer: bind a user name first, with the safety cookie for it
        ((LoginCallback) logins.get(0)[2]).onResult(445, "{\"2\":\"cookie-77\"}");
        ShadowLooper.idleMainLooper();
        Intent toBind = shadowOf(password).getNextStartedActivity();
        if (toBind == null) toBind = shadowOf(ApplicationProvider.<Application>getApplicationContext()).getNextStartedActivity();
        assertEquals(UserNameBindingActivity.class.getName(), toBind.getComponent().getClassName());

        UserNameBindingActivity bind = Robolectric.buildActivity(UserNameBindingActivity.class, toBind).setup().get();
        bind.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals(bind.getString(R.string.c4y), ShadowToast.getTextOfLatestToast());
        assertFalse(bind.isFinishing());

        ((LoginPwdTextView) bind.findViewById(R.id.et_username_container)).getPwsEditText().setText("luna2024");
        ((LoginPwdTextView) bind.findViewById(R.id.et_password_container)).getPwsEditText().setText("abcd1234");
        ((LoginPwdTextView) bind.findViewById(R.id.et_password_confirm_container)).getPwsEditText().setText("abcd1235");
        assertTrue(bind.findViewById(R.id.tv_confirm_btn).isEnabled());
        bind.findViewById(R.id.tv_confirm_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(bind.getString(R.string.c55), ShadowToast.getTextOfLatestToast()); // the two passwords differ
        assertTrue(sent.isEmpty());

        ((LoginPwdTextView) bind.findViewById(R.id.et_password_confirm_container)).getPwsEditText().setText("abcd1234");
        bind.findViewById(R.id.tv_confirm_btn).performClick();
        ShadowLooper.idleMainLooper();
        LbsForwardCommonReq check = (LbsForwardCommonReq) sent.get(0)[0];
        assertEquals("cookie-77", check.safetyCookie);
        assertEquals(29673, check.oriUri);
        assertTrue(new String(check.payload, StandardCharsets.ISO_8859_1).contains("luna2024"));

        // the answer, forwarded back by the LBS: the name is taken (446)
        CheckUserNameRsp taken = new CheckUserNameRsp();
        taken.resCode = 446;
        ByteBuffer payload = ByteBuffer.allocate(taken.size()).order(ByteOrder.LITTLE_ENDIAN);
        taken.marshall(payload);
        LbsForwardCommonRsp answer = new LbsForwardCommonRsp();
        answer.resCode = 200;
        answer.payload = payload.array();
        ((RequestCallback<LbsForwardCommonRsp>) sent.get(0)[1]).onResponse(answer);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(bind.getString(R.string.c56), ShadowToast.getTextOfLatestToast());
        assertFalse(bind.isFinishing());
    }
}
