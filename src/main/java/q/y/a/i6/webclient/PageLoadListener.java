/*
 * Listener whose onPageLoaded hook does nothing unless a subclass overrides it.
 */
package q.y.a.i6.webclient;

import android.webkit.WebView;

public class PageLoadListener {
    public void onPageLoaded(WebView view, String url) {}
}
