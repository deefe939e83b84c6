package com.draravik.login.signup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Binder;
import android.util.Pair;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.loginNew.LoginActivity;
import com.draravik.loginNew.PinCodeActivity;
import com.yy.huanju.loginNew.LoginPwdTextView;
import com.yy.sdk.module.userinfo.UserExtraInfo;

import app.AppUtils;
import app.client.ipc.ClientService;
import app.login.YYGlobals;
import app.notification2.BytesResultListener;
import app.notification2.IServerConfigResultListener;
import app.notification2.LoginCallback;
import app.soldezo.VerifyResult;
import app.userinfo.aidl.IAppUserManager;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Signing up: a number with no account passes the captcha, its code registers it, and the new user fills in the
 * profile page, where an empty nickname keeps the next step closed; the typed nickname and gender go out, a refused
 * save offers to try again.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileCompleteTest {

    @Test
    public void anEmptyNicknameIsRefusedAndATypedOneSaved() throws Exception {
        Intent toLogin = shadowOf(Robolectric.buildActivity(MainActivity.class).setup().get()).getNextStartedActivity();
        List<Object[]> lbs = new ArrayList<>();
        LbsService lbsService = (LbsService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{LbsService.class}, (proxy, m, args) -> {
            if (m.getName().equals("asBinder")) return null;
            lbs.add(args);
            return m.getReturnType() == boolean.class ? true : null;
        });
        YYGlobals.serviceRegistry.binderCache.put(LbsService.class.getName(), new Pair<>(new Binder(), lbsService));
        ClientService client = YYGlobals.ipcService;
        List<Object[]> registered = new ArrayList<>();
        YYGlobals.ipcService = (ClientService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ClientService.class}, (proxy, m, args) -> {
            if (m.getName().equals("sendBytesWithFlag")) {
                registered.add(args);
                return null;
            }
            return m.invoke(client, args);
        });
        IAppUserManager users = YYGlobals.getUserManager();
        List<Object[]> saved = new ArrayList<>();
        IAppUserManager watched = (IAppUserManager) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{IAppUserManager.class}, (proxy, m, args) -> {
            if (m.getName().equals("updateUserExtraInfo")) {
                saved.add(args);
                return null;
            }
            return m.invoke(users, args);
        });
        YYGlobals.serviceRegistry.binderCache.put(IAppUserManager.class.getName(), new Pair<>(new Binder(), watched));

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        ((EditText) login.findViewById(R.id.login_account_input)).setText("13800138000");
        login.findViewById(R.id.login_account_next).performClick();
        ShadowLooper.idleMainLooper();
        // no account holds the number (flag 0): the captcha comes first, and the captcha SDK answers that it passed
        ((IServerConfigResultListener) lbs.get(lbs.size() - 1)[2]).onMapResult(Collections.singletonMap("get_account_user_flag", 0));
        ShadowLooper.idleMainLooper();
        login.getLoginPresenter().onHMVerifyFinish(VerifyResult.Success.INSTANCE);
        ShadowLooper.idleMainLooper();
        Intent toCode = shadowOf(login).getNextStartedActivity();
        assertEquals(PinCodeActivity.class.getName(), toCode.getComponent().getClassName());
        PinCodeActivity codePage = Robolectric.buildActivity(PinCodeActivity.class, toCode).setup().get();
        ShadowLooper.idleMainLooper();
        ((BytesResultListener) lbs.get(lbs.size() - 1)[2]).onBytesResult(new byte[0]);
        ((EditText) codePage.findViewById(R.id.pin_code)).setText("246810");
        ShadowLooper.idleMainLooper();
        assertEquals(8613800138000L, registered.get(0)[0]);
        assertArrayEquals("246810".getBytes(StandardCharsets.UTF_8), (byte[]) registered.get(0)[1]);
        ((LoginCallback) registered.get(0)[4]).onCompleted(); // registered
        ShadowLooper.idleMainLooper();
        Intent toProfile = shadowOf(ApplicationProvider.<Application>getApplicationContext()).getNextStartedActivity();
        assertEquals(ProfileActivityV2.class.getName(), toProfile.getComponent().getClassName());

        ProfileActivityV2 page = Robolectric.buildActivity(ProfileActivityV2.class, toProfile).setup().get();
        ShadowLooper.idleMainLooper();
        EditText nickname = ((LoginPwdTextView) page.findViewById(R.id.login_nickname)).getPwsEditText();
        assertFalse(nickname.getText().toString().isEmpty()); // a generated name to start with
        page.findViewById(R.id.btn_feman).performClick();
        assertTrue(page.findViewById(R.id.btn_go_main).isEnabled());
        nickname.setText("  ");
        assertFalse(page.findViewById(R.id.btn_go_main).isEnabled());

        nickname.setText("Luna");
        assertTrue(page.findViewById(R.id.btn_go_main).isEnabled());
        page.findViewById(R.id.btn_go_main).performClick();
        ShadowLooper.idleMainLooper();
        UserExtraInfo info = (UserExtraInfo) saved.get(0)[0];
        assertEquals("Luna", info.mNickName);
        assertEquals(2, info.mSex);

        // the server's refusal (code 10): the page says so and offers to try again
        ((LoginCallback) saved.get(0)[1]).onResult(10, null);
        ShadowLooper.idleMainLooper();
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals(AppUtils.getResCodeMessage(10), ((TextView) alert.findViewById(R.id.tvMessage)).getText().toString());
        alert.findViewById(R.id.tvConfirm).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, saved.size());
        assertEquals("Luna", ((UserExtraInfo) saved.get(1)[0]).mNickName);
        assertFalse(page.isFinishing());
    }
}
