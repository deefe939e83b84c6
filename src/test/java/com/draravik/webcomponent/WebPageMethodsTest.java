package com.draravik.webcomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.web.HelloWebView;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;

import app.chatroom.im.RoomModeKt;
import app.dialog2.MenuDialog;
import app.jsbridge.JsBridge;
import deeplink.DeepLinkRouter;
import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * A web page's calls through its bridge: the room orientation and the broadcast types it may hear (none outside a
 * room), the real-name check stored, the WeChat mini program refused on a phone without WeChat (toast, -1), sounds and
 * uploads of a recording the page does not hold refused (7), the photo menu the page asks for, cancelled, and the
 * page closing its web view.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageMethodsTest {

    private ShadowWebView web;
    private JsBridge bridge;

    private JSONObject call(String method, String id, String params) throws Exception {
        bridge.postMessageToNative("{\"method\":\"" + method + "\",\"id\":\"" + id + "\",\"params\":" + params + "}");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        JSONObject answer = answerOf(web.getLastEvaluatedJavascript());
        assertEquals(id, answer.getString("id"));
        return answer;
    }

    @Test
    public void thePagesCallsAreAnswered() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        SharePrefManager.setRunningStatus(app, 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DeepLinkRouter.dispatch(main, "dorah://web?url=" + Uri.encode("https://act.alpha.example/live/index.html"), null);
        WebComponentActivity page = Robolectric.buildActivity(WebComponentActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        web = shadowOf((WebView) ((HelloWebView) page.findViewById(R.id.webcomponent_hellowebview)).getView());
        bridge = (JsBridge) web.getJavascriptInterface("bgo_bridge");

        assertEquals(RoomModeKt.mode, call("getRoomOrientation", "1", "{}").getJSONObject("result").getInt("orientation"));
        assertEquals(0, call("getBroadcastWebMsgTypeList", "2", "{}").getJSONObject("result").getJSONArray("msgTypeList").length());

        assertEquals(0, SharePrefManager.getRealNameAuthCheckStatus(app));
        assertTrue(call("realNameChecking", "3", "{}").has("result"));
        assertEquals(1, SharePrefManager.getRealNameAuthCheckStatus(app));

        JSONObject noWeChat = call("openWXLiveLinkMiniProgram", "4", "{\"gameId\":\"g-7\"}");
        assertEquals(-1, noWeChat.getJSONObject("error").getInt("code"));
        assertEquals(app.getString(R.string.ajz), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        assertEquals(7, call("playSound", "5", "{\"rid\":\"r-old\"}").getJSONObject("error").getInt("code"));
        assertEquals(7, call("upLoadRecord", "6", "{}").getJSONObject("error").getInt("code"));

        // the photo menu: choose from the album or take one; the user cancels
        bridge.postMessageToNative("{\"method\":\"chooseOrTakeImage\",\"id\":\"7\",\"params\":{\"type\":0}}");
        ShadowLooper.idleMainLooper();
        MenuDialog menu = (MenuDialog) ShadowDialog.getLatestDialog();
        assertTrue(menu.isShowing());
        View album = menu.container.findViewWithTag(0);
        assertEquals(app.getString(R.string.q5), ((android.widget.TextView) album.findViewById(R.id.txt_menu_item_content)).getText().toString());
        menu.findViewById(R.id.btn_cancel).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(menu.isShowing());
        JSONObject cancelled = answerOf(web.getLastEvaluatedJavascript());
        assertEquals("7", cancelled.getString("id"));
        assertEquals(-1, cancelled.getJSONObject("error").getInt("code"));

        assertTrue(call("closeWebView", "8", "{}").has("result"));
        assertTrue(page.isFinishing()); // the page closes its web view
    }

    /** The JSON-RPC answer the bridge hands the page: window.postMessageByNative("...") run in it */
    private static JSONObject answerOf(String script) throws Exception {
        String prefix = "window.postMessageByNative(";
        assertTrue(script, script.startsWith(prefix));
        String quoted = script.substring(prefix.length(), script.length() - 1);
        return new JSONObject(new JSONTokener(quoted).nextValue().toString());
    }
}
