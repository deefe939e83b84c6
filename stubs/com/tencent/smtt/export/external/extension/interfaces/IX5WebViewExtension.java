// Stand-in for com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension (Tencent X5/TBS): the X5 core's
// extra view hooks. The WebView stand-in has no X5 core and gives none.
package com.tencent.smtt.export.external.extension.interfaces;

import com.tencent.smtt.export.external.extension.proxy.ProxyWebViewClientExtension;

public interface IX5WebViewExtension {
    void setWebViewClientExtension(ProxyWebViewClientExtension extension);
}
