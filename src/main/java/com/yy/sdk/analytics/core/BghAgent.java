/*
 * Holds process-wide static state: a volatile ready flag, the app context, a timer, and a Handler
 * bound to a background HandlerThread that the static initializer starts once when the class
 * loads, plus log-level and send-policy enums.
 */
package com.yy.sdk.analytics.core;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.Timer;

public class BghAgent {

    public static volatile boolean   ready = false;
    public static Context            appContext;
    public static Timer              timer;
    public static android.os.Handler handler = null;

    static {
        final HandlerThread ht = new HandlerThread("BghAgent");
        ht.start();
        handler = new android.os.Handler(ht.getLooper());
    }

    public static enum LogLevel {
        Info, Debug, Warn, Error, Verbose
    }

    public static enum SendPolicy {
        POST_ONSTART,
        POST_NOW,
        POST_INTERVAL
    }

}
