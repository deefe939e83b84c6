/*
 * Forwards MMKV log output to Logger. Warnings and errors both go to logError with tag and
 * message; info, debug and verbose messages are dropped.
 */
package app;

import com.tencent.mmkv.ILog;

import app.logging.Logger;

public class MmkvLogAdapter implements ILog {
    @Override
    public void i(String s, String s1) {

    }

    @Override
    public void w(String s, String s1) {
        Logger.logError(s, s1);
    }

    @Override
    public void e(String s, String s1) {
        Logger.logError(s, s1);
    }

    @Override
    public void d(String s, String s1) {
    }

    @Override
    public void v(String s, String s1) {
    }
}
