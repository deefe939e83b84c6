// Stand-in for the DingXiang captcha SDK's event listener, which the captcha view in this tree
// calls with each page event.
package com.dx.mobile.captcha;

import android.webkit.WebView;

import java.util.Map;

public interface DXCaptchaListener {
    void handleEvent(WebView view, String eventName, Map<String, String> params);

    /** The older form, by event; forwards by the event's text. */
    default void handleEvent(WebView view, DXCaptchaEvent event, Map<String, String> params) {
        handleEvent(view, event.getEventText(), params);
    }
}
