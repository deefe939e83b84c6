package dora.voice.changer.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.webcomponent.WebComponentActivity;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.web.HelloWebView;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;

import app.jsbridge.JsBridge;
import deeplink.DeepLinkRouter;
import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

/**
 * A recharge page pays through WeChat on a phone without WeChat: nothing is opened, the payment fails at once, and the
 * page gets the code's own failure (-1, the "payment failed" text); the user is not marked as having recharged.
 */
@RunWith(RobolectricTestRunner.class)
public class WxPayNotInstalledTest {

    private static final String PAGE = "https://act.alpha.example/pay/recharge.html";

    @Test
    public void withoutWeChatThePageHearsThePaymentFailed() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        SharePrefManager.setRunningStatus(app, 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DeepLinkRouter.dispatch(main, "dorah://web?url=" + Uri.encode(PAGE), null);
        WebComponentActivity page = Robolectric.buildActivity(WebComponentActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        ShadowWebView web = shadowOf((WebView) ((HelloWebView) page.findViewById(R.id.webcomponent_hellowebview)).getView());
        JsBridge bridge = (JsBridge) web.getJavascriptInterface("bgo_bridge");

        bridge.postMessageToNative("{\"method\":\"webPay\",\"id\":\"31\",\"params\":{\"type\":0,\"amountCents\":600,"
                + "\"appId\":\"wxd930ea5d5a258f4f\",\"partnerId\":\"1900000109\",\"prepayId\":\"wx-prepay-31\","
                + "\"packageValue\":\"Sign=WXPay\",\"nonceStr\":\"1add1a30ac87aa2db72f57a2375d8fec\",\"timeStamp\":\"1412000000\","
                + "\"sign\":\"C380BEC2BFD727A4B6845133519F3AD6\"}}");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(shadowOf(app).getNextStartedActivity()); // no WeChat to open
        String script = web.getLastEvaluatedJavascript();
        String prefix = "window.postMessageByNative(";
        assertTrue(script, script.startsWith(prefix));
        JSONObject reply = new JSONObject(new org.json.JSONTokener(script.substring(prefix.length(), script.length() - 1)).nextValue().toString());
        assertEquals("31", reply.getString("id"));
        assertEquals(-1, reply.getJSONObject("error").getInt("code"));
        assertEquals(page.getString(R.string.b83), reply.getJSONObject("error").getString("message"));
        assertFalse(app.getSharedPreferences("app_status", 0).getBoolean("user_recharged", false));
    }
}
