// Stand-in for com.tencent.smtt.export.external.interfaces.WebResourceRequest (Tencent X5/TBS): a request a page makes.
package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

import java.util.Map;

public interface WebResourceRequest {
    Uri getUrl();

    String getMethod();

    Map<String, String> getRequestHeaders();

    boolean isForMainFrame();
}
