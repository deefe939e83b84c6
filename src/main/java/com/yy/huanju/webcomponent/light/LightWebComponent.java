package com.yy.huanju.webcomponent.light;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.huanju.webcomponent.WebComponent;

import com.tencent.smtt.sdk.WebView;

import app.webview.client.ClientCallbackHandler;
import q.y.a.i6.webclient.WebViewClientBase;

/**
 * The web component that dialogs, floating windows and light pages host; it loads and bridges pages
 * as WebComponent does.
 */
public class LightWebComponent extends WebComponent {

    public LightWebComponent(@NonNull Context context) {
        super(context);
    }

    public LightWebComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LightWebComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A light client (WebViewClientBase, as the dialogs' UrlRedirectClient) joins the web view client's handlers: it is
     * asked about each link and told of each page as the handlers WebComponent keeps are, on the platform web view.
     */
    @Override
    public void addClientCallbackHandlers(WebViewClientBase client) {
        if (client == null) {
            return;
        }
        addClientCallbackHandlers(new ClientCallbackHandler() {
            @Override
            public boolean shouldOverrideUrl(WebView webView, String url) {
                return client.shouldOverrideUrlLoading((android.webkit.WebView) webView.getView(), url);
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                client.onPageStarted((android.webkit.WebView) webView.getView(), url, bitmap);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                client.onPageFinished((android.webkit.WebView) webView.getView(), url);
            }
        });
    }
}
