package app.crash.core;

import android.text.TextUtils;

/**
 * Utility for extracting short stack summaries and full
 * stack traces from {@link StackTraceElement} arrays.
 *
 * <p>Uses shared static buffers, so it is not thread-safe.</p>
 *
 * <h2>Short Stack Summary</h2>
 * <p>{@link #shortStackSummary} takes the top N frames of the stack
 * trace, where N depends on patterns in the first frame's
 * class and method name (e.g. {@code nativeLoad} → 9 frames,
 * {@code libcore.io.Posix.} → 6 frames). Default depth is 4.</p>
 *
 * <h2>Full Stack Trace</h2>
 * <p>{@link #fullStackTrace} returns every frame as
 * {@code className.methodName(source:line)}, one per line.</p>
 */
public class StackTraces {
    /** Shared empty {@link Reportable} instance. */
    public static final transient Reportable lock = new Reportable(){};

    /** Reusable buffer for full stack trace output. Initial capacity 1024 chars. */
    public static final transient StringBuilder fullTraceBuffer = new StringBuilder(1024);

    /** Reusable buffer for short stack summary output. Initial capacity 128 chars. */
    public static final transient StringBuilder shortTraceBuffer = new StringBuilder(128);

    /**
     * Extract a short stack summary from the top frames of the
     * given stack trace.
     *
     * <p>The number of frames to include is determined by matching
     * the first frame's class and method name against known
     * patterns. Default is 4 frames.</p>
     *
     * @param stackTrace the full stack trace array
     * @return short summary with method names separated by {@code $},
     *         or empty string if the array is null, empty, or
     *         the first element is null
     */
    public static String shortStackSummary(StackTraceElement[] stackTrace) {
        // Null array, empty array or null first frame all return an empty string and leave the
        // shared buffer untouched.
        if (stackTrace != null && stackTrace.length != 0 && stackTrace[0] != null) {
            StackTraceElement stackFront = stackTrace[0];
            String desc = stackFront.getClassName() + "." + stackFront.getMethodName();
            // Depth is chosen from the first frame only; later frames don't affect it.
            int maxLen = getMaxLen(desc);

            // The static buffer is reset per call, so concurrent callers would corrupt each
            // other's output.
            shortTraceBuffer.setLength(0);

            // Caps depth at the array length; for example, a 3-frame trace whose top is
            // Object.wait yields 3 names, not 13.
            int max = Math.min(maxLen, stackTrace.length);
            for(int i = 0; i < max; ++i) {
                // Only method names are kept, each followed by $, e.g. "wait$run$" for two frames;
                // a null later frame would throw here.
                shortTraceBuffer.append(stackTrace[i].getMethodName()).append("$");
            }

            return shortTraceBuffer.toString();
        } else {
            return "";
        }
    }

    /** Map the first frame's class.method name → short-trace depth.
     *  Unknown patterns default to 4 frames. */
    private static int getMaxLen(String desc) {
        int maxLen;

        if (!TextUtils.isEmpty(desc)) {
            // Library-loading frames win over every other pattern and give depth 9.
            if (! desc.contains("nativeLoad") && ! desc.contains("loadLibrary0") && ! desc.contains("Runtime.doLoad")) {
                // not loading
                if (desc.contains("android.os.BinderProxy.transactNative")) {
                    // transact native
                    maxLen = 5;
                } else if (desc.contains("Xlog.logWrite2")) {
                    // xlog.write
                    maxLen = 7;
                } else if (desc.contains("java.lang.Object.wait")) {
                    // wait
                    maxLen = 13;
                } else if (desc.contains("libcore.io.Posix.") && ! desc.contains("libcore.io.Posix.fsync")) {
                    // io (not fsync)
                    maxLen = 6;
                } else if (desc.contains("AssetManager.openXmlBlockAsset")) {
                    // open asset
                    maxLen = 10;
                } else if (desc.contains("libcore.io.Posix.fsync")) {
                    // fsync
                    maxLen = 11;
                } else {
                    // default
                    maxLen = 4;
                }
            } else {
                // loading..
                maxLen = 9;
            }
        } else {
            // Unreachable from shortStackSummary, which always passes a name containing a dot.
            maxLen = 4;
        }
        return maxLen;
    }

    /**
     * Convert a {@link StackTraceElement} array to a human-readable
     * multi-line string.
     *
     * <p>Each line is formatted as
     * {@code className.methodName(sourceFile:lineNumber)}, or with
     * {@code (Native Method)} or {@code (Unknown Source)} instead of
     * the source part.</p>
     *
     * @param stackTrace the stack trace array (may be empty)
     * @return multi-line string with {@code \r\n} line separators
     */
    public static String fullStackTrace(StackTraceElement[] stackTrace) {
        // Reset before the null check, so a null array returns an empty string.
        fullTraceBuffer.setLength(0);

        if (stackTrace != null) {
            for (StackTraceElement e : stackTrace) {
                // Null frames are skipped with no line emitted.
                if (e != null) {
                    fullTraceBuffer.append(e.getClassName()).append('.').append(e.getMethodName());
                    if (e.isNativeMethod()) {
                        fullTraceBuffer.append("(Native Method)");
                    } else {
                        String file = e.getFileName();
                        if (file == null) {
                            fullTraceBuffer.append("(Unknown Source)");
                        } else {
                            int ln = e.getLineNumber();
                            fullTraceBuffer.append('(').append(file);
                            // Negative line numbers print just the file name, e.g. "(Foo.java)".
                            if (ln >= 0) {
                                fullTraceBuffer.append(':').append(ln);
                            }
                            fullTraceBuffer.append(')');
                        }
                    }
                    // Every frame, including the last, ends with CRLF.
                    fullTraceBuffer.append("\r\n");
                }
            }
        }

        return fullTraceBuffer.toString();
    }
}
