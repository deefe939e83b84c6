package com.draravik.webcomponent;

import static org.junit.Assert.assertEquals;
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

import app.jsbridge.JsBridge;
import deeplink.DeepLinkRouter;
import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * A web page asks the app to add a friend ("sendAddFriend", in the web component's method table): without a uid the
 * page is answered -1 at once; with one while the link is not logged in, nothing is sent, the page is answered -1 and
 * the user is told to log in first.
 */
@RunWith(RobolectricTestRunner.class)
public class WebAddFriendTest {

    private static final String PAGE = "https://act.alpha.example/event/friend.html";

    @Test
    public void thePageIsAnsweredWhenNoRequestCanGoOut() throws Exception {
        SharePrefManager.setRunningStatus(ApplicationProvider.getApplicationContext(), 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DeepLinkRouter.dispatch(main, "dorah://web?url=" + Uri.encode(PAGE), null); // DeepLinkRegistry2.WebPageHandler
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

        // no link logs in here: the request is refused before it goes out
        bridge.postMessageToNative("{\"method\":\"sendAddFriend\",\"id\":\"5\",\"params\":{\"uid\":100200300,\"nickname\":\"Bob\",\"text\":\"Hi Bob\",\"from\":6}}");
        ShadowLooper.idleMainLooper();
        answer = answerOf(web.getLastEvaluatedJavascript());
        assertEquals("5", answer.getString("id"));
        assertEquals(-1, answer.getJSONObject("error").getInt("code"));
        assertEquals(page.getString(R.string.a3o), ShadowToast.getTextOfLatestToast());
    }

    /** The JSON-RPC answer the bridge hands the page: window.postMessageByNative("...") run in it */
    private static JSONObject answerOf(String script) throws Exception {
        String prefix = "window.postMessageByNative(";
        assertTrue(script, script.startsWith(prefix));
        String quoted = script.substring(prefix.length(), script.length() - 1);
        return new JSONObject(new org.json.JSONTokener(quoted).nextValue().toString());
    }
}
