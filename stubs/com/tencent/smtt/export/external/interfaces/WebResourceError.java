// Stand-in for com.tencent.smtt.export.external.interfaces.WebResourceError (Tencent X5/TBS): why a load failed.
package com.tencent.smtt.export.external.interfaces;

public abstract class WebResourceError {
    public abstract int getErrorCode();

    public abstract CharSequence getDescription();
}
