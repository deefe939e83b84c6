package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.draravik.webcomponent.WebComponentActivity;
import com.yy.huanju.web.HelloWebView;

import app.chatroom.guide.GuideManager;
import app.guide.FirstChargeFirstGuide;
import app.jsbridge.JsBridge;
import deeplink.DeepLinkRouter;
import dora.voice.changer.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/**
 * A web page opened from inside a room: it may hear the room's broadcast messages (type 1), and its first-charge call
 * queues the room's first-charge guide.
 */
@RunWith(RobolectricTestRunner.class)
public class WebInRoomMethodsTest {

    @Test
    public void aPageInTheRoomTalksToTheRoom() throws Exception {
        EnteredRoom r = new EnteredRoom();
        ChatRoomActivity room = r.enter(4004);
        GuideManager guides = room.getCurChatRoomFragment().getComponent().get(GuideManager.class);
        assertFalse(guides.isGuideShowingOrWaiting(FirstChargeFirstGuide.class));

        DeepLinkRouter.dispatch(room, "dorah://web?url=" + Uri.encode("https://act.alpha.example/charge/index.html"), null);
        Intent toWeb = shadowOf(ApplicationProvider.<Application>getApplicationContext()).getNextStartedActivity();
        WebComponentActivity page = Robolectric.buildActivity(WebComponentActivity.class, toWeb).setup().get();
        EnteredRoom.idle();
        ShadowWebView web = shadowOf((WebView) ((HelloWebView) page.findViewById(R.id.webcomponent_hellowebview)).getView());
        JsBridge bridge = (JsBridge) web.getJavascriptInterface("bgo_bridge");

        bridge.postMessageToNative("{\"method\":\"getBroadcastWebMsgTypeList\",\"id\":\"1\",\"params\":{}}");
        EnteredRoom.idle();
        JSONObject answer = answerOf(web.getLastEvaluatedJavascript());
        assertEquals("1", answer.getString("id"));
        JSONArray types = answer.getJSONObject("result").getJSONArray("msgTypeList");
        assertEquals(1, types.length());
        assertEquals(1, types.getInt(0));

        bridge.postMessageToNative("{\"method\":\"firstChargeGuide\",\"id\":\"2\",\"params\":{}}");
        EnteredRoom.idle();
        assertTrue(guides.isGuideShowingOrWaiting(FirstChargeFirstGuide.class));
    }

    /** The JSON-RPC answer the bridge hands the page: window.postMessageByNative("...") run in it */
    private static JSONObject answerOf(String script) throws Exception {
        String prefix = "window.postMessageByNative(";
        assertTrue(script, script.startsWith(prefix));
        String quoted = script.substring(prefix.length(), script.length() - 1);
        return new JSONObject(new JSONTokener(quoted).nextValue().toString());
    }
}
