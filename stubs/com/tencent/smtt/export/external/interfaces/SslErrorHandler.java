// Stand-in for com.tencent.smtt.export.external.interfaces.SslErrorHandler (Tencent X5/TBS): goes on with or stops a load
// that met a certificate error.
package com.tencent.smtt.export.external.interfaces;

public interface SslErrorHandler {
    void proceed();

    void cancel();
}
