// Stand-in for com.tencent.smtt.sdk.WebHistoryItem (Tencent X5/TBS): one page of a WebView's history.
package com.tencent.smtt.sdk;

public class WebHistoryItem {
    private final String url;

    WebHistoryItem(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
