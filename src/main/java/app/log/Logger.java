package app.log;

/**
 * Back end of {@link Log2}: one method a level, each returning what the underlying log returned.
 */
public interface Logger {
    int v(String tag, String msg);

    int d(String tag, String msg);

    int i(String tag, String msg);

    int w(String tag, String msg);

    int e(String tag, String msg);

    void flush();
}
