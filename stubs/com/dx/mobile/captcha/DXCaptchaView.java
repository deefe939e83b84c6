// Stand-in for the DingXiang captcha SDK's view (served by no registry). The real view loads the captcha page and its
// script from the captcha server; no server is reached here, so startToLoad reports at once that the script could not
// be loaded ("onCaptchaJsLoadFail"), which the verify dialog already handles.
package com.dx.mobile.captcha;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.util.HashMap;

public class DXCaptchaView extends WebView {
    protected int sdkUiVersion;
    protected int designWidth;
    protected double designHeight;
    protected String appId;

    public DXCaptchaView(Context context) {
        super(context);
        initDefaults();
    }

    public DXCaptchaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDefaults();
    }

    public DXCaptchaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDefaults();
    }

    public DXCaptchaView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initDefaults();
    }

    /** Sets the UI version and design size; versions override it. */
    public void initDefaults() {
    }

    public void setDesignSize(int width, double height) {
        designWidth = width;
        designHeight = height;
    }

    public void init(String appId) {
        this.appId = appId;
    }

    public void startToLoad(DXCaptchaListener listener) {
        post(() -> listener.handleEvent(this, "onCaptchaJsLoadFail", new HashMap<>()));
    }
}
