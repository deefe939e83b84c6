/*
 * Decides whether a URL the web view is about to load is taken over by the app. Hello-scheme links
 * that fail the deeplink check go to the deep-link activity. tel: links that carry a number, and
 * yymeet: links, are opened through an ACTION_VIEW intent. Every other URL returns false and is
 * left to the web view.
 */
package app.webview.client;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.tencent.smtt.sdk.WebView;

import app.emotion.util.ChatUtil;
import app.webkit.DeeplinkChecker;

public class IntentUrlListener extends ClientCallbackHandler{

    @Override
    public boolean shouldOverrideUrl(WebView view, String uri) {
        if (TextUtils.isEmpty(uri) || view == null || view.getContext() == null) {
            return false;
        }

        if (ChatUtil.isHelloScheme(uri)) {
            DeeplinkChecker checker = DeeplinkChecker.INSTANCE;
            // An allowed deeplink returns false so the web view loads it itself; any other is
            // handed to the deep-link activity and reported as handled.
            if (DeeplinkChecker.isDeeplinkAllowed(uri)) {
                return false;
            } else {
                ChatUtil.goToDeepLinkWeihuiActivity(view.getContext(), uri, (byte) 2);
                return true;
            }
        } else if ((uri.startsWith("tel:") && TextUtils.getTrimmedLength(uri) > 4) || uri.startsWith(
                "yymeet:")) {
            Intent call = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            try {
                view.getContext().startActivity(call);
            } catch (Exception e) {

            }
            // True is returned even when startActivity throws, so the web view never tries to load
            // these schemes itself.
            return true;
        }

        return false;
    }
}
