package com.draravik.webcomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.web.HelloWebView;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;

import app.jsbridge.JsBridge;
import app.webauth.token.AuthListener;
import app.webauth.token.AuthTokenService;
import app.webauth.token.CallbackRegistry;
import deeplink.DeepLinkRouter;
import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * A web page opened by its deep link loads in the web view, and the page's calls through the JS bridge are answered:
 * the network state, a toast shown for it, an error for a method the app does not have, and an error for a copy
 * without its text, which leaves the clipboard as it was; with the page open twice, each copy that listens for the
 * network hears it drop, and a token still on its way when the second copy closes still arrives.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageBridgeTest {

    private static final String PAGE = "https://act.alpha.example/event/index.html";

    @Test
    public void thePageLoadsAndItsBridgeCallsAreAnswered() throws Exception {
        SharePrefManager.setRunningStatus(ApplicationProvider.getApplicationContext(), 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DeepLinkRouter.dispatch(main, "dorah://web?url=" + Uri.encode(PAGE), null); // DeepLinkRegistry2.WebPageHandler
        Intent toWeb = shadowOf(main).getNextStartedActivity();
        assertEquals(WebComponentActivity.class.getName(), toWeb.getComponent().getClassName());
        WebComponentActivity page = Robolectric.buildActivity(WebComponentActivity.class, toWeb).setup().get();
        ShadowLooper.idleMainLooper();
        ShadowWebView web = shadowOf((WebView) ((HelloWebView) page.findViewById(R.id.webcomponent_hellowebview)).getView());
        assertEquals(PAGE, web.getLastLoadedUrl());

        // the page calls the app through the bridge it finds under "bgo_bridge"
        JsBridge bridge = (JsBridge) web.getJavascriptInterface("bgo_bridge");
        bridge.postMessageToNative("{\"method\":\"getNetworkStatus\",\"id\":\"7\",\"params\":{}}");
        ShadowLooper.idleMainLooper();
        JSONObject answer = answerOf(web.getLastEvaluatedJavascript());
        assertEquals("7", answer.getString("id"));
        assertTrue(answer.getJSONObject("result").has("networkStatus"));

        bridge.postMessageToNative("{\"method\":\"showToast\",\"id\":\"8\",\"params\":{\"text\":\"Prize claimed\"}}");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        answer = answerOf(web.getLastEvaluatedJavascript());
        assertEquals("8", answer.getString("id"));
        assertTrue(answer.toString(), answer.has("result"));
        assertTrue(ShadowToast.showedToast("Prize claimed"));
        assertEquals(PAGE, web.getLastLoadedUrl()); // the answers ran in the page, which stayed

        bridge.postMessageToNative("{\"method\":\"noSuchMethod\",\"id\":\"9\",\"params\":{}}");
        ShadowLooper.idleMainLooper();
        answer = answerOf(web.getLastEvaluatedJavascript());
        assertEquals("9", answer.getString("id"));
        assertEquals(102, answer.getJSONObject("error").getInt("code"));

        // a copy the page asks for without its text: an error, and the user's clipboard keeps what it had
        Context app = ApplicationProvider.getApplicationContext();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("", "my invite code"));
        bridge.postMessageToNative("{\"method\":\"Clipboard\",\"id\":\"10\",\"params\":{\"mode\":\"writeText\"}}");
        ShadowLooper.idleMainLooper();
        answer = answerOf(web.getLastEvaluatedJavascript());
        assertEquals("10", answer.getString("id"));
        assertEquals(-2, answer.getJSONObject("error").getInt("code"));
        assertEquals("my invite code", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // the same page open a second time: both pages listen for the network, and when it drops each hears it
        ActivityController<WebComponentActivity> opened = Robolectric.buildActivity(WebComponentActivity.class, toWeb).setup();
        WebComponentActivity second = opened.get();
        ShadowLooper.idleMainLooper();
        ShadowWebView web2 = shadowOf((WebView) ((HelloWebView) second.findViewById(R.id.webcomponent_hellowebview)).getView());
        JsBridge bridge2 = (JsBridge) web2.getJavascriptInterface("bgo_bridge");
        bridge.postMessageToNative("{\"method\":\"setNetworkStatusHandler\",\"id\":\"11\",\"params\":{\"addEventListener\":true}}");
        bridge2.postMessageToNative("{\"method\":\"setNetworkStatusHandler\",\"id\":\"12\",\"params\":{\"addEventListener\":true}}");
        ShadowLooper.idleMainLooper();
        NetworkInfo network = app.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        shadowOf(network).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, true));
        ShadowLooper.idleMainLooper();
        answer = answerOf(web.getLastEvaluatedJavascript());
        assertEquals("11", answer.getString("id"));
        assertFalse(answer.getJSONObject("result").getBoolean("networkStatus"));
        assertNotNull("the second page heard nothing", web2.getLastEvaluatedJavascript());
        answer = answerOf(web2.getLastEvaluatedJavascript());
        assertEquals("12", answer.getString("id"));
        assertFalse(answer.getJSONObject("result").getBoolean("networkStatus"));

        // a token asked for elsewhere is still on its way when the second page closes: it still arrives
        List<AuthListener> fetches = new ArrayList<>();
        String[] token = new String[1];
        CallbackRegistry.getInstance().tokenFetcher.getToken(1, PAGE, new AuthTokenService.AuthTokenStub() {
            @Override public void fetchAuthToken(String url, String special, AuthListener listener) { fetches.add(listener); }
        }, new AuthListener.AuthListenerStub() {
            @Override public void onResult(int code, int extra, String authToken, int expiry) { token[0] = authToken; }
            @Override public void onError(int code) { }
        });
        opened.pause().stop().destroy();
        fetches.get(0).onResult(0, 0, "tk-9", 3600);
        ShadowLooper.idleMainLooper();
        assertEquals("tk-9", token[0]);
    }

    /** The JSON-RPC answer the bridge hands the page: window.postMessageByNative("...") run in it */
    private static JSONObject answerOf(String script) throws Exception {
        String prefix = "window.postMessageByNative(";
        assertTrue(script, script.startsWith(prefix));
        String quoted = script.substring(prefix.length(), script.length() - 1);
        return new JSONObject(new org.json.JSONTokener(quoted).nextValue().toString());
    }
}
