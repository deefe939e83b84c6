/*
 * WebView subclass offering the two framework constructors taking attributes, and overriding both
 * loadUrl overloads to call the framework versions unchanged. The URL may be null, while the
 * header map is marked non-null.
 */
package sg.bigo.web.base;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

public class InternalBigoWebView extends WebView {
    public InternalBigoWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public InternalBigoWebView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public void loadUrl(@Nullable String url) {
        super.loadUrl(url);
    }

    public void loadUrl(@Nullable String url, @NonNull Map<String, String> additionalHttpHeaders) {
        super.loadUrl(url, additionalHttpHeaders);
    }
}
