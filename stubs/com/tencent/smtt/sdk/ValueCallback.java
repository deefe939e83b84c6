// Stand-in for com.tencent.smtt.sdk.ValueCallback (Tencent X5/TBS): a value handed back asynchronously.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> {
    void onReceiveValue(T value);
}
