/*
 * A BaseWebView subclass that adds only the two layout constructors, so it inherits url
 * normalization and first-load reporting.
 */
package com.yy.huanju.web;

import android.content.Context;
import android.util.AttributeSet;

public class HelloWebView extends BaseWebView {

    public HelloWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HelloWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
