package com.draravik.mainpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.sdk.message.BigoProvider;
import com.yy.huanju.humanmachineverify.dingxiang.DXVerifyDialog;
import com.yy.huanju.moment.widget.DialogMomentSayHi;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;
import com.yy.sdk.proto.YYClient;

import app.channel.KyivPlugin;
import app.core3.ConnectionService;
import app.linkd.LinkdConnection;
import app.linkd.LinkdForwarder;
import app.login.YYGlobals;
import dora.voice.changer.R;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import k0.a.x.e.message.MessageController;
import k0.a.x.e.message.MessageSender;
import k0.a.x.e.message.proto.SendMessageRequest;
import k0.a.x.e.message.proto.SendMessageResponse;
import q.y.a.privacy.PrivacyAgreeState;
import sg.bigo.sdk.network.linkd.BaseLinkdManager;

import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Saying hi from the moment feed: the feed's Flutter page asks for the say-hi dialog of an author; the typed greeting
 * goes out as a friend request with the message; the answer that a captcha is needed opens the captcha dialog, and
 * closing it tells the page the greeting was not sent.
 */
@RunWith(RobolectricTestRunner.class)
public class MomentSayHiTest {
    private static final int ME = 100100100;
    private static final int BELLA = 7001;

    @Test
    public void aGreetingThatNeedsACaptcha() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Robolectric.setupContentProvider(BigoProvider.class, "dora.voice.changer.content.provider.initializer");
        SharePrefManager.setRunningStatus(app, 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ((YYClient) YYGlobals.ipcService).appConfig.setUid(ME); // as the login's answer stores it
        main.findViewById(R.id.newui_moment).performClick(); // the moment feed's Flutter page
        ShadowLooper.idleMainLooper();
        // the link is up, as after a login; what the message sender puts on it is kept, and the acks come back on it
        BaseLinkdManager linkd = (BaseLinkdManager) ((LinkdForwarder) ((YYClient) YYGlobals.ipcService).linkdClient).delegate;
        linkd.tcpConn = new LinkdConnection(main, linkd, null, null, null);
        linkd.connectState.set(2);
        List<SendMessageRequest> out = new CopyOnWriteArrayList<>();
        MessageSender sender = MessageController.instance.sender;
        ConnectionService channel = sender.sendChannel;
        sender.sendChannel = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (m.getName().equals("send") && args[0] instanceof SendMessageRequest) { out.add((SendMessageRequest) args[0]); return true; }
            return m.invoke(channel, args);
        });

        List<Object> told = new CopyOnWriteArrayList<>();
        Map<String, Object> author = new HashMap<>();
        author.put("uid", BELLA);
        author.put("avatar", "");
        author.put("name", "Bella");
        author.put("is_location", "1");
        author.put("second_tag", "moment");
        KyivPlugin.channel.handleCallFromDart(new MethodCall("moment/greetToUser", author), new MethodChannel.Result() {
            @Override
            public void success(Object value) {
                told.add(value);
            }

            @Override
            public void error(String code, String message, Object details) {
                told.add(code);
            }

            @Override
            public void notImplemented() {
                told.add("not implemented");
            }
        });
        ShadowLooper.idleMainLooper();
        DialogMomentSayHi sayHi = shown(main, DialogMomentSayHi.class);
        assertNotNull(sayHi);
        ((EditText) sayHi.getDialog().findViewById(R.id.say_hi_input)).setText("Lovely picture!");
        sayHi.getDialog().findViewById(R.id.say_hi_send).performClick();
        for (int i = 0; i < 250 && out.isEmpty(); i++) { // the send runs on the app's coroutine threads
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        JSONObject asked = content(out.get(0));
        assertEquals(String.valueOf(BELLA), asked.getString("peer_uid"));
        assertEquals("Lovely picture!", asked.getString("left_msg"));

        ack(linkd, out.get(0), 104); // a captcha is needed first
        DXVerifyDialog captcha = null;
        for (int i = 0; i < 250 && captcha == null; i++) { // the ack's answer reaches the dialog on those threads too
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            captcha = shown(main, DXVerifyDialog.class);
        }
        assertNotNull(captcha);
        assertTrue(captcha.getDialog().isShowing());
        captcha.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)); // the user closes it
        for (int i = 0; i < 250 && told.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertEquals(java.util.Collections.singletonList(Boolean.FALSE), told);
    }

    private static <T> T shown(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (type.isInstance(f) && f.isAdded()) return type.cast(f);
        return null;
    }

    /** The request's payload: four zero ints, then the length-prefixed JSON of the friend request. */
    private static JSONObject content(SendMessageRequest request) throws Exception {
        ByteBuffer payload = ByteBuffer.wrap(request.content).order(ByteOrder.LITTLE_ENDIAN);
        payload.position(16);
        byte[] json = new byte[payload.getInt()];
        payload.get(json);
        return new JSONObject(new String(json, StandardCharsets.UTF_8));
    }

    /** The server's ack of the sent message, pushed on the link (uri 672). */
    private static void ack(BaseLinkdManager linkd, SendMessageRequest sent, int resCode) {
        SendMessageResponse res = new SendMessageResponse();
        res.senderUid = ME;
        res.sendSeqId = sent.sendSeqId;
        res.timestamp = System.currentTimeMillis();
        res.resCode = (short) resCode;
        ByteBuffer frame = ByteBuffer.allocate(10 + res.size()).order(ByteOrder.LITTLE_ENDIAN);
        frame.putInt(frame.capacity()).putInt(res.uri()).putShort((short) 200);
        res.marshall(frame);
        frame.flip();
        linkd.onPacket(res.uri(), frame, 0);
    }
}
