package app.crash.core;

/**
 * Logcat line filter that keeps only the first "google-breakpad" line: readLogLines sets
 * seenBreakpad on that line and drops the later ones.
 */
public class BreakpadLineFilter implements LineFilter<String> {
    public boolean seenBreakpad;
}
