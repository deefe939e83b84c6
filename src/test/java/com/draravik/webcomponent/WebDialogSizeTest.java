package com.draravik.webcomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.yy.huanju.deepLink.DeepLinkWeihuiActivity;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.web.HelloWebView;
import com.yy.huanju.webcomponent.WebViewDialog;
import com.yy.huanju.webcomponent.light.LightWebComponent;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;

import app.jsbridge.JsBridge;
import app.logging.ScreenUtils;
import deeplink.DeepLinkRouter;
import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;

import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

/**
 * A web dialog opened by its deep link ("showWebDialog") loads its page; the page sizes the dialog through the bridge
 * (setWebviewSize; without its ratio it is refused), a link to the app's scheme goes to the deep-link router instead of
 * the page, and the close button shuts the dialog. The half-screen one ("showHalfScreenWebViewDialog") loads its page
 * at the bottom, and the back key closes it. A page off the app's own hosts opens in neither.
 */
@RunWith(RobolectricTestRunner.class)
public class WebDialogSizeTest {

    private static final String PAGE = "https://act.alpha.example/rank/index.html";

    @Test
    public void thePageSizesItsDialog() throws Exception {
        SharePrefManager.setRunningStatus(ApplicationProvider.getApplicationContext(), 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DeepLinkRouter.dispatch(main, "dorah://showWebDialog?url=" + Uri.encode(PAGE) + "&widthRatio=0.8&aspectRatio=0.75", null);
        ShadowLooper.idleMainLooper();
        WebViewDialog dialog = (WebViewDialog) main.getSupportFragmentManager().findFragmentByTag("WebViewDialog");
        assertTrue(dialog.getDialog().isShowing());
        ShadowWebView web = webOf(dialog);
        assertEquals(PAGE, web.getLastLoadedUrl());
        JsBridge bridge = (JsBridge) web.getJavascriptInterface("bgo_bridge");

        // the page asks for 300 wide at a width/height ratio of 1.5
        bridge.postMessageToNative("{\"method\":\"setWebviewSize\",\"id\":\"1\",\"params\":{\"modalWidth\":300,\"modalRadio\":1.5}}");
        ShadowLooper.idleMainLooper();
        assertTrue(answerOf(web.getLastEvaluatedJavascript()).has("result"));
        int width = (int) (300 * ScreenUtils.scale);
        LightWebComponent component = dialog.getView().findViewById(R.id.webComponent);
        assertEquals(width, component.getLayoutParams().width);
        assertEquals((int) (width / 1.5), component.getLayoutParams().height);
        WindowManager.LayoutParams window = dialog.getDialog().getWindow().getAttributes();
        assertEquals(width, window.width);
        assertEquals((int) (width / 1.5), window.height);

        bridge.postMessageToNative("{\"method\":\"setWebviewSize\",\"id\":\"2\",\"params\":{\"modalWidth\":300}}");
        ShadowLooper.idleMainLooper();
        JSONObject refused = answerOf(web.getLastEvaluatedJavascript());
        assertEquals("2", refused.getString("id"));
        assertEquals(-1, refused.getJSONObject("error").getInt("code"));
        assertEquals(width, component.getLayoutParams().width);

        // a link of the app's own scheme in the page
        WebView view = (WebView) ((HelloWebView) component.findViewById(R.id.webcomponent_hellowebview)).getView();
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(view, link("dorah://recharge")));
        Intent toRouter = shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).getNextStartedActivity();
        assertEquals(DeepLinkWeihuiActivity.class.getName(), toRouter.getComponent().getClassName());
        assertEquals("dorah://recharge", toRouter.getDataString());
        assertFalse(web.getWebViewClient().shouldOverrideUrlLoading(view, link("https://act.alpha.example/rank/rule.html")));

        dialog.getView().findViewById(R.id.ib_close).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());

        // the half-screen dialog, closed by the back key
        DeepLinkRouter.dispatch(main, "dorah://showHalfScreenWebViewDialog?url=" + Uri.encode(PAGE) + "&ratio=1.2", null);
        ShadowLooper.idleMainLooper();
        WebViewDialog half = (WebViewDialog) main.getSupportFragmentManager().findFragmentByTag("WebViewDialog");
        Dialog window2 = half.getDialog();
        assertTrue(window2.isShowing());
        assertEquals(PAGE, webOf(half).getLastLoadedUrl());
        window2.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
        assertFalse(half.isAdded());

        // a page off the app's own hosts opens in neither dialog
        String other = "https://other.example/rank/index.html";
        DeepLinkRouter.dispatch(main, "dorah://showWebDialog?url=" + Uri.encode(other) + "&widthRatio=0.8&aspectRatio=0.75", null);
        ShadowLooper.idleMainLooper();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("WebViewDialog"));
        DeepLinkRouter.dispatch(main, "dorah://showHalfScreenWebViewDialog?url=" + Uri.encode(other) + "&ratio=1.2", null);
        ShadowLooper.idleMainLooper();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("WebViewDialog"));
    }

    /** A link the user taps in the page, as the web view hands it to its client. */
    private static WebResourceRequest link(String url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public java.util.Map<String, String> getRequestHeaders() { return java.util.Collections.emptyMap(); }
        };
    }

    private static ShadowWebView webOf(WebViewDialog dialog) {
        View component = dialog.getView().findViewById(R.id.webComponent);
        return shadowOf((WebView) ((HelloWebView) component.findViewById(R.id.webcomponent_hellowebview)).getView());
    }

    /** The JSON-RPC answer the bridge hands the page: window.postMessageByNative("...") run in it */
    private static JSONObject answerOf(String script) throws Exception {
        String prefix = "window.postMessageByNative(";
        assertTrue(script, script.startsWith(prefix));
        String quoted = script.substring(prefix.length(), script.length() - 1);
        return new JSONObject(new JSONTokener(quoted).nextValue().toString());
    }
}
