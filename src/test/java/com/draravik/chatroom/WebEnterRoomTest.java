package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.draravik.webcomponent.WebComponentActivity;
import com.yy.huanju.web.HelloWebView;

import app.jsbridge.JsBridge;
import app.core.sdk.protocol.room.MainContentPresenter;
import app.core.sdk.protocol.room.PullRoomInfosReq;
import app.media.proto.server.RoomUserInfo;
import app.room.session.RoomSessionManager;
import deeplink.DeepLinkRouter;
import com.yy.sdk.module.chatroom.RoomInfo;
import dora.voice.changer.R;

import org.json.JSONObject;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/**
 * Entering a room from a web page: the page's bridge call enterRoomWithRoomId with an id that is no number is
 * answered with error -1 and sends nothing; with a room's id the room login carries it, its answer opens the room
 * screen and the page's call is answered as done.
 */
@RunWith(RobolectricTestRunner.class)
public class WebEnterRoomTest {

    @Test
    public void aWebPageEntersTheRoomOfItsId() throws Exception {
        EnteredRoom r = new EnteredRoom(PullRoomInfosReq.class);
        r.start(4004);
        r.linkUp();
        DeepLinkRouter.dispatch(r.main, "dorah://web?url=" + Uri.encode("https://act.alpha.example/party.html"), null);
        Intent toWeb = shadowOf(r.main).getNextStartedActivity();
        WebComponentActivity page = Robolectric.buildActivity(WebComponentActivity.class, toWeb).setup().get();
        EnteredRoom.idle();
        ShadowWebView web = shadowOf((WebView) ((HelloWebView) page.findViewById(R.id.webcomponent_hellowebview)).getView());
        JsBridge bridge = (JsBridge) web.getJavascriptInterface("bgo_bridge");

        bridge.postMessageToNative("{\"method\":\"enterRoomWithRoomId\",\"id\":\"3\",\"params\":{\"roomid\":\"10o2\"}}");
        EnteredRoom.idle();
        JSONObject answer = answerOf(web.getLastEvaluatedJavascript());
        assertEquals("3", answer.getString("id"));
        assertEquals(-1, answer.getJSONObject("error").getInt("code"));
        assertFalse(r.sent.stream().anyMatch(a -> a[0] instanceof RoomUserInfo));

        bridge.postMessageToNative("{\"method\":\"enterRoomWithRoomId\",\"id\":\"4\",\"params\":{\"roomid\":\"" + EnteredRoom.ROOM + "\"}}");
        PullRoomInfosReq lookup = (PullRoomInfosReq) r.await(PullRoomInfosReq.class)[0];
        assertEquals(Collections.singletonList(EnteredRoom.ROOM), lookup.roomIds); // the room is looked up by its id
        MainContentPresenter found = new MainContentPresenter();
        RoomInfo info = new RoomInfo();
        info.roomId = EnteredRoom.ROOM;
        info.sid = (int) EnteredRoom.ROOM;
        info.ownerUid = EnteredRoom.OWNER;
        info.roomName = "Morning Birds";
        found.rooms.add(info);
        r.answer(PullRoomInfosReq.class, found);
        assertEquals(EnteredRoom.ROOM, ((RoomUserInfo) r.await(RoomUserInfo.class)[0]).roomId);
        ChatRoomActivity room = r.joined();
        assertEquals(EnteredRoom.ROOM, RoomSessionManager.getInstance().getCurrentRoomId());
        assertTrue(room.getCurChatRoomFragment().isVisible());
        answer = answerOf(web.getLastEvaluatedJavascript());
        assertEquals("4", answer.getString("id"));
        assertTrue(answer.toString(), answer.has("result"));
    }

    /** The JSON-RPC answer the bridge hands the page: window.postMessageByNative("...") run in it */
    private static JSONObject answerOf(String script) throws Exception {
        String prefix = "window.postMessageByNative(";
        assertTrue(script, script.startsWith(prefix));
        String quoted = script.substring(prefix.length(), script.length() - 1);
        return new JSONObject(new org.json.JSONTokener(quoted).nextValue().toString());
    }
}
