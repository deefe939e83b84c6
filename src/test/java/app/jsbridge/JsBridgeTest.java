package app.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.webkit.ValueCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.web.host.HostWhitelist;
import app.webview.WebViewApi;

/** How the web bridge reads a page's call (method, id, params) and what it answers the page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JsBridgeTest {

    /** The page's web view: its address, and the scripts the bridge runs in it. */
    static final class Page implements WebViewApi {
        String url = "https://act.example.com/event/index.html";
        final List<String> scripts = new ArrayList<>();

        @Override public void enableJavaScript() {}
        @Override public void addJavascriptInterface(Object object, String name) {}
        @Override public void evaluateJavascript(String script, ValueCallback<String> resultCallback) { scripts.add(script); }
        @Override public void loadUrl(String s) { scripts.add(s); }
        @Override public String getOriginalUrl() { return url; }
        @Override public String getUrl() { return url; }

        /** The answers the page got, as the JSON-RPC objects they carry. */
        List<JSONObject> answers() throws Exception {
            List<JSONObject> list = new ArrayList<>();
            for (String script : scripts) {
                String prefix = "javascript:window.postMessageByNative(";
                assertTrue(script, script.startsWith(prefix) && script.endsWith(")"));
                String quoted = script.substring(prefix.length(), script.length() - 1);
                list.add(new JSONObject(new JSONArray("[" + quoted + "]").getString(0)));
            }
            return list;
        }
    }

    private final Page page = new Page();
    private final List<JSONObject> handled = new ArrayList<>();
    private JsBridge bridge;

    @Before
    public void setUp() {
        HostWhitelist.Holder.INSTANCE.addHosts("example.com");
        bridge = new JsBridge(page, null, null);
        // a page method answering with the params it was handed
        bridge.addMethod(new JsHandler() {
            @Override public String getMethodName() { return "echo"; }
            @Override public void handle(JSONObject payload, EventListener eventListener) {
                handled.add(payload);
                eventListener.onEvent(payload);
            }
        });
    }

    @After
    public void tearDown() {
        HostWhitelist.Holder.INSTANCE.blockedHosts.clear();
        HostWhitelist.Holder.INSTANCE.listeners.clear();
    }

    private JSONObject onlyAnswer() throws Exception {
        List<JSONObject> answers = page.answers();
        assertEquals(1, answers.size());
        JSONObject answer = answers.get(0);
        assertEquals("2.0", answer.getString("jsonrpc"));
        return answer;
    }

    @Test
    public void aCallWithoutMethodIsAnswered101AndOneWithoutIdIsNotAnswered() throws Exception {
        bridge.postMessageToNative("{\"id\":\"7\",\"params\":{}}");
        JSONObject answer = onlyAnswer();
        assertEquals("7", answer.getString("id"));
        assertEquals(101, answer.getJSONObject("error").getInt("code"));

        page.scripts.clear();
        bridge.postMessageToNative("{\"method\":\"echo\",\"params\":{}}");
        bridge.postMessageToNative("not json");
        bridge.postMessageToNative("");
        assertTrue(page.scripts.isEmpty());
        assertTrue(handled.isEmpty());
    }

    @Test
    public void paramsAreTakenAsAnObjectOrAJsonStringAndOtherwiseEmpty() throws Exception {
        bridge.postMessageToNative("{\"method\":\"echo\",\"id\":\"1\",\"params\":{\"n\":1}}");
        bridge.postMessageToNative("{\"method\":\"echo\",\"id\":\"2\",\"params\":\"{\\\"n\\\":2}\"}");
        bridge.postMessageToNative("{\"method\":\"echo\",\"id\":\"3\",\"params\":3}");
        bridge.postMessageToNative("{\"method\":\"echo\",\"id\":\"4\",\"params\":\"{broken\"}");
        assertEquals(4, handled.size());
        assertEquals(1, handled.get(0).getInt("n"));
        assertEquals(2, handled.get(1).getInt("n"));
        assertEquals(0, handled.get(2).length());
        assertEquals(0, handled.get(3).length());
        List<JSONObject> answers = page.answers();
        assertEquals("2", answers.get(1).getString("id"));
        assertEquals(2, answers.get(1).getJSONObject("result").getInt("n"));
    }

    @Test
    public void anAddEventListenerCallLooksForAListenerNotAMethod() throws Exception {
        bridge.postMessageToNative("{\"method\":\"echo\",\"id\":\"5\",\"params\":{\"addEventListener\":true}}");
        assertTrue(handled.isEmpty());
        JSONObject error = onlyAnswer().getJSONObject("error");
        assertEquals(102, error.getInt("code"));
        assertEquals("no event listener: echo", error.getString("message"));
    }

    @Test
    public void aPageOutsideTheAllowedHostsOrOnABlockedHostIsAnswered103() throws Exception {
        List<String> blocked = new ArrayList<>();
        HostWhitelist.Holder.INSTANCE.listeners.add((webUrl, method) -> blocked.add(method));

        page.url = "https://evil.example.org/x.html";
        bridge.postMessageToNative("{\"method\":\"echo\",\"id\":\"8\",\"params\":{}}");
        assertEquals(103, onlyAnswer().getJSONObject("error").getInt("code"));
        assertEquals(1, blocked.size());
        assertEquals("echo", blocked.get(0));

        // a deeper subdomain of an allowed host passes: only its last two labels are matched
        page.scripts.clear();
        page.url = "https://a.b.example.com/x.html";
        bridge.postMessageToNative("{\"method\":\"echo\",\"id\":\"9\",\"params\":{}}");
        assertTrue(onlyAnswer().has("result"));

        // a blocked host is refused though its domain is allowed
        page.scripts.clear();
        HostWhitelist.Holder.INSTANCE.blockedHosts.add("a.b.example.com");
        bridge.postMessageToNative("{\"method\":\"echo\",\"id\":\"10\",\"params\":{}}");
        assertEquals(103, onlyAnswer().getJSONObject("error").getInt("code"));
        assertEquals(1, handled.size());
    }

    @Test
    public void aHostInCapitalsIsCheckedLikeTheSameHostInLowerCase() throws Exception {
        // an allowed host typed in capitals is still allowed
        page.url = "https://A.B.EXAMPLE.COM/x.html";
        bridge.postMessageToNative("{\"method\":\"echo\",\"id\":\"13\",\"params\":{}}");
        assertTrue(onlyAnswer().has("result"));

        // and a blocked host typed in capitals is still refused
        page.scripts.clear();
        HostWhitelist.Holder.INSTANCE.blockedHosts.add("a.b.example.com");
        bridge.postMessageToNative("{\"method\":\"echo\",\"id\":\"14\",\"params\":{}}");
        assertEquals(103, onlyAnswer().getJSONObject("error").getInt("code"));
        assertEquals(1, handled.size());
    }

    @Test
    public void theStatisticsReportCachesOnZeroDropsOnOneAndRefusesMissingFields() throws Exception {
        bridge.postMessageToNative("{\"method\":\"nativeStatisReport\",\"id\":\"11\",\"params\":{\"url\":\"u\"}}");
        JSONObject error = onlyAnswer().getJSONObject("error");
        assertEquals(-1, error.getInt("code"));
        assertEquals("invalid url1 or eventid", error.getString("message"));

        page.scripts.clear();
        bridge.postMessageToNative("{\"method\":\"nativeStatisReport\",\"id\":\"12\",\"params\":"
                + "{\"url\":\"u\",\"eventId\":\"e1\",\"upload\":\"0\",\"data\":\"{\\\"k\\\":\\\"v\\\"}\"}}");
        assertEquals("{\"k\":\"v\"}", bridge.bridgeState.extras.get("e1$u"));
        bridge.postMessageToNative("{\"method\":\"nativeStatisReport\",\"id\":\"13\",\"params\":"
                + "{\"url\":\"u\",\"eventId\":\"e1\",\"upload\":\"1\"}}");
        assertFalse(bridge.bridgeState.extras.containsKey("e1$u"));
        assertTrue(page.scripts.isEmpty());
    }

    @Test
    public void theSessionReportRefusesAnUnknownEventAndIgnoresABadTime() throws Exception {
        bridge.postMessageToNative("{\"method\":\"webkitSessionReport\",\"id\":\"14\",\"params\":"
                + "{\"url\":\"u\",\"time\":\"15\",\"event\":\"nap\"}}");
        assertEquals("undefined event", onlyAnswer().getJSONObject("error").getString("message"));

        page.scripts.clear();
        bridge.postMessageToNative("{\"method\":\"webkitSessionReport\",\"id\":\"15\",\"params\":"
                + "{\"url\":\"u\",\"time\":\"soon\",\"event\":\"nap\"}}");
        bridge.postMessageToNative("{\"method\":\"webkitSessionReport\",\"id\":\"16\",\"params\":"
                + "{\"url\":\"u\",\"event\":\"load_start\"}}");
        List<JSONObject> answers = page.answers();
        assertEquals(1, answers.size());
        assertEquals("16", answers.get(0).getString("id"));
        assertEquals("invalid params", answers.get(0).getJSONObject("error").getString("message"));
    }
}
