/*
 * A BigoBaseWebView subclass whose two loadUrl overloads pass the url through
 * WebJsUtils.normalizeUrl before the parent loads it. Unlike BaseWebView, it keeps no originUrl
 * and sends no load report.
 */
package com.yy.huanju.web;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Map;

import app.media.transfer.WebJsUtils;

import sg.bigo.web.base.BigoBaseWebView;

public class LightWebView extends BigoBaseWebView {

    public LightWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LightWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void loadUrl(String url) {
        super.loadUrl(WebJsUtils.normalizeUrl(url));
    }

    /**
     * The headers pass through unchanged; only the url is normalized.
     */
    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        super.loadUrl(WebJsUtils.normalizeUrl(url), additionalHttpHeaders);
    }
}
