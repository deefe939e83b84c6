package plugin;

/** Where the session monitor writes its log lines; the host supplies one (SessionLogAdapter). */
public interface LogSink {
    void d(String tag, String msg);

    void e(String tag, String msg);

    void i(String tag, String msg);

    void w(String tag, String msg);

    void e(String tag, String msg, Throwable throwable);

    void i(String tag, String msg, Throwable throwable);

    void w(String tag, String msg, Throwable throwable);
}
