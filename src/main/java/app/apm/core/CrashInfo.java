/*
 * Holds the throwable of a crash; hasCrash is true once one is set.
 */
package app.apm.core;

public final class CrashInfo {

    public Throwable crash;

    public final boolean hasCrash() {
        return crash != null;
    }
}
