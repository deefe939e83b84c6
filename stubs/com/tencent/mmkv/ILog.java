// Stand-in for the logger interface that the MMKV wrapper writes through.
package com.tencent.mmkv;

public interface ILog {
    void v(String tag, String msg);

    void d(String tag, String msg);

    void i(String tag, String msg);

    void w(String tag, String msg);

    void e(String tag, String msg);
}
