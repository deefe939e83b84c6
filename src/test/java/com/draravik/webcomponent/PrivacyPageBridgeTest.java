package com.draravik.webcomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.MyApplication;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;

import app.config.pcs.PullAppModuleConfigReq;
import app.config.pcs.PullBatchCommonConfigRes;
import app.core3.ConnectionService;
import app.ipc.client.ProtoSourceHelper;
import app.livestats.StatisManager;
import dora.voice.changer.R;
import nimbus.webview.hooks.JsBridge;
import sg.bigo.svcapi.RequestCallback;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

/**
 * The privacy page, on a start whose stored web settings (from the earlier run's config answer) turn on the newer web
 * engine and list the page's host among the JS hosts: the page's script asks the bridge which methods it has, copies a
 * text to the clipboard (an empty one refused), and reports its load and a stat event, which reach the stat reports. On
 * a host off the JS hosts its call is refused until the JS host config it asks for names that host.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PrivacyPageBridgeTest.StoredWebSettingsApplication.class)
public class PrivacyPageBridgeTest {

    /** The app as it starts again with the web settings the earlier run's config answer stored. */
    public static class StoredWebSettingsApplication extends MyApplication {
        @Override
        public void onCreate() {
            // the secure bridge answers through evaluateJavascript; the plain one loads a javascript: URL, which
            // Robolectric's WebView then gives as the page's address, failing the next call's host check
            getSharedPreferences("g_hello_launch_pref", MODE_PRIVATE).edit().putString("nimbus_setting", "{\"group\":2}")
                    .putBoolean("web_enable_security_jsbridge", true).commit();
            getSharedPreferences("setting_pref", MODE_PRIVATE).edit()
                    .putString("web_js_white_hots_list", "[\"h5-static.example\"]").commit();
            super.onCreate();
        }
    }

    private ShadowWebView web;
    private JsBridge bridge;

    private JSONObject call(String method, String id, String params) throws Exception {
        bridge.postMessageToNative("{\"method\":\"" + method + "\",\"id\":\"" + id + "\",\"params\":" + params + "}");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        String script = web.getLastEvaluatedJavascript(); // javascript:window.postMessageByNative({"data":"..."}.data)
        String prefix = "javascript:window.postMessageByNative(";
        assertTrue(script, script.startsWith(prefix) && script.endsWith(".data)"));
        JSONObject wrapped = new JSONObject(new JSONTokener(script.substring(prefix.length(), script.length() - 6)));
        JSONObject answer = new JSONObject(wrapped.getString("data"));
        assertEquals(id, answer.getString("id"));
        return answer;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void thePrivacyPagesBridgeCallsAreAnswered() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        SharePrefManager.setRunningStatus(app, 4); // a stored login; no consent yet
        Map<String, Map<String, String>> stats = new ConcurrentHashMap<>();
        StatisManager.getInstance().listeners.add((eventId, events, type, deferred) ->
                stats.put(events.containsKey("result") ? eventId + "/" + events.get("result") : eventId, events)); // a page load's stage is its result
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PrivacyWebDialog dialog = null;
        for (int i = 0; i < 20 && dialog == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            dialog = (PrivacyWebDialog) main.getSupportFragmentManager().findFragmentByTag(PrivacyWebDialog.TAG);
        }
        WebView page = dialog.getDialog().findViewById(R.id.web_view);
        web = shadowOf(page);
        String url = web.getLastLoadedUrl();
        bridge = (JsBridge) web.getJavascriptInterface("bgo_bridge");

        String methods = call("caniuse", "1", "{}").getJSONObject("result").getJSONArray("methods").toString();
        for (String m : new String[]{"sdkVersion", "Clipboard", "webkitSessionReport", "nativeStatisReport", "getThemeStatus"}) {
            assertTrue(methods, methods.contains("\"" + m + "\""));
        }

        assertTrue(call("Clipboard", "2", "{\"mode\":\"writeText\",\"textValue\":\"privacy@h5-static.example\"}").has("result"));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("privacy@h5-static.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(-2, call("Clipboard", "3", "{\"mode\":\"writeText\",\"textValue\":\"\"}").getJSONObject("error").getInt("code"));

        bridge.postMessageToNative("{\"method\":\"webkitSessionReport\",\"id\":\"4\",\"params\":{\"event\":\"load_finish\",\"url\":\""
                + url + "\",\"time\":\"" + System.currentTimeMillis() + "\"}}");
        bridge.postMessageToNative("{\"method\":\"nativeStatisReport\",\"id\":\"5\",\"params\":{\"url\":\"" + url
                + "\",\"eventId\":\"0109001\",\"upload\":\"1\",\"data\":\"{\\\"action\\\":\\\"read\\\"}\"}}");
        for (int i = 0; i < 40 && !(stats.containsKey("0109001") && stats.containsKey("05304013/102")); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("read", stats.get("0109001").get("action"));
        assertEquals("bigo_webview", stats.get("0109001").get("webkit_mode"));
        assertEquals(url, stats.get("05304013/102").get("url")); // the page's load finished, as its script reported

        // a link leads the page off the JS hosts: its call is refused, and the JS host config this asks for names the
        // new host, which the page's engine then trusts
        List<Object[]> sent = new CopyOnWriteArrayList<>();
        ConnectionService link = ProtoSourceHelper.sProtoSource;
        ProtoSourceHelper.sProtoSource = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (args != null && args.length > 1 && args[0] instanceof PullAppModuleConfigReq) {
                sent.add(args); // the config answer comes from the test
                return null;
            }
            return m.invoke(link, args);
        });
        page.loadUrl("https://act.games.example/rules.html");
        assertEquals(103, call("sdkVersion", "6", "{}").getJSONObject("error").getInt("code"));
        assertEquals(Collections.singletonList(123), ((PullAppModuleConfigReq) sent.get(0)[0]).itemIds);
        PullBatchCommonConfigRes hosts = new PullBatchCommonConfigRes();
        hosts.resCode = 200;
        hosts.configs.put(123, Collections.singletonList("{\"domain\":\"games.example\"}"));
        ((RequestCallback<PullBatchCommonConfigRes>) sent.get(0)[1]).onResponse(hosts);
        ShadowLooper.idleMainLooper();
        assertTrue(call("sdkVersion", "7", "{}").has("result"));
    }
}
