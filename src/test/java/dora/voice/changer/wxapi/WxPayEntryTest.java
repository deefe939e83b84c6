package dora.voice.changer.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.webcomponent.WebComponentActivity;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayResp;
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
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * A recharge page pays through WeChat: the page's order goes to WeChat, and WeChat's answer, handed to the app's
 * WXPayEntryActivity, reaches the page: a cancelled payment as an error with its text, a paid one as success.
 */
@RunWith(RobolectricTestRunner.class)
public class WxPayEntryTest {

    private static final String PAGE = "https://act.alpha.example/pay/recharge.html";

    @Test
    public void weChatsAnswerReachesThePayingPage() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        SharePrefManager.setRunningStatus(app, 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DeepLinkRouter.dispatch(main, "dorah://web?url=" + Uri.encode(PAGE), null);
        WebComponentActivity page = Robolectric.buildActivity(WebComponentActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        ShadowWebView web = shadowOf((WebView) ((HelloWebView) page.findViewById(R.id.webcomponent_hellowebview)).getView());
        JsBridge bridge = (JsBridge) web.getJavascriptInterface("bgo_bridge");
        installWeChat(app);

        bridge.postMessageToNative(order("21", "wx-prepay-1"));
        ShadowLooper.idleMainLooper();
        Intent toWeChat = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        assertEquals("wx-prepay-1", toWeChat.getStringExtra("_wxapi_payreq_prepayid"));
        assertEquals("1900000109", toWeChat.getStringExtra("_wxapi_payreq_partnerid"));

        // WeChat answers: the user cancelled (-2)
        Robolectric.buildActivity(WXPayEntryActivity.class, answer(-2, "wx-prepay-1")).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        JSONObject reply = answerOf(web.getLastEvaluatedJavascript());
        assertEquals("21", reply.getString("id"));
        assertEquals(-2, reply.getJSONObject("error").getInt("code"));
        assertEquals(page.getString(R.string.b82), reply.getJSONObject("error").getString("message"));

        bridge.postMessageToNative(order("22", "wx-prepay-2"));
        ShadowLooper.idleMainLooper();
        assertEquals("wx-prepay-2", shadowOf(app).getNextStartedActivity().getStringExtra("_wxapi_payreq_prepayid"));
        // WeChat answers: paid (0)
        Robolectric.buildActivity(WXPayEntryActivity.class, answer(0, "wx-prepay-2")).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        reply = answerOf(web.getLastEvaluatedJavascript());
        assertEquals("22", reply.getString("id"));
        assertTrue(reply.toString(), reply.has("result"));
        assertTrue(app.getSharedPreferences("app_status", 0).getBoolean("user_recharged", false));
    }

    /** WeChat on the device; its manifest names the screen that takes a payment. */
    private static void installWeChat(Application app) {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = "com.tencent.mm";
        wechat.applicationInfo.metaData = new Bundle();
        wechat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.plugin.wallet_index.ui.OrderHandlerUI");
        shadowOf(app.getPackageManager()).installPackage(wechat);
    }

    private static String order(String id, String prepayId) {
        return "{\"method\":\"webPay\",\"id\":\"" + id + "\",\"params\":{\"type\":0,\"amountCents\":600,\"appId\":\"wxd930ea5d5a258f4f\","
                + "\"partnerId\":\"1900000109\",\"prepayId\":\"" + prepayId + "\",\"packageValue\":\"Sign=WXPay\","
                + "\"nonceStr\":\"1add1a30ac87aa2db72f57a2375d8fec\",\"timeStamp\":\"1412000000\",\"sign\":\"C380BEC2BFD727A4B6845133519F3AD6\"}}";
    }

    /** WeChat's answer as it starts the app's pay entry: the response's fields and WeChat's signed message header. */
    private static Intent answer(int errCode, String prepayId) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.prepayId = prepayId;
        Bundle fields = new Bundle();
        resp.toBundle(fields);
        String content = "weixin://sendresp?appid=wxd930ea5d5a258f4f";
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), WXPayEntryActivity.class);
        intent.putExtras(fields);
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        intent.putExtra("_mmessage_content", content);
        intent.putExtra("_mmessage_sdkVersion", Build.SDK_INT);
        intent.putExtra("_mmessage_appPackage", "com.tencent.mm");
        intent.putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, "com.tencent.mm"));
        return intent;
    }

    private static JSONObject answerOf(String script) throws Exception {
        String prefix = "window.postMessageByNative(";
        assertTrue(script, script.startsWith(prefix));
        String quoted = script.substring(prefix.length(), script.length() - 1);
        return new JSONObject(new org.json.JSONTokener(quoted).nextValue().toString());
    }
}
