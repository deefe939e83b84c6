// Stand-in for com.tencent.smtt.sdk.CookieManager (Tencent X5/TBS): forwards to the platform android.webkit.CookieManager.
package com.tencent.smtt.sdk;

@SuppressWarnings("deprecation")
public class CookieManager {
    private static final CookieManager INSTANCE = new CookieManager();

    public static CookieManager getInstance() {
        return INSTANCE;
    }

    public void setAcceptCookie(boolean accept) {
        android.webkit.CookieManager.getInstance().setAcceptCookie(accept);
    }

    public void removeAllCookie() {
        android.webkit.CookieManager.getInstance().removeAllCookie();
    }

    public void setCookie(String url, String value) {
        android.webkit.CookieManager.getInstance().setCookie(url, value);
    }

    public void flush() {
        android.webkit.CookieManager.getInstance().flush();
    }
}
