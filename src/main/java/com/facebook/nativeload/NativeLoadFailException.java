/*
 * Checked exception for a failed native load, offering the four standard Exception constructors
 * for a message and a cause.
 */
package com.facebook.nativeload;

public class NativeLoadFailException extends Exception {
    public NativeLoadFailException() {
    }

    public NativeLoadFailException(String errmsg) {
        super(errmsg);
    }

    public NativeLoadFailException(String errmsg, Throwable nativeloadcause) {
        super(errmsg, nativeloadcause);
    }

    public NativeLoadFailException(Throwable nativeloadcause) {
        super(nativeloadcause);
    }
}
