/*
 * Decides which URLs the page loads itself. App-scheme links are either allowed through or routed
 * to a deep-link activity, while tel and one other scheme are sent out as VIEW intents.
 */
package q.y.a.i6.webclient;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import app.emotion.util.ChatUtil;
import app.webkit.DeeplinkChecker;

/**
 * 拦截掉特定的Scheme
 */
public class SchemeUrlClient extends WebViewClientBase {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (!TextUtils.isEmpty(url) && view != null && view.getContext() != null) {
            if (ChatUtil.isHelloScheme(url)) {
                // An allowed deep link returns false, so the WebView loads it itself instead of
                // routing it.
                if (DeeplinkChecker.INSTANCE.isDeeplinkAllowed(url)) {
                    return false;
                }
                ChatUtil.goToDeepLinkWeihuiActivity(view.getContext(), url, (byte) 2);
                return true;
            }

            // A trimmed length above 4 requires something after tel:, so a bare tel: falls through
            // to false.
            if ((url.startsWith("tel:") && TextUtils.getTrimmedLength(url) > 4) //有数字部分
                    || url.startsWith("yymeet:")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    // A failure to start, such as no activity for the scheme, is swallowed and the
                    // URL still counts as handled.
                    view.getContext().startActivity(intent);
                }catch (Exception e) {
                }
                return true;
            }
            return false;
        }
        return false;
    }
}
