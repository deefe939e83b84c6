/*
 * Wraps another Logger so that long messages reach it in pieces of at most 512 characters. Each
 * level method gives logChunked an anonymous LogLine that forwards one piece to the delegate's
 * method of the same level. The splitting therefore lives in one place, and only the target method
 * differs. flush passes straight through.
 */
package app.log;

import android.text.TextUtils;

import java.util.ArrayList;

public class ChunkingLogger implements Logger {
    /**
     * Receives every piece; the anonymous LogLine classes reach it through ChunkingLogger.this.
     */
    public final Logger delegate;

    public ChunkingLogger(Logger logger) {
        this.delegate = logger;
    }

    // Messages longer than 512 characters are logged in 512-character pieces; returns 1 if any piece was logged.
    public final int logChunked(String tag, String message, LogLine segmentLogger) {
        if (TextUtils.isEmpty(message)) {
            return 0;
        } else if (message.length() <= 512) {
            // A short message goes out in one call, and the delegate's own result is returned as
            // is, not mapped to 0 or 1.
            return segmentLogger.log(tag, message);
        } else {
            int start;
            ArrayList<String> segmentedLines = new ArrayList();

            // Cuts at fixed offsets. For 1100 characters the pieces are 0–512, 512–1024 and
            // 1024–1100; the last uses substring(start) because 1536 is past the end.
            for(start = 0; start < message.length(); start += 512) {
                int nextLength = start + 512;

                segmentedLines.add(nextLength < message.length() ? message.substring(start, nextLength) : message.substring(start));
            }

            // start is reused as a running sum of the delegate's results, so the method returns 1
            // only when that sum is positive.
            start = 0;

            for (String segment : segmentedLines) {
                start += segmentLogger.log(tag, segment);
            }

            return start > 0 ? 1 : 0;
        }
    }

    @Override
    public int d(String tag, String message) {
        return this.logChunked(tag, message, new LogLine() {
            @Override
            public int log(String tag, String message) {
                return ChunkingLogger.this.delegate.d(tag, message);
            }
        });
    }

    @Override
    public int e(String tag, String message) {
        return this.logChunked(tag, message, new LogLine() {
            @Override
            public int log(String tag, String message) {
                return ChunkingLogger.this.delegate.e(tag, message);
            }
        });
    }

    @Override
    public void flush() {
        this.delegate.flush();
    }

    @Override
    public int i(String tag, String message) {
        return this.logChunked(tag, message, new LogLine() {
            @Override
            public int log(String tag, String message) {
                return ChunkingLogger.this.delegate.i(tag, message);
            }
        });
    }

    @Override
    public int v(String tag, String message) {
        return this.logChunked(tag, message, new LogLine() {
            @Override
            public int log(String tag, String message) {
                return ChunkingLogger.this.delegate.v(tag, message);
            }
        });
    }

    @Override
    public int w(String tag, String message) {
        return this.logChunked(tag, message, new LogLine() {
            @Override
            public int log(String tag, String message) {
                return ChunkingLogger.this.delegate.w(tag, message);
            }
        });
    }

    /**
     * One-method hook that sends a single piece at a fixed level.
     */
    public interface LogLine {
        int log(String tag, String message);
    }
}
