package lib.sdk.network.thread;

import app.threading.KeepAliveHandlerThread;

/** The network SDK's request, daemon and other threads, published together at start. */
public final class NetworkThreads {
    public static KeepAliveHandlerThread requestThread;
    public static KeepAliveHandlerThread daemonThread;
    public static KeepAliveHandlerThread otherThread;
}
