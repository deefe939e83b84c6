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
import com.draravik.login.zalmefen.view.OtherInfosVerifyActivity;
import com.yy.huanju.login.zalmefen.view.FriendVerifyFragment;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import com.draravik.loginNew.LoginActivity;
import com.draravik.loginNew.LoginPasswordActivity;
import com.yy.huanju.loginNew.LoginPwdTextView;

import app.client.ipc.ClientService;
import app.core3.ConnectionService;
import app.ipc.client.ProtoSourceHelper;
import app.login.YYGlobals;
import app.login.pcs.GetLoginQuestionReq;
import app.login.pcs.GetLoginQuestionRsp;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * A login held for a safety check, verified by other infos from the other ways: the other-info questions are asked
 * for (type 200) with the check's ticket, and an answer carrying a question pack shows the friend-verify page with
 * the pack's question and friends.
 */
@RunWith(RobolectricTestRunner.class)
public class OtherInfosVerifyTest {

    @Test
    public void theQuestionPackShowsTheFriendPage() throws Exception {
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
            if (m.getName().equals("sendRequestWithRetry") && (args[0] instanceof GetSaftyArgsReq || args[0] instanceof GetLoginQuestionReq)) {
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
        others.findViewById(R.id.ll_other_infos_item).performClick();
        Intent toInfos = shadowOf(others).getNextStartedActivity();
        assertEquals(OtherInfosVerifyActivity.class.getName(), toInfos.getComponent().getClassName());

        OtherInfosVerifyActivity infos = Robolectric.buildActivity(OtherInfosVerifyActivity.class, toInfos).setup().get();
        ShadowLooper.idleMainLooper();
        GetLoginQuestionReq ask = (GetLoginQuestionReq) last(sent, GetLoginQuestionReq.class)[0];
        assertEquals("ticket-55", ask.safetyCookie);
        assertEquals(200, ask.questionType);

        GetLoginQuestionRsp questions = new GetLoginQuestionRsp();
        questions.rescode = 200;
        questions.checkId = "check-9";
        questions.questionType = 200;
        questions.questionPack = friendPack("Which one is your friend?", "Lily", "Tom");
        ((RequestCallback<GetLoginQuestionRsp>) last(sent, GetLoginQuestionReq.class)[1]).onResponse(questions);
        ShadowLooper.idleMainLooper();

        assertTrue(infos.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container) instanceof FriendVerifyFragment);
        assertEquals(infos.getString(R.string.safe_verify_friend_title), infos.getTitle().toString());
        assertEquals("Which one is your friend?", ((TextView) infos.findViewById(R.id.tv_question_title)).getText().toString());
        RecyclerView list = infos.findViewById(R.id.rv_question_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Lily", ((TextView) list.getChildAt(0).findViewById(R.id.tv_question_option)).getText().toString());
        assertEquals("Tom", ((TextView) list.getChildAt(1).findViewById(R.id.tv_question_option)).getText().toString());
        assertTrue(!infos.findViewById(R.id.btn_question_next).isEnabled()); // nobody picked yet
    }

    /** The pack as the server writes it: a little-endian map of question type to a group of named entries. */
    private static byte[] friendPack(String question, String... friends) {
        ByteBuffer out = ByteBuffer.allocate(512).order(ByteOrder.LITTLE_ENDIAN);
        out.putInt(1);
        out.putInt(120);
        putString(out, question);
        out.putInt(friends.length);
        for (int i = 0; i < friends.length; i++) {
            out.putInt(1001 + i);
            putString(out, friends[i]);
            out.putInt(0);
        }
        byte[] pack = new byte[out.position()];
        out.flip();
        out.get(pack);
        return pack;
    }

    private static void putString(ByteBuffer out, String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        out.putShort((short) bytes.length);
        out.put(bytes);
    }

    private static Object[] last(List<Object[]> sent, Class<?> type) {
        for (int i = sent.size() - 1; i >= 0; i--) {
            if (type.isInstance(sent.get(i)[0])) return sent.get(i);
        }
        throw new AssertionError("no " + type.getSimpleName() + " sent");
    }

}
