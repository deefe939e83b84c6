package com.draravik.webcomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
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

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * A web page's upgrade notice (sendNorleViaUpGradeMsg) to a user who is no contact of the user is refused before it is sent:
 * a toast, and the page's call answered -1.
 */
@RunWith(RobolectricTestRunner.class)
public class WebUpgradeNoticeTest {

    @Test
    public void aNoticeToSomeoneNotAContactIsRefused() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // A device creates the manifest's providers at the start; Robolectric only on first use. This one sets up the message store.
        Robolectric.setupContentProvider(com.draravik.sdk.message.BigoProvider.class, "dora.voice.changer.content.provider.initializer");
        SharePrefManager.setRunningStatus(app, 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DeepLinkRouter.dispatch(main, "dorah://web?url=" + Uri.encode("https://act.alpha.example/farm/index.html"), null);
        WebComponentActivity page = Robolectric.buildActivity(WebComponentActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        ShadowWebView web = shadowOf((WebView) ((HelloWebView) page.findViewById(R.id.webcomponent_hellowebview)).getView());
        JsBridge bridge = (JsBridge) web.getJavascriptInterface("bgo_bridge");

        bridge.postMessageToNative("{\"method\":\"sendNorleViaUpGradeMsg\",\"id\":\"2\",\"params\":{\"uid\":100200302,"
                + "\"type\":\"1\",\"promoteId\":\"p-1\",\"link_url\":\"https://act.alpha.example/norle/index.html\"}}");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        JSONObject refused = answerOf(web.getLastEvaluatedJavascript());
        assertEquals("2", refused.getString("id"));
        assertEquals(-1, refused.getJSONObject("error").getInt("code"));
        assertEquals(app.getString(R.string.gy), ShadowToast.getTextOfLatestToast());
    }

    /** The JSON-RPC answer the bridge hands the page: window.postMessageByNative("...") run in it */
    private static JSONObject answerOf(String script) throws Exception {
        String prefix = "window.postMessageByNative(";
        assertTrue(script, script.startsWith(prefix));
        String quoted = script.substring(prefix.length(), script.length() - 1);
        return new JSONObject(new JSONTokener(quoted).nextValue().toString());
    }
}
