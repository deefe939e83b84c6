package com.draravik.login.usernamelogin.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Binder;
import android.util.Pair;
import android.widget.EditText;
import android.widget.TextView;

import com.draravik.MainActivity;
import com.draravik.loginNew.LoginActivity;
import com.draravik.loginNew.PinCodeActivity;

import app.login.YYGlobals;
import app.notification2.BytesResultListener;
import app.notification2.IServerConfigResultListener;
import dora.voice.changer.R;
import q.y.c.r.remote.LbsService;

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

/**
 * The code screen's request answered "the reset failed" (447): the reset-failed screen opens, counts down seven
 * seconds and then goes back to the login screen; its return button goes there at once.
 */
@RunWith(RobolectricTestRunner.class)
public class UsernameResetPswFailedTest {

    @Test
    public void aFailedResetCountsDownBackToLogin() throws Exception {
        Intent toLogin = shadowOf(Robolectric.buildActivity(MainActivity.class).setup().get()).getNextStartedActivity();
        List<Object[]> lbs = new ArrayList<>();
        LbsService lbsService = (LbsService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{LbsService.class}, (proxy, m, args) -> {
            if (m.getName().equals("asBinder")) return null;
            lbs.add(new Object[]{m.getName(), args});
            return m.getReturnType() == boolean.class ? true : null;
        });
        YYGlobals.serviceRegistry.binderCache.put(LbsService.class.getName(), new Pair<>(new Binder(), lbsService));

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        ((EditText) login.findViewById(R.id.login_account_input)).setText("13800138000");
        login.findViewById(R.id.login_account_next).performClick();
        ShadowLooper.idleMainLooper();
        ((IServerConfigResultListener) last(lbs, "getAccountUserInfo")[2]).onMapResult(Collections.singletonMap("get_account_user_flag", 2));
        ShadowLooper.idleMainLooper();
        Intent toCode = shadowOf(login).getNextStartedActivity();
        PinCodeActivity code = Robolectric.buildActivity(PinCodeActivity.class, toCode).setup().get();
        ShadowLooper.idleMainLooper();

        // the server's answer to the code request: the reset failed (447)
        ((BytesResultListener) last(lbs, "requestPinCode")[2]).onCountResult(447);
        ShadowLooper.idleMainLooper();
        Intent toFailed = shadowOf(code).getNextStartedActivity();
        assertEquals(UsernameResetPswFailedActivity.class.getName(), toFailed.getComponent().getClassName());
        assertTrue(code.isFinishing());

        UsernameResetPswFailedActivity failed = Robolectric.buildActivity(UsernameResetPswFailedActivity.class, toFailed).setup().get();
        TextView countdown = failed.findViewById(R.id.tv_return_countdown);
        String shown = countdown.getText().toString();
        int left = Integer.parseInt(shown.substring(shown.lastIndexOf(' ') + 1));
        assertTrue(shown, left == 7 || left == 6); // seven seconds, the first of them maybe begun
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(failed.getString(R.string.c53, String.valueOf(left - 2)), countdown.getText().toString());
        assertNull(shadowOf(failed).getNextStartedActivity()); // not before the countdown ends
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertEquals(LoginActivity.class.getName(), shadowOf(failed).getNextStartedActivity().getComponent().getClassName());

        // the return button, on a second failure
        UsernameResetPswFailedActivity again = Robolectric.buildActivity(UsernameResetPswFailedActivity.class, toFailed).setup().get();
        again.findViewById(R.id.tv_return_btn).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    private static Object[] last(List<Object[]> calls, String method) {
        for (int i = calls.size() - 1; i >= 0; i--) {
            if (calls.get(i)[0].equals(method)) return (Object[]) calls.get(i)[1];
        }
        throw new AssertionError("no " + method + " in " + calls.size() + " calls");
    }
}
