// Stand-in for com.tencent.smtt.export.external.interfaces.SslError (Tencent X5/TBS): a page's certificate error.
package com.tencent.smtt.export.external.interfaces;

public interface SslError {
    int getPrimaryError();
}
