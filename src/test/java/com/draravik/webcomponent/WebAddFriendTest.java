package com.draravik.webcomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.web.HelloWebView;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;
import com.yy.sdk.module.friend.AddFriendMessage;

import app.jsbridge.JsBridge;
import com.yy.sdk.proto.YYClient;
import app.login.YYGlobals;
import deeplink.DeepLinkRouter;
import dora.voice.changer.R;
import k0.a.x.e.message.MessageController;
import k0.a.x.e.message.MessageSender;
import q.y.a.privacy.PrivacyAgreeState;
import sg.bigo.sdk.network.linkd.BaseLinkdManager;
import app.linkd.LinkdConnection;
import app.linkd.LinkdForwarder;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * A web page asks the app to add a friend ("sendAddFriend"): without a uid the page is answered -1 at once; with one, a
 * friend request carrying the page's uid, name, text and source goes out, and its accepted answer answers the page.
 */
@RunWith(RobolectricTestRunner.class)
public class WebAddFriendTest {

    private static final String PAGE = "https://act.alpha.example/event/friend.html";

    @Test
    public void thePageSendsAFriendRequest() throws Exception {
        SharePrefManager.setRunningStatus(ApplicationProvider.getApplicationContext(), 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BaseLinkdManager linkd = (BaseLinkdManager) ((LinkdForwarder) ((YYClient) YYGlobals.ipcService).linkdClient).delegate;
        linkd.tcpConn = new LinkdConnection(main, linkd, null, null, null);
        linkd.connectState.set(2); // logged in to the link
        DeepLinkRouter.dispatch(main, "dorah://web?url=" + Uri.encode(PAGE), null);
        Intent toWeb = shadowOf(main).getNextStartedActivity();
        WebComponentActivity page = Robolectric.buildActivity(WebComponentActivity.class, toWeb).setup().get();
        ShadowLooper.idleMainLooper();
        ShadowWebView web = shadowOf((WebView) ((HelloWebView) page.findViewById(R.id.webcomponent_hellowebview)).getView());
        JsBridge bridge = (JsBridge) web.getJavascriptInterface("bgo_bridge");

        bridge.postMessageToNative("{\"method\":\"sendAddFriend\",\"id\":\"4\",\"params\":{\"nickname\":\"Bob\"}}");
        ShadowLooper.idleMainLooper();
        JSONObject answer = answerOf(web.getLastEvaluatedJavascript());
        assertEquals("4", answer.getString("id"));
        assertEquals(-1, answer.getJSONObject("error").getInt("code"));

        bridge.postMessageToNative("{\"method\":\"sendAddFriend\",\"id\":\"5\",\"params\":{\"uid\":100200300,\"nickname\":\"Bob\",\"text\":\"Hi Bob, from the party\",\"from\":6}}");
        ShadowLooper.idleMainLooper();
        MessageSender.SendInfo request = null;
        for (int i = 0; i < 40 && request == null; i++) {
            synchronized (MessageController.instance.sender.queueLock) {
                for (MessageSender.SendInfo info : MessageController.instance.sender.sendQueue) {
                    if (info.message instanceof AddFriendMessage) request = info;
                }
            }
            if (request == null) { Thread.sleep(50); ShadowLooper.idleMainLooper(); }
        }
        assertNotNull("no friend request sent", request);
        assertEquals(100200300L, request.message.chatId);
        JSONObject content = new JSONObject(request.message.content);
        assertEquals("100200300", content.getString("peer_uid"));
        assertEquals("Bob", content.getString("peer_name"));
        assertEquals("Hi Bob, from the party", content.getString("left_msg"));
        assertEquals("6", content.getString("source_type"));

        request.callback.onAckReceived(request.message.id, true, System.currentTimeMillis(), 200); // the server accepts it
        answer = null;
        for (int i = 0; i < 40 && (answer == null || !"5".equals(answer.optString("id"))); i++) {
            ShadowLooper.idleMainLooper();
            answer = answerOf(web.getLastEvaluatedJavascript());
            if (!"5".equals(answer.optString("id"))) Thread.sleep(50);
        }
        assertEquals("5", answer.getString("id"));
        assertTrue(answer.toString(), answer.has("result"));
        assertEquals(page.getString(R.string.a7x), ShadowToast.getTextOfLatestToast());
    }

    /** The JSON-RPC answer the bridge hands the page: window.postMessageByNative("...") run in it */
    private static JSONObject answerOf(String script) throws Exception {
        String prefix = "window.postMessageByNative(";
        assertTrue(script, script.startsWith(prefix));
        String quoted = script.substring(prefix.length(), script.length() - 1);
        return new JSONObject(new org.json.JSONTokener(quoted).nextValue().toString());
    }
}
